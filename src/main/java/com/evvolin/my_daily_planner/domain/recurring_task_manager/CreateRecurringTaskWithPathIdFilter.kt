/*
 * Rejects a RecurringFolderTemplate in an RxJava filter when its id equals -100L; every other id
 * passes.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate

import io.reactivex.functions.Predicate

object CreateRecurringTaskWithPathIdFilter : Predicate<RecurringFolderTemplate> {
    override fun test(it: RecurringFolderTemplate): Boolean {
        return it.id != -100L
    }
}
