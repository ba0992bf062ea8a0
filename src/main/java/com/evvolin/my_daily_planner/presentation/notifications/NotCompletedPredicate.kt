/*
 * Passes only tasks whose isCompleted flag is false, so finished tasks drop out of a stream.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import io.reactivex.functions.Predicate

object NotCompletedPredicate : Predicate<CommonTask> {

    override fun test(task: CommonTask): Boolean {
        return !task.isCompleted
    }
}
