/*
 * Maps any day with children to an already-completed Completable and ignores the day, so a per-day
 * Completable step does nothing and finishes.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren

import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

internal object CompleteOnDayFunction : Function<DayWithChildren, CompletableSource> {
    override fun apply(it: DayWithChildren): Completable {
        return Completable.complete()
    }
}
