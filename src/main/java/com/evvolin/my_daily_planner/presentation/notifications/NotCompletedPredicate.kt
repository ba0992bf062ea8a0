package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.items.TaskItem
import io.reactivex.functions.Predicate

/**
 * Completed tasks are dropped so no reminder is shown for them.
 */
object NotCompletedPredicate : Predicate<TaskItem> {

    override fun test(task: TaskItem): Boolean {
        return !task.isCompleted()
    }
}
