/*
 * Passes a list of RecurringFolder objects through unchanged as an RxJava Function, so a stream
 * stage keeps its element type.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder

import io.reactivex.functions.Function

object ContinueProcessDeleteRecurringFolderTemplateMapper : Function<List<RecurringFolder>, List<RecurringFolder>> {
    override fun apply(it: List<RecurringFolder>): List<RecurringFolder> {
        return it
    }
}
