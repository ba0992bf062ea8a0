/*
 * Wraps a RecurringTaskTemplate as a tree node and forwards its display text, times, progress and
 * recurrence data to the wrapped task. Besides progress, setFinishDate is the other write path,
 * and it assigns task.finishDate directly. The getters, recurringTaskCount included, recompute
 * from the current task on every access, so after updateElem they reflect the newly stored
 * template.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren

import java.util.Date

class RecurringTaskTemplateWithChildren(var task: RecurringTaskTemplate): ElemWithChildren(task) {
    val startTime: Date?
        get() = task.getStartTimeDate()
    val finishTime: Date?
        get() = task.getFinishTimeDate()
    fun getStrTime(context: Context): String = task.getStrTime(context)
    fun getStrDate(context: Context): String = task.getStrDate(context)
    val name: String
        get() = task.name
    var progress: Int
        get() = task.progress
        set(value) { task.progress = value }
    val color: Int
        get() = task.color
    fun setFinishDate(date: Date) { task.finishDate = date }
    val recurringTaskCount: Int
        get() = task.getRecurringTaskCount()
    fun getRecurringData(context: Context): String = task.getRecurringData(context)
    override fun getClone(): ElemWithChildren {
            val clone = RecurringTaskTemplateWithChildren(task.getClone())
            initClone(clone)
            return clone
        }

    /**
     * Elems that are not templates are dropped without error. For a match, the base update runs
     * before task is reassigned.
     */
    override fun updateElem(elem: Elem) {
        if (elem !is RecurringTaskTemplate) return
        super.updateElem(elem)
        task = elem
    }

}
