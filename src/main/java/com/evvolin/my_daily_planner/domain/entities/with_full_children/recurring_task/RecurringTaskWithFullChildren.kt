/*
 * Wraps a single recurring task instance record and passes through its display fields, template id
 * and cancel flag. It reports progress from its child tree or, for a leaf, from the record.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task

import android.content.Context
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import java.util.Date

class RecurringTaskWithFullChildren(val taskWithChildren: RecurringTaskWithChildren):
    ElemWithFullChildren(taskWithChildren) {

    /**
     * Returns the concrete type so the template's initClone can add the copy to its list without a
     * cast.
     */
    override fun getClone(): RecurringTaskWithFullChildren {
        val clone = RecurringTaskWithFullChildren(taskWithChildren.getClone() as RecurringTaskWithChildren)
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

    fun getTemplateId(): Long? {
        return taskWithChildren.templateId
    }

    fun getStrTime(context: Context): String {
        return taskWithChildren.getStrTime(context)
    }

    /**
     * Reads and writes the wrapped record directly, and the wrapper keeps no copy of its own.
     */
    var isCanceled: Boolean
        get() = taskWithChildren.isCanceled
        set(value) {
            taskWithChildren.isCanceled = value
        }

    /**
     * The template's average sums this value over every instance in its list.
     */
    override fun getProgress(): Int {
        return if (this.childCount() > 0) super.getProgress() else taskWithChildren.progress
    }

    fun setCompleted(value: Boolean) {
        if (value)
            taskWithChildren.progress = 100
        else
            taskWithChildren.progress = 0
    }
}
