/*
 * Keeps the time and reminders shared by task screens, and keeps the on-screen strings and icon
 * flags in step with them. The date comes from the first path element. A reminder belongs to the
 * current moment when its date and time both equal the current values to the millisecond. Changes
 * to the reminder list go through setNotifications, which refills the list and recomputes the text
 * and icons. Changing the time or the path moves the reminder tied to the old moment, or adds one
 * when none was tied.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.TaskNotification
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.notifications.NotificationSettings
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel

import java.util.Date
import java.util.LinkedList

abstract class CommonTaskViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : ElemViewModel(application, pathHelper, elemHelper) {

    /**
     * A null value shows the not-selected label and hides the clear icon. Either way the
     * add/remove reminder icons are re-evaluated. Assigning directly adds or moves no reminder;
     * updateTime does that.
     */
    var time: Date? = null
        set(value) {
            field = value
            if (value == null) {
                strTime.value = app.getString(R.string.timeIsNotSelected)
                clearTimeIconVisibility.value = false
            } else {
                // Replaces the value stored just above, so a time picked as 09:15:42 is kept as
                // 09:15:00; reminders created later copy this value.
                field = Sf.dateResetSeconds(value)
                strTime.value = Sf.toStrTime(getApplication<Application>(), value)
                clearTimeIconVisibility.value = true
            }
            initNotitifactinForTimeIcons()
        }

    val notifications = LinkedList<TaskNotification>()
    var strTime = MutableLiveData<String>()
    var strNotifications = MutableLiveData<String>()
    var autoMove = MutableLiveData<Boolean>()
    var clearTimeIconVisibility = MutableLiveData<Boolean>()
    var addNotificationOnTimeIconVisibility = MutableLiveData<Boolean>()
    var removeNotificationFromTimeIconVisibility = MutableLiveData<Boolean>()

    init {
        strTime.value = app.getString(R.string.timeIsNotSelected)
        strNotifications.value = app.getString(R.string.no_reminders)
        autoMove.value = false
        addNotificationOnTimeIconVisibility.value = false
        removeNotificationFromTimeIconVisibility.value = false
    }

    private fun addNotificationOnDateAndTime(date: Date?, time: Date?) {
        addNotificationOnDateAndTime(date, time, NotificationSettings.getRemiderDefaultSoundState(app), NotificationSettings.getRemiderDefaultVibrationState(app), NotificationSettings.getRemiderDefaultContinuousState(app))
    }

    /**
     * Does nothing unless date and time are both set. A copy plus the new entry is passed, because
     * setNotifications clears the list before adding the argument's elements.
     */
    private fun addNotificationOnDateAndTime(date: Date?, time: Date?, soundState: Boolean, vibrationState: Boolean, continuousState: Boolean) {
        if (date != null && time != null) {
            val notification = TaskNotification(
                    dateCode = DateCodeHelper.dateToDateCode(date),
                    time = time.time
            )
            notification.soundState = soundState
            notification.vibrationState = vibrationState
            notification.continuousState = continuousState

            val newNotifications = LinkedList<TaskNotification>()
            newNotifications.addAll(notifications)
            newNotifications.add(notification)
            setNotifications(newNotifications)
        }
    }

    private fun existNotificationOnTime(): Boolean {
        val time = time
        if (time != null) {
            val date = getDate()
            if (date != null) {
                return notifications.find { it.time == time.time && it.date.time == date.time } != null
            }
        }
        return false
    }

    private fun findNotificationFromDateAndTime(): TaskNotification? {
        val date = getDate()
        val time = this.time
        return if (date != null && time != null) {
            notifications.find { it.time == time.time && it.date.time == date.time }
        } else {
            null
        }
    }

    /**
     * With date and time both set, exactly one of the add and remove icons shows, depending on
     * whether a reminder sits at that moment; otherwise both are hidden.
     */
    private fun initNotitifactinForTimeIcons() {
        var time = time
        var date = getDate()
        if (time != null && date != null) {
            if (existNotificationOnTime()) {
                removeNotificationFromTimeIconVisibility.value = true
                addNotificationOnTimeIconVisibility.value = false
            } else {
                addNotificationOnTimeIconVisibility.value = true
                removeNotificationFromTimeIconVisibility.value = false
            }
        } else {
            addNotificationOnTimeIconVisibility.value = false
            removeNotificationFromTimeIconVisibility.value = false
        }
    }

    private fun removeNotificationFromDateAndTime(date: Date?, time: Date?) {
        if (date != null && time != null) {
            val notification = notifications.find { it.time == time.time && it.date.time == date.time }
            if (notification != null) {
                // Removed from the live list first; the copy then goes through setNotifications
                // only to refresh the text and icons.
                notifications.remove(notification)
                val newNotifications = LinkedList<TaskNotification>()
                newNotifications.addAll(notifications)
                setNotifications(newNotifications)
            }
        }
    }

    /**
     * Moves the reminder in place and leaves its sound, vibration and continuous settings as they
     * are. Only the text is refreshed here, so callers refresh the icons afterwards.
     */
    private fun updateNotificationOnDateAndTime(lastNotification: TaskNotification) {
        getDate()?.let { date ->
            time?.let { time ->
                lastNotification.date = date
                lastNotification.time = time.time
                initStrNotifications()
            }
        }
    }

    /**
     * An empty path, or a first element that is not a day, gives null, and with a null date every
     * reminder operation here does nothing.
     */
    open fun getDate() : Date? {
        return if(path.isEmpty()) {
            null
        } else {
            val elem = path.first()
            if(elem is DayWithChildren) {
                elem.date
            } else {
                null
            }
        }
    }

    open fun initStrNotifications() {
        if (notifications.isEmpty()) {
            strNotifications.value = app.getString(R.string.no_reminders)
        } else {
            var str = ""
            for (notification in notifications) {
                if (str.isNotEmpty()) {
                    str += "\n"
                }
                // Each reminder becomes one line with its long date and its time, so two reminders
                // give two lines joined by a newline.
                str += Sf.toLongStrDate(app, notification.date) + " " + Sf.toStrTime(app, Date(notification.time))
            }
            strNotifications.value = str
        }
    }

    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        // Looked up before the path changes, so it still matches the old date
        val foundNotification = findNotificationFromDateAndTime()
        val processResult = super.processInitializedPath(path)
        if (!processResult) {
            return false
        }
        if(foundNotification == null) {
            addNotificationOnDateAndTime()
        } else {
            updateNotificationOnDateAndTime(foundNotification)
        }
        initNotitifactinForTimeIcons()
        return true
    }

    fun removeNotificationFromDateAndTime() {
        removeNotificationFromDateAndTime(getDate(), time)
    }

    fun addNotificationOnDateAndTime() {
        if (!existNotificationOnTime()) {
            addNotificationOnDateAndTime(getDate(), time)
        }
    }

    /**
     * With a reminder on the day at 09:00, updateTime(10:30) finds it before the time changes and
     * moves that same object to 10:30. If none is found, a new reminder at 10:30 gets the default
     * sound, vibration and continuous settings.
     */
    fun updateTime(newTime: Date) {
        var foundNotification = findNotificationFromDateAndTime()
        time = newTime
        if(foundNotification == null) {
            addNotificationOnDateAndTime()
        } else {
            updateNotificationOnDateAndTime(foundNotification)
        }
        initNotitifactinForTimeIcons()
    }

    /**
     * Removal runs while the old time is still set, because it looks the reminder up by the
     * current date and time.
     */
    fun resetTime() {
        removeNotificationFromDateAndTime()
        time = null
    }

    /**
     * Clears before copying, so passing the notifications list itself would leave it empty;
     * callers pass a fresh list.
     */
    fun setNotifications(value: LinkedList<TaskNotification>) {
        notifications.clear()
        notifications.addAll(value)
        initStrNotifications()
        initNotitifactinForTimeIcons()
    }
}
