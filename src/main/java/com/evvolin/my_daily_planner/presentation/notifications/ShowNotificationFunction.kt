package com.evvolin.my_daily_planner.presentation.notifications

import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.NotificationEntity
import com.evvolin.my_daily_planner.domain.entities.items.TaskItem
import com.evvolin.my_daily_planner.presentation.App
import io.reactivex.Completable
import io.reactivex.functions.Function

class ShowNotificationFunction(private val app: App, private val notification: NotificationEntity) : Function<TaskItem, Completable> {
    override fun apply(task: TaskItem): Completable {
        // This counts the task's own flags and is unrelated to the template-completion flag.
        val hasFlag = task.flagCount() > 0
        // The update runs during apply, so the returned Completable is already finished. A failure
        // in the update surfaces as an error here, not in the Completable.
        NotificationTaskUpdater.update(app, notification, task.commonTask() as CommonTask, hasFlag)
        return Completable.complete()
    }
}
