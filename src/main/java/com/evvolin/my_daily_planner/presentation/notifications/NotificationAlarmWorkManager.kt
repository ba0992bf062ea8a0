/*
 * Runs a notification job chosen by the "ACTION" input. With no action it shows a stored
 * notification for its task unless that task is already done. With "COMPLETE_TASK_ACTION" it
 * dismisses the notification and marks the task completed. Each path is a Completable chain built
 * from this package's helpers.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import android.app.NotificationManager
import android.content.Context
import androidx.work.RxWorker
import androidx.work.WorkerParameters
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.presentation.App
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class NotificationAlarmWorkManager(appContext: Context, workerParameters: WorkerParameters)
    : RxWorker(appContext, workerParameters) {


    /**
     * Only a chain that completes becomes success, and an error from either chain reaches RxWorker
     * as a failed Single. Both chains subscribe on the scheduler from SchedulersHelper.db().
     */
    override fun createWork(): Single<Result> {
        val app: App = applicationContext as App
        val elemHelper = app.appComponent.elemHelper
        val action = inputData.getString("ACTION")
        return when {
            action.isNullOrEmpty() -> {
                processNotification(app, elemHelper)
                    .toSingleDefault(Result.success())
                    .subscribeOn(SchedulersHelper.db())
            }
            action == "COMPLETE_TASK_ACTION" -> {
                completeTask(app, elemHelper)
                    .toSingleDefault(Result.success())
                    .subscribeOn(SchedulersHelper.db())
            }
            // Any other action is acknowledged without doing work
            else -> Single.just(Result.success())
        }
    }

    private fun completeTask(context: Context, elemHelper: ElemHelper): Completable {
        // -1 is the default for a missing extra, so a job without a task id does nothing.
        val taskId = inputData.getLong("COMPLETE_TASK_ACTION_TASK_ID_EXTRA", -1)
        if (taskId == -1L) {
            return Completable.complete()
        }
        val notificationId = inputData.getLong("COMPLETE_TASK_ACTION_TASK_NOTIFICATION_ID_EXTRA", -1)
        if (notificationId == -1L) {
            return Completable.complete()
        }
        val notificationManager =
            context.applicationContext.getSystemService(Context.NOTIFICATION_SERVICE)
                    as NotificationManager
        // The cancel runs when completeTask is called, before the returned chain is subscribed.
        // The notification is therefore dismissed even if loading or updating the task fails
        // later, and the long id is narrowed to Int here.
        notificationManager.cancel(notificationId.toInt())
        return elemHelper.getElem(taskId)
            .map(ToTaskEntityMapper)
            .flatMapCompletable(MarkTaskCompletedFunction(elemHelper))
    }

    private fun processNotification(app: App, elemHelper: ElemHelper): Completable {
        val notificationId = inputData.getLong("NOTIFICATION_ID_EXTRA", -1)
        return if (notificationId == -1L) {
            Completable.complete()
        } else {
            app.appComponent.notificationInteractor
                .getById(notificationId)
                .flatMapCompletable { notification -> completeNotification(app, elemHelper, notification) }
        }
    }

    private fun completeNotification(
        app: App,
        elemHelper: ElemHelper,
        notification: TaskNotification
    ): Completable {
        // Example: a recurring task whose template has progress 100 gets the flag true and is
        // dropped by UnflaggedPairFilter, so nothing is shown. An incomplete one-off task gets
        // false and reaches ShowNotificationFunction. A completed task leaves the chain empty,
        // which still completes.
        return elemHelper.getElem(notification.taskId).map(ToTaskEntityMapper)
            .filter(NotCompletedPredicate)
            .flatMap { taskItem -> taskWithFlag(elemHelper, taskItem) }
            .filter(UnflaggedPairFilter)
            .map(PairFirstMapper)
            .flatMapCompletable(ShowNotificationFunction(app, notification))
    }

    /**
     * Only recurring tasks with a template id do the blocking template lookup in
     * CompletionCheckCallable, and all others are paired with false.
     */
    private fun taskWithFlag(elemHelper: ElemHelper, task: CommonTask): Maybe<Pair<CommonTask, Boolean>> {
        return when  {
            task is RecurringTask && task.templateId != null ->
                Maybe.fromCallable(CompletionCheckCallable(elemHelper, task))
            else -> Maybe.just(Pair(task, false))
        }
    }
}
