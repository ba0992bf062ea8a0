/*
 * Unwraps the task from its (task, flag) pair once the flag has been used for filtering.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import io.reactivex.functions.Function

object PairFirstMapper : Function<Pair<CommonTask, Boolean>, CommonTask> {
    override fun apply(pair: Pair<CommonTask, Boolean>): CommonTask {
        return pair.first
    }
}
