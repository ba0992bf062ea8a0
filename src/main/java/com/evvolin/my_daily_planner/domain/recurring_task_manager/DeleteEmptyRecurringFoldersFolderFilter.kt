/*
 * Lets through only Elem instances that are RecurringFolder or a subclass of it, so later stages
 * in the stream can treat each item as a folder.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder

import io.reactivex.functions.Predicate

object DeleteEmptyRecurringFoldersFolderFilter : Predicate<Elem> {
    override fun test(it: Elem): Boolean {
        return it is RecurringFolder
    }
}
