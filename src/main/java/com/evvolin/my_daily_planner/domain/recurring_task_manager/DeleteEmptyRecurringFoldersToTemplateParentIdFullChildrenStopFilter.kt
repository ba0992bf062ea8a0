/*
 * Drops a template that has a recurring task template and passes one that does not, recording that
 * result in a shared Ref.BooleanRef.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren

import io.reactivex.functions.Predicate

import kotlin.jvm.internal.Ref

class DeleteEmptyRecurringFoldersToTemplateParentIdFullChildrenStopFilter(private val stopCycleByPath: Ref.BooleanRef) : Predicate<RecurringFolderTemplateWithFullChildren> {
    override fun test(it: RecurringFolderTemplateWithFullChildren): Boolean {
        // Set on every call, so a later template without tasks resets the flag to false.
        stopCycleByPath.element = it.existsRecurringTaskTemplate()
        return !stopCycleByPath.element
    }
}
