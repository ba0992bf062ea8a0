/*
 * An RxJava Action whose run() does nothing, usable wherever a completion callback is required.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import io.reactivex.functions.Action

object ObserveToAppendChildEventAction : Action {
    override fun run() {}
}
