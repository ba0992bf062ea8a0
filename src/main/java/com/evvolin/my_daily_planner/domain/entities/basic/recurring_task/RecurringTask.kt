/*
 * Models one dated occurrence of a recurring task. It is linked by templateId to a
 * RecurringTaskTemplate and can also hold that template object. It extends CommonTask with cancel,
 * auto-move and start-task fields, plus a dateCode that is turned into a Date when the object is
 * built. Cloning and comparison run the CommonTask steps first and then handle these extra fields.
 */
package com.evvolin.my_daily_planner.domain.entities.basic.recurring_task

import android.content.Context
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import java.util.Date

class RecurringTask(
    id: Long? = null,
    parentId: Long? = null,
    position: Int = -1,
    name: String = "",
    description: String = "",
    color: Int = -1,
    progress: Int = 0,
    lastModificationTime: Long = 0,
    startTime: Long? = null,
    finishTime: Long? = null,
    autoMove: Boolean = false,
    startTaskId: Long? = null,
    templateId: Long?,
    var canceled: Boolean = false,
    var dateCode: Long
): CommonTask(
    id = id,
    parentId = parentId,
    position = position,
    name = name,
    description = description,
    color = color,
    progress = progress,
    lastModificationTime = lastModificationTime,
    startTime = startTime,
    finishTime = finishTime
) {
    var template: RecurringTaskTemplate? = null
    var autoMove: Boolean = autoMove
    var startTaskId: Long? = startTaskId
    var templateId: Long? = templateId
    /**
     * This is computed once, during construction, so assigning dateCode later leaves date
     * unchanged.
     */
    var date: Date = DateCodeHelper.dateCodeToDate(dateCode)

    override fun getStrTime(context: Context) = getStrTime(context, startTime, finishTime)

    override fun getClone(): RecurringTask {
        val clone = RecurringTask(
            name = name,
            color = color,
            startTime = startTime,
            autoMove = autoMove,
            startTaskId = startTaskId,
            templateId = templateId,
            canceled = canceled,
            dateCode = dateCode,
        )
        // The clone receives the same template reference, not a copy of the template.
        clone.template = template
        initClone(clone)
        return clone
    }

    override fun compare(other: Elem): Boolean {
        if(other !is RecurringTask)
            return false

        // The template and date fields are not compared, so two occurrences with equal fields but
        // different template objects still match.
        if(!super.compare(other)) return false
        if(autoMove != other.autoMove) return false
        if(startTaskId != other.startTaskId) return false
        if(other.templateId != templateId) return false
        if(other.dateCode != dateCode) return false
        if(other.canceled != canceled) return false

        return true
    }
}
