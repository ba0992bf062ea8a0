/*
 * Lets the user push a task notification to a chosen number of minutes from now and then saves the
 * task. scheduleNotification loads the element by id, keeps it as the task, picks the notification
 * whose time equals the given time, and calls onScheduled only when one matches. applyInterval
 * reads both lateinit fields, so it must run only after onScheduled. Every other path, including
 * load or save errors and a missing repository, ends in onComplete.
 */
package app.feature

import android.app.Application
import app.R
import app.checklist.Task
import app.checklist.TaskNotification
import app.ui.SingletonProvider
import helpers.ElemHelper
import utils.CalendarUtils
import java.util.Date
import java.util.LinkedList

class ReminderViewModel(application: Application, private val elemHelper: ElemHelper)
    : AppViewModel(application)
{
    /**
     * onScheduled fires only after a notification was picked; onComplete ends every flow, whether
     * it succeeded or failed.
     */
    interface ReminderCallback
    {
        fun onScheduled()
        fun onComplete()
    }

    var listener: ReminderCallback? = null

    // offsets in minutes, matching the labels below
    private val intervals = LinkedList(listOf(1,5,10,20,30,60,120,180,240))

    /**
     * Indexes match intervals one to one: index 5 is "1 hour" and intervals[5] is 60, so both
     * lists must change together.
     */
    val labels = LinkedList<String>().apply {
        add("1 " + application.getString(R.string.minute))
        add("5 " + application.getString(R.string.minutes))
        add("10 " + application.getString(R.string.minutes))
        add("20 " + application.getString(R.string.minutes))
        add("30 " + application.getString(R.string.minutes))
        add("1 " + application.getString(R.string.hour))
        add("2 " + application.getString(R.string.hours))
        add("3 " + application.getString(R.string.hours))
        add("4 " + application.getString(R.string.hours))
    }

    private fun selectNotificationByTime(task: Task, time:Long)
    {
        this.task = task
        // task is assigned before the lookup, so it stays set even when no notification matches.
        // The match compares the notification time with time. With no match, onComplete is called
        // and onScheduled is skipped.
        notification = task.notifications.firstOrNull { it.time==time } ?: return listener?.onComplete() ?: Unit

        listener?.onScheduled()
    }

    /**
     * On a load error the stack trace is printed and onComplete is still called, so the listener
     * is not left waiting.
     */
    fun scheduleNotification(elemId:Long, time:Long)
    {
        elemHelper.findElement(elemId)
            .s(SingletonProvider.instance.definition)
            .o(y5.a_2.a())
            .p({selectNotificationByTime(it as Task, time)}, {it.printStackTrace(); listener?.onComplete() })
    }

    /**
     * cindex must lie in 0..8 or intervals throws; cindex 4 gives 30 minutes, so the new date is
     * now plus 30 minutes. date and time are both set so they agree, and a later lookup by time
     * matches the new value.
     */
    fun applyInterval(cindex:Int)
    {
        val interval = intervals[cindex]
        val date = Date()
        val newDate = CalendarUtils.addMinutes(date, interval)
        notification.date = newDate
        notification.time = newDate.time

        // Without a repository nothing is saved, though the in-memory notification has already
        // been changed.
        val taskRepo = elemHelper.repositoryFor(task) ?: return listener?.onComplete() ?: Unit

        taskRepo.saveElem(task)
            .s(SingletonProvider.instance.definition)
            .n(y5.a_2.a())
            .q({listener?.onComplete()}, {it.printStackTrace(); listener?.onComplete()})
    }

    /**
     * Set only by selectNotificationByTime; reading either field before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var task: Task
    lateinit var notification: TaskNotification
}
