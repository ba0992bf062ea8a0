/*
 * Passes a task and its stored notification to NotificationTaskUpdater.update with false as the
 * last argument, then returns an already completed Completable. The update call runs inside apply,
 * not on subscription.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.presentation.App
import io.reactivex.Completable
import io.reactivex.functions.Function

class ShowNotificationFunction(private val app: App, private val notification: TaskNotification) : Function<CommonTask, Completable> {
    override fun apply(task: CommonTask): Completable {
        NotificationTaskUpdater.update(app, notification, task, false)
        return Completable.complete()
    }
}
