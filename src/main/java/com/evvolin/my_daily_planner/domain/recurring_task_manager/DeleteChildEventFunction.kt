/*
 * Handles deletion of a child element. Task and folder templates go to their
 * RecurringFolderManager handlers, and other elements complete at once. In each case the finish
 * signal follows.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

/**
 * manager is public so that DeleteChildEventCallable can reach it through this function.
 */
internal class DeleteChildEventFunction(val manager: RecurringFolderManager) : Function<Elem, CompletableSource> {
    override fun apply(it: Elem): Completable {
        val completable = if (it is RecurringTaskTemplate) {
            manager.processDeleteRecurringTaskTemplate(it)
        } else if (it is RecurringFolderTemplate) {
            manager.processDeleteRecurringFolderTemplate(it)
        } else {
            Completable.complete()
        }
        // Because the signal is deferred, it is sent only after the handler completes and never if
        // the handler fails.
        return completable.andThen(Completable.defer(DeleteChildEventCallable(this)))
    }
}
