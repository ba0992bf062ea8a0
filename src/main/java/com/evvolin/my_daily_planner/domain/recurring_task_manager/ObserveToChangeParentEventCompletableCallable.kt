/*
 * When called, emits Unit on the manager's getFinishProcessChangeParnetElemEvent() target, then
 * returns an already completed Completable.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import io.reactivex.Completable
import io.reactivex.CompletableSource

import java.util.concurrent.Callable

class ObserveToChangeParentEventCompletableCallable(private val manager: RecurringFolderManager) : Callable<CompletableSource> {
    override fun call(): Completable {
        // Sent on each call(), before the completed Completable is returned.
        manager.getFinishProcessChangeParnetElemEvent().onNext(Unit)
        return Completable.complete()
    }
}
