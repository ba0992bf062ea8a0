/*
 * Drops every Elem once the shared Ref.BooleanRef is true, ignoring the element itself; the flag
 * is read afresh on each test, so a stage sharing this ref can stop it.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem

import io.reactivex.functions.Predicate

import kotlin.jvm.internal.Ref

class DeleteEmptyRecurringFoldersToTemplateParentIdStopFilter(private val stopCycleByPath: Ref.BooleanRef) : Predicate<Elem> {
    override fun test(it: Elem): Boolean {
        return !stopCycleByPath.element
    }
}
