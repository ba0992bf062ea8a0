/*
 * Returns the same linked list of recurring tasks it receives, so a map step in a task stream
 * passes it on unchanged.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask

import io.reactivex.functions.Function

import java.util.LinkedList

internal object TaskEventListMapper : Function<LinkedList<RecurringTask>, LinkedList<RecurringTask>> {
    override fun apply(it: LinkedList<RecurringTask>): LinkedList<RecurringTask> {
        return it
    }
}
