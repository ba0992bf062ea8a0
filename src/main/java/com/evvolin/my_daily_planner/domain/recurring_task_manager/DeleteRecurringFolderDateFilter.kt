/*
 * Keeps a LinkedList of Elem only when its first element, cast to Day, has a date time at or after
 * Sf.today.time.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.Elem

import io.reactivex.functions.Predicate

import java.util.LinkedList

object DeleteRecurringFolderDateFilter : Predicate<LinkedList<Elem>> {
    override fun test(it: LinkedList<Elem>): Boolean {
        // An empty list makes first throw NoSuchElementException, and a head that is not a Day
        // throws ClassCastException.
        return (it.first as Day).date.time >= Sf.today.time
    }
}
