package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.helpers.ElemHelper
import io.reactivex.Completable
import io.reactivex.functions.Function

class MarkTaskCompletedFunction(private val elemHelper: ElemHelper)  : Function<CommonTask, Completable> {
    override fun apply(task: CommonTask): Completable {
        // The flag is set before the completion handler saves the task. The !! throws if no
        // handler exists for this task.
        task.setCompleted(true)
        return elemHelper.completionFor(task)!!.complete(task)
    }
}
