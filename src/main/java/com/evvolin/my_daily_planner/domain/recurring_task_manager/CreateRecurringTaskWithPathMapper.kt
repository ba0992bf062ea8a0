/*
 * Returns the given LinkedList of Elem unchanged, acting as an identity step in an RxJava chain.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Elem

import io.reactivex.functions.Function

import java.util.LinkedList

object CreateRecurringTaskWithPathMapper : Function<LinkedList<Elem>, LinkedList<Elem>> {
    override fun apply(it: LinkedList<Elem>): LinkedList<Elem> {
        return it
    }
}
