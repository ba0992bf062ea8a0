/*
 * Passes a linked list of days through an Rx map step unchanged, returning the same list instance
 * it receives.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Day

import io.reactivex.functions.Function

import java.util.LinkedList

internal object AppendEventListMapper : Function<LinkedList<Day>, LinkedList<Day>> {
    override fun apply(it: LinkedList<Day>): LinkedList<Day> {
        return it
    }
}
