/*
 * Passes a RecurringFolderWithChildren only when childCount() returns zero, so a stream keeps just
 * folders that have no children.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren

import io.reactivex.functions.Predicate

object DeleteEmptyRecurringFoldersEmptyFilter : Predicate<RecurringFolderWithChildren> {
    override fun test(it: RecurringFolderWithChildren): Boolean {
        return it.childCount() == 0
    }
}
