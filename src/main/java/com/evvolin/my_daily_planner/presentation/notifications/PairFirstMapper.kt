package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.items.TaskItem
import io.reactivex.functions.Function

/**
 * Discards the template flag once filtering is done, leaving only the task.
 */
object PairFirstMapper : Function<Pair<TaskItem, Boolean>, TaskItem> {
    override fun apply(pair: Pair<TaskItem, Boolean>): TaskItem {
        return pair.first
    }
}
