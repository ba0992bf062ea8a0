package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.helpers.ElemHelper
import java.util.concurrent.Callable

// Pairs the task with true when its recurring template has reached a progress of 100 or more
class CompletionCheckCallable(private val elemHelper: ElemHelper,
                              private val taskItem: CommonTask) : Callable<Pair<CommonTask, Boolean>> {
    /**
     * The caller guarantees a RecurringTask with a non-null template id, so the cast holds.
     */
    override fun call(): Pair<CommonTask, Boolean> {
        val templateId = (taskItem as RecurringTask).templateId
        // blockingGet blocks the calling thread, which is the worker's db scheduler via
        // Maybe.fromCallable.
        val template = elemHelper.getElem(templateId).blockingGet() as RecurringTaskTemplate
        return when {
            // A progress of exactly 100 counts as complete.
            template.progress >= 100 -> Pair(taskItem, true)
            else -> Pair(taskItem, false)
        }
    }
}
