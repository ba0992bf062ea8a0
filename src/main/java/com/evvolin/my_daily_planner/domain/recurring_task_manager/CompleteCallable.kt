/*
 * Supplies an already-completed Completable to Completable.defer, so a deferred step finishes at
 * once without doing any work.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import io.reactivex.Completable
import io.reactivex.CompletableSource

import java.util.concurrent.Callable

internal object CompleteCallable : Callable<CompletableSource> {
    override fun call(): Completable {
        return Completable.complete()
    }
}
