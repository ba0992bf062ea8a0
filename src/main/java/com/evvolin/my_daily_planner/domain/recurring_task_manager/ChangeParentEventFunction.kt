/*
 * Turns a change-parent event into a Completable. The event's element decides which
 * RecurringFolderManager handler runs. Once that handler completes, a deferred follow-up callable
 * built from the same manager runs.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal class ChangeParentEventFunction(private val manager: RecurringFolderManager) : Function<ElemWithChildrenInteractor.ChangeParentEventData, CompletableSource> {
    override fun apply(it: ElemWithChildrenInteractor.ChangeParentEventData): Completable {
        // Task templates are checked before folder templates. Any other element type gets an
        // already-completed Completable.
        val completable = if (it.elem is RecurringTaskTemplate) {
            manager.processRecurringTaskTemplateChangeParentEvent(it.elem as RecurringTaskTemplate)
        } else if (it.elem is RecurringFolderTemplate) {
            manager.processRecurringFolderTemplateChangeParentEvent(it.elem as RecurringFolderTemplate)
        } else {
            Completable.complete()
        }
        // Completable.defer builds the follow-up only when andThen subscribes to it, after the
        // handler completes, and not at all if the handler errors.
        return completable.andThen(Completable.defer(ObserveToChangeParentEventCompletableCallable(manager)))
    }
}
