/*
 * Returns a new list holding the Elem items of the LinkedList in reverse order; the input list
 * itself is left unmodified.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem

import io.reactivex.functions.Function

import java.util.LinkedList

object DeleteEmptyRecurringFoldersToTemplateParentIdReversedMapper : Function<LinkedList<Elem>, List<Elem>> {
    override fun apply(it: LinkedList<Elem>): List<Elem> {
        return it.reversed()
    }
}
