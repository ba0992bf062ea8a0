/*
 * Wraps a RecurringSubtaskTemplate as a tree node and forwards its times, name, color and progress
 * to the wrapped template. Reads go to whichever template updateElem last assigned. Setting
 * progress writes straight into that template object, so any other holder of the same template
 * sees the change.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren

import java.util.Date

class RecurringSubtaskTemplateWithChildren(var template: RecurringSubtaskTemplate): ElemWithChildren(template) {
    val startTime: Date?
        get() = template.getStartTimeDate()
    val finishTime: Date?
        get() = template.getFinishTimeDate()
    fun getStrTime(context: Context): String = template.getStrTime(context)
    val name: String
        get() = template.name
    var progress: Int
        get() = template.progress
        set(value) { template.progress = value }
    val color: Int
        get() = template.color
    /**
     * The clone wraps template.getClone() instead of the shared template, and initClone runs on it
     * before it is returned.
     */
    override fun getClone(): ElemWithChildren {
            val clone = RecurringSubtaskTemplateWithChildren(template.getClone())
            initClone(clone)
            return clone
        }

    override fun updateElem(elem: Elem) {
        if (elem !is RecurringSubtaskTemplate) return
        super.updateElem(elem)
        template = elem
    }
}
