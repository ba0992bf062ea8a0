/*
 * Keeps an update only when the list's first element, cast to Day, falls on or after Sf.today by
 * millisecond time. An empty list makes first throw.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.Elem

import io.reactivex.functions.Predicate

import java.util.LinkedList

internal object UpdateFirstDayNotPastPredicate : Predicate<LinkedList<Elem>> {
    override fun test(it: LinkedList<Elem>): Boolean {
        return (it.first as Day).date.time >= Sf.today.time
    }
}
