/*
 * Shared base for screens that create or edit recurring subtask templates: it turns the common
 * task fields into a RecurringSubtaskTemplate and formats its reminders as text. getDate always
 * returns Sf.invalidDate, because a template is not bound to a day. Deleting a path element fires
 * exitWithoutSaveEvent instead of choosing another parent.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application

import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel

import java.util.Date

abstract class RecurringSubtaskTemplateViewModel (application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : CommonTaskViewModel(application, pathHelper, elemHelper) {
    val exitWithoutSaveEvent: LiveEvent<Unit> = LiveEvent()

    override fun getDate(): Date = Sf.invalidDate

    fun createRecurringSubtaskTemplate(): RecurringSubtaskTemplate {
        // name.value!! and color.value!! throw if either LiveData is still unset; startTime is
        // only assigned when time is set, otherwise the constructor's value stays.
        return RecurringSubtaskTemplate(name = name.value!!, color = color.value!!).apply {
            if (time != null) {
                startTime = time!!.time
            }
            // Clearing first leaves the template with exactly the view model's notification
            // objects.
            notifications.clear()
            notifications.addAll(this@RecurringSubtaskTemplateViewModel.notifications)
        }
    }

    override fun setParentAfterDeletePathElem() {
        exitWithoutSaveEvent.call()
    }

    override fun initStrNotifications() {
        if (notifications.isEmpty()) {
            strNotifications.value = app.getString(R.string.no_reminders)
        } else {
            // Times are joined by newlines; with two reminders the result is "t1\nt2", and the
            // isNotEmpty check keeps a newline off the first line.
            var strNotification = ""
            for (n in notifications) {
                if (strNotification.isNotEmpty()) {
                    strNotification += "\n"
                }
                strNotification += Sf.toStrTime(app, Date(n.time))
            }
            strNotifications.value = strNotification
        }
    }
}
