/*
 * Marks a task completed and returns the update Completable from the interactor that ElemHelper
 * picks for that task. The task object itself is changed even if that save never runs.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.helpers.ElemHelper
import io.reactivex.Completable
import io.reactivex.functions.Function

class MarkTaskCompletedFunction(private val elemHelper: ElemHelper)  : Function<CommonTask, Completable> {
    override fun apply(task: CommonTask): Completable {
        // The flag is set before the task's interactor saves it.
        task.isCompleted = true
        return elemHelper.getCommonTaskInteractor(task).update(task)
    }
}
