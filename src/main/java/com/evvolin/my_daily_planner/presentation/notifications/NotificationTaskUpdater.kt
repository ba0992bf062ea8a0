package com.evvolin.my_daily_planner.presentation.notifications

import android.content.Context
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification

object NotificationTaskUpdater {
    /**
     * Shows (or replaces, under the same id) the reminder of the task in the notification shade.
     */
    fun update(context: Context, notification: TaskNotification, task: CommonTask, onlyPostPoneAction: Boolean) =
        NotificationHelper.show(context, notification, task, onlyPostPoneAction)
}
