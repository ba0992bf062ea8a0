/*
 * Runs a screen that pushes one task notification later by a chosen number of minutes. init loads
 * the task off the main thread, and processTask then finds the notification on the main thread and
 * asks the listener to open the postpone dialog. The dialog's choice goes to postponeNotification,
 * which moves the notification's time and saves the whole task. Task and notification are
 * lateinit, so postponeNotification works only after processTask has found a match.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.helpers.ElemHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date
import java.util.LinkedList

class PostponeNotificationViewModel(
    application: Application,
    val elemHelper: ElemHelper
) : ToDoListCoreViewModel(application) {

    interface Listener {
        fun finish()
        fun openPostponeDialog()
    }
    var listener: Listener? = null

    val postponeItems: LinkedList<String>
    /**
     * Matches postponeItems index by index; for example, index 5 is 60 minutes and is labelled "1"
     * hour.
     */
    val postponeTimes: LinkedList<Int> = LinkedList(listOf(1, 5, 10, 20, 30, 60, 120, 180, 240))

    lateinit var task: CommonTask
    lateinit var notification: TaskNotification

    /**
     * Builds the visible labels in the same order as postponeTimes.
     */
    init {
        postponeItems = LinkedList()
        postponeItems.add("1 ${application.getString(R.string.postponeAlarmMinute)}")
        postponeItems.add("5 ${application.getString(R.string.postponeAlarmMinutes)}")
        postponeItems.add("10 ${application.getString(R.string.postponeAlarmMinutes)}")
        postponeItems.add("20 ${application.getString(R.string.postponeAlarmMinutes)}")
        postponeItems.add("30 ${application.getString(R.string.postponeAlarmMinutes)}")
        postponeItems.add("1 ${application.getString(R.string.postponeAlarmHour)}")
        postponeItems.add("2 ${application.getString(R.string.postponeAlarmHours)}")
        postponeItems.add("3 ${application.getString(R.string.postponeAlarmHours)}")
        postponeItems.add("4 ${application.getString(R.string.postponeAlarmHours)}")
    }

    fun init(taskId: Long, notificationId: Long) {
        elemHelper.getElem(taskId)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { elem -> processTask(elem as CommonTask, notificationId) },
                { throwable ->
                    throwable.printStackTrace()
                    // If loading fails, the screen closes without showing the dialog.
                    listener?.finish()
                }
            )
    }

    private fun processTask(task: CommonTask, notificationId: Long) {
        this.task = task

        // Matches on the notification id, so notifications with a null id never match.
        val notification = task.notifications.firstOrNull {
            val localNotificationId = it.id
            localNotificationId != null && localNotificationId == notificationId
        }

        if (notification == null) {
            listener?.finish()
        } else {
            this.notification = notification
            listener?.openPostponeDialog()
        }
    }

    fun postponeNotification(selectedIndex: Int) {
        // selectedIndex must be from 0 to 8; index 6 gives 120 minutes.
        val minutesToPostpone = postponeTimes[selectedIndex]
        val date = Date()
        // The new time is counted from now, not from the notification's earlier time.
        val newDate = Sf.datePlusMinutes(date, minutesToPostpone)
        notification.date = newDate
        // Sets both date and time to the same moment, with time holding its epoch milliseconds.
        notification.time = newDate.time

        val interactor = elemHelper.getCommonTaskInteractor(task)
        // When the task has no interactor, the changed notification is not saved and the screen
        // just closes.
        if (interactor == null) {
            listener?.finish()
        } else {
            interactor
                .update(task)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    {
                        listener?.finish()
                    },
                    { throwable ->
                        throwable.printStackTrace()
                        listener?.finish()
                    }
                )
        }
    }
}
