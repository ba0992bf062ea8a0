package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.items.TaskItem
import io.reactivex.functions.Predicate

/**
 * Keeps a task only when its template has not yet reached 100 progress.
 */
object UnflaggedPairFilter : Predicate<Pair<TaskItem, Boolean>> {
    override fun test(input: Pair<TaskItem, Boolean>): Boolean {
        return !input.second
    }
}
