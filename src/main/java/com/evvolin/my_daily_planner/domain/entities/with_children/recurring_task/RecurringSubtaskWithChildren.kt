/*
 * Wraps one RecurringSubtask as a tree node and forwards its times, name, color, progress, date
 * and template link. All getters read the current task, and the progress setter changes that task
 * in place. updateElem replaces the task only when it is given another RecurringSubtask.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren

import java.util.Date

class RecurringSubtaskWithChildren(var task: RecurringSubtask): ElemWithChildren(task) {
    val startTime: Date?
        get() = task.getStartTimeDate()
    val finishTime: Date?
        get() = task.getFinishTimeDate()
    fun getStrTime(context: Context): String = task.getStrTime(context)
    val name: String
        get() = task.name
    var progress: Int
        get() = task.progress
        set(value) { task.progress = value }
    /**
     * Exposes the .time of the task's date as a Long rather than the date object itself.
     */
    val date: Long
        get() = task.date.time
    val color: Int
        get() = task.color
    /**
     * template may be null, and templateId is read from the task separately from it.
     */
    val template: RecurringSubtaskTemplate?
        get() = task.template
    override fun getClone(): ElemWithChildren {
            val clone = RecurringSubtaskWithChildren(task.getClone())
            initClone(clone)
            return clone
        }

    val templateId: Long?
        get() = task.templateId

    override fun updateElem(elem: Elem) {
        if (elem !is RecurringSubtask) return
        super.updateElem(elem)
        task = elem
    }
}
