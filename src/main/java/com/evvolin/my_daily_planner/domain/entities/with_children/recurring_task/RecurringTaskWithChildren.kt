/*
 * Wraps a single RecurringTask as a tree node, forwarding its text, date, times, template link and
 * canceled flag. progress and isCanceled are read-write and change the wrapped task itself. All
 * other members are read-only views that follow whichever task updateElem last stored. getClone
 * builds a new wrapper around task.getClone() and hands it to initClone.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren

import java.util.Date

class RecurringTaskWithChildren(var task: RecurringTask): ElemWithChildren(task) {
    fun getStrTime(context: Context): String = task.getStrTime(context)
    val name: String
        get() = task.name
    var progress: Int
        get() = task.progress
        set(value) { task.progress = value}
    val date: Long
        get() = task.date.time
    val color: Int
        get() = task.color
    val startTime: Date?
        get() = task.getStartTimeDate()
    val finishTime: Date?
        get() = task.getFinishTimeDate()

    val template: RecurringTaskTemplate?
        get() = task.template

    val templateId: Long?
        get() = task.templateId

    /**
     * Maps to the task's canceled field; writing it changes the task object this wrapper holds,
     * not a copy.
     */
    var isCanceled: Boolean
        get() = task.canceled
        set(value) { task.canceled = value }

    override fun getClone(): ElemWithChildren {
            val clone = RecurringTaskWithChildren(task.getClone())
            initClone(clone)
            return clone
        }

    override fun updateElem(elem: Elem) {
        if (elem !is RecurringTask) return
        super.updateElem(elem)
        task = elem
    }
}
