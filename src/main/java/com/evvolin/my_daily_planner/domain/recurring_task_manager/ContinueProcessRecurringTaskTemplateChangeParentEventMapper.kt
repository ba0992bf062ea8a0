/*
 * Returns the given list of RecurringTask unchanged, acting as an identity step in an RxJava chain
 * of that type.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask

import io.reactivex.functions.Function

object ContinueProcessRecurringTaskTemplateChangeParentEventMapper : Function<List<RecurringTask>, List<RecurringTask>> {
    override fun apply(it: List<RecurringTask>): List<RecurringTask> {
        return it
    }
}
