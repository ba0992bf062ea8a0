/*
 * Extracts the plain recurring task template from its full-children wrapper by reading
 * taskWithChildren.task. The attached children are dropped, so later steps work with the template
 * alone.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren

import io.reactivex.functions.Function

internal object TaskTemplateMapper : Function<RecurringTaskTemplateWithFullChildren, RecurringTaskTemplate> {
    override fun apply(it: RecurringTaskTemplateWithFullChildren): RecurringTaskTemplate {
        return it.taskWithChildren.task
    }
}
