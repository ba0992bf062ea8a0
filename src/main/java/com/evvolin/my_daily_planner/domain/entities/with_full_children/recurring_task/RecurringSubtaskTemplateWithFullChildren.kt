/*
 * Wraps a recurring subtask template record and exposes its color, name, start and finish times
 * and time text. It takes progress either from the child tree or from the record, and getClone
 * copies the record before calling initClone.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task

import android.content.Context
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import java.util.Date

class RecurringSubtaskTemplateWithFullChildren(val taskWithChildren: RecurringSubtaskTemplateWithChildren):
    ElemWithFullChildren(taskWithChildren) {

    override fun getClone(): ElemWithFullChildren {
        val clone = RecurringSubtaskTemplateWithFullChildren(taskWithChildren.getClone() as RecurringSubtaskTemplateWithChildren)
        initClone(clone)
        return clone
    }



    val color: Int
        get() = taskWithChildren.color
    val name: String
        get() = taskWithChildren.name
    val startTime: Date?
        get() = taskWithChildren.startTime
    val finishTime: Date?
        get() = taskWithChildren.finishTime

    /**
     * With children the base aggregate is used, and a leaf reports the stored progress.
     */
    override fun getProgress(): Int {
        return if (this.childCount() > 0) super.getProgress() else taskWithChildren.progress
    }

    fun getStrTime(context: Context): String {
        return taskWithChildren.getStrTime(context)
    }

    /**
     * Writes only 100 or 0, and getProgress ignores this value while childCount is above zero.
     */
    fun setCompleted(value: Boolean) {
        if (value)
            taskWithChildren.progress = 100
        else
            taskWithChildren.progress = 0
    }
}
