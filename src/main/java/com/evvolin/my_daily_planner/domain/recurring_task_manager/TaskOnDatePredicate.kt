/*
 * Filters days to those on which the given recurring task template has a task, by passing each
 * day's date to hasTaskOnDate.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate

import io.reactivex.functions.Predicate

internal class TaskOnDatePredicate(private val recurringTaskTemplate: RecurringTaskTemplate) : Predicate<Day> {
    override fun test(it: Day): Boolean {
        return recurringTaskTemplate.hasTaskOnDate(it.date)
    }
}
