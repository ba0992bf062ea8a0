/*
 * Holds the fields shared by task-like elements and formats their start and finish times for
 * display. Subclasses create the clone object themselves and pass it to initClone, which chains up
 * through the base classes so that ids, notifications and task fields all land on it. compare
 * walks the same chain, with each level checking its own fields.
 */
package com.evvolin.my_daily_planner.domain.entities.basic

import android.content.Context

import com.evvolin.common_library.util.Sf

import java.util.Calendar
import java.util.Date

abstract class CommonTask(
    id: Long? = null,
    parentId: Long? = null,
    position: Int = -1,
    name: String,
    description: String = "",
    color: Int = -1,
    progress: Int = 0,
    lastModificationTime: Long = 0,
    startTime: Long? = null,
    finishTime: Long? = null

) : ElemWithNotifications(id, parentId, position) {
    open var name: String = name
    open var description : String = description
    open var color: Int = color
    var progress: Int = progress

    var lastModificationTime: Long = lastModificationTime
    open var startTime: Long? = startTime
    open var finishTime: Long? = finishTime

    open fun getStrTime(context: Context): String = getStrTime(context, startTime, finishTime)

    protected fun getStrTime(context: Context, startTime: Long?, finishTime: Long?): String {
        // Returns empty when both times are missing; a missing start shows as "...", and a missing
        // finish drops the " - " part.
        return if(startTime == null && finishTime == null)
            ""
        else
            (if(startTime != null)
                Sf.toStrTime(context, Date(startTime))
            else
                "...") +
            (if(finishTime != null)
                " - " + Sf.toStrTime(context, Date(finishTime))
            else
                "")
    }

    fun getStartTimeDate(): Date? = if(startTime != null) Date(startTime!!) else null
    fun getFinishTimeDate(): Date? = if(finishTime != null) Date(finishTime!!) else null

    /**
     * Copies everything except name, which subclasses must pass to the clone's constructor, as
     * Task does.
     */
    protected open fun initClone(clone: CommonTask) {
        super.initClone(clone)
        clone.description = description
        clone.color = color
        clone.progress = progress
        clone.lastModificationTime = lastModificationTime
        clone.startTime = startTime
        clone.finishTime = finishTime
    }

    override fun compare(other: Elem): Boolean = when {
        other !is CommonTask -> false
        !super.compare(other) -> false
        id != other.id -> false
        parentId != other.parentId -> false
        name != other.name -> false
        description != other.description -> false
        color != other.color -> false
        progress != other.progress -> false
        lastModificationTime != other.lastModificationTime -> false
        // Start times match only on hour and minute of day, while finish times must match to the
        // millisecond.
        startTimeCode != other.startTimeCode -> false
        finishTime != other.finishTime -> false
        else -> true
    }

    // Hour of the start time in the upper bits, minute in the lowest 8 bits
    val startTimeCode: Long? get() = startTime?.let {
        // Uses the default time zone; for example, 14:30 gives 14 shl 8 = 3584, then 3584 or 30 =
        // 3614.
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = it

        calendar.get(Calendar.HOUR_OF_DAY).toLong() shl 8 or
        calendar.get(Calendar.MINUTE).toLong()
    }

    var isCompleted: Boolean
        get() {
            return progress == 100
        }
        set(value) {
            // Setting this to false resets any partial progress to 0; for example, a progress of
            // 60 becomes 0.
            progress = when (value) {
                true -> 100
                false -> 0
            }
        }

}
