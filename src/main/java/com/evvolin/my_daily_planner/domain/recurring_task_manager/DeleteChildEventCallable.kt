/*
 * Runs as the deferred last step of a delete-child event. It emits Unit on the manager's
 * finish-delete stream, then returns a completed Completable.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import io.reactivex.Completable
import io.reactivex.CompletableSource

import java.util.concurrent.Callable

internal class DeleteChildEventCallable(private val function: DeleteChildEventFunction) : Callable<CompletableSource> {
    override fun call(): Completable {
        function.manager.getFinishProcessDeleteElemEvent().onNext(Unit)
        return Completable.complete()
    }
}
