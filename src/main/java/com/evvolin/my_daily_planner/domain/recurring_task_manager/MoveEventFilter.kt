/*
 * Rx filter for move events. It lets through a move whose parent has no id, or whose parent has
 * any id other than the single value checked below.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor

import io.reactivex.functions.Predicate

internal object MoveEventFilter : Predicate<ElemWithChildrenInteractor.MoveElemEventData> {
    override fun test(it: ElemWithChildrenInteractor.MoveElemEventData): Boolean {
        // Skips move events whose parent has the id -100
        val id = it.parent.id
        return id == null || id != -100L
    }
}
