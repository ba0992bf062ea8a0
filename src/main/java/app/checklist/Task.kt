/*
 * Holds shared task state: name, description, color, a progress value where 100 means completed, a
 * time value and optional start and end timestamps. Copying flows from copyTaskTo up through
 * NotifiedItem.copyTo and BaseItem.copyBaseTo. matches likewise chains up before comparing the
 * task fields. Period text is built from the start and end timestamps through CalendarUtils.
 */
package app.checklist

import android.content.Context
import j1.CalendarUtils
import java.util.Calendar
import java.util.Date

abstract class Task(id: Long?,
                    parentId: Long?,
                    position: Int,
                    open var name: String,
                    open var description: String,
                    open var color: Int,
                    var progress: Int,
                    private var time: Long,
                    open var startTime: Long?,
                    open var endTime: Long?): NotifiedItem(id, parentId, position) {

    fun getTime(): Long {
        return time
    }

    fun setTime(time: Long) {
        this.time = time
    }

    // Start time of day packed as (hour << 8) | minute, or null without a start time
    fun getStartTimeCode(): Long? {
        if (startTime == null)
            return null

        // Calendar.getInstance uses the default time zone, so the code reflects local time; e.g.
        // 14:30 gives (14 shl 8) or 30 = 3614.
        val startTime = Calendar.getInstance()!!
        startTime.timeInMillis = this.startTime!!

        val hour: Int = startTime[Calendar.HOUR_OF_DAY]
        val minute: Int = startTime[Calendar.MINUTE]

        return (hour.toLong() shl 8) or minute.toLong()
    }

    fun isCompleted(): Boolean {
        // Only exactly 100 counts as completed; setCompleted(false) sets progress to 0, discarding
        // any partial value.
        return progress == 100
    }

    fun setCompleted(completed: Boolean) {
        progress = if (completed) 100 else 0
    }

    open fun formatPeriod(context: Context): String {
        return formatDateRange(context, startTime, endTime)
    }

    protected fun formatDateRange(context: Context, startTime: Long?, endTime: Long?): String {
        if (startTime == null && endTime == null)
            return ""

        // Start only yields "d1", end only "... - d2", and both yield "d1 - d2".
        return (if (startTime != null) CalendarUtils.formatDate(context, Date(startTime)) else "...") +
                (if (endTime != null) " - ${CalendarUtils.formatDate(context, Date(endTime))}" else "")
    }

    // The name is not copied; the copy receives it through its constructor
    protected open fun copyTaskTo(other: Task) {
        super.copyTo(other)
        other.description = description
        other.color = color
        other.progress = progress
        other.setTime(time)
        other.startTime = startTime
        other.endTime = endTime
    }

    override fun matches(item: BaseItem): Boolean {
        if (item !is Task)
            return false
        if (!super.matches(item))
            return false

        if (id != item.id)
            return false
        if (parentId != item.parentId)
            return false
        if (name != item.name)
            return false
        if (description != item.description)
            return false
        if (color != item.color)
            return false
        if (progress != item.progress)
            return false
        if (time != item.time)
            return false
        // Compares time of day only, so starts on different dates at the same hour and minute
        // still match; a null start matches only a null start.
        if (getStartTimeCode() != item.getStartTimeCode())
            return false
        if (endTime != item.endTime)
            return false

        return true
    }
}
