/*
 * Keeps (task, flag) pairs whose flag is false, and drops a pair whose flag is true, such as a
 * finished recurring template.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import io.reactivex.functions.Predicate

object UnflaggedPairFilter : Predicate<Pair<CommonTask, Boolean>> {
    override fun test(input: Pair<CommonTask, Boolean>): Boolean {
        return !input.second
    }
}
