/*
 * Returns the same list of recurring folders it is given, so a map step in a move stream leaves it
 * unchanged.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder

import io.reactivex.functions.Function

internal object MoveFolderListMapper : Function<List<RecurringFolder>, List<RecurringFolder>> {
    override fun apply(it: List<RecurringFolder>): List<RecurringFolder> {
        return it
    }
}
