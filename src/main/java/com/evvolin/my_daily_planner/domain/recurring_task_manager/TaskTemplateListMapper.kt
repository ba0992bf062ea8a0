/*
 * Returns the same list of recurring task templates it is given, so an Rx map step leaves it
 * unchanged.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate

import io.reactivex.functions.Function

internal object TaskTemplateListMapper : Function<List<RecurringTaskTemplate>, List<RecurringTaskTemplate>> {
    override fun apply(it: List<RecurringTaskTemplate>): List<RecurringTaskTemplate> {
        return it
    }
}
