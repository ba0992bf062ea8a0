/*
 * Keeps a RecurringTask in an RxJava stream only when its date's millisecond time is at least
 * Sf.today.time.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask

import io.reactivex.functions.Predicate

object ContinueProcessRecurringTaskTemplateChangeParentEventFilter : Predicate<RecurringTask> {
    override fun test(it: RecurringTask): Boolean {
        // Equal times pass, so a task whose date time exactly equals Sf.today.time is kept.
        return it.date.time >= Sf.today.time
    }
}
