/*
 * Backs the screen that edits an existing recurring task template. Assigning initializedTaskId
 * loads the template on the database scheduler, and on the main thread its name, dates, time,
 * color, notifications and recurrence rule fill the inherited form properties before
 * initializedTaskEvent fires. save() rebuilds the template from the form, keeps the stored id,
 * progress, position and modification time, and updates it under the parent.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

class RecurringTaskTemplateEditorViewModel(application: Application,
                                           pathHelper: PathHelper,
                                           elemHelper: ElemHelper) : RecurringTaskTemplateViewModel(application,
                                                                                                    pathHelper,
                                                                                                    elemHelper)
{

    /**
     * Loaded snapshot used by getUpdatedTask and save; isInited stays false until it is set.
     */
    lateinit var initializedTask: RecurringTaskTemplate

    var initializedTaskId: Long? = null
        set(value) {
            field = value
            // Each assignment starts a fresh load, even for the same id.
            initTask()
        }

    val initializedTaskEvent = LiveEvent<Unit>()

    private fun initTask() =
            elemHelper.recurringTaskTemplateInteractor.getById(initializedTaskId)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   processInitializedTask(it)
                               },
                               {
                                   // Errors are only logged; the form keeps its current values and
                                   // initializedTaskEvent does not fire.
                                   it.printStackTrace()
                               })

    private fun processInitializedTask(task: RecurringTaskTemplate) {
        initializedTask = task

        name.value = task.name
        // New Date objects are built from the stored times, so form edits that mutate these
        // objects leave initializedTask's dates untouched.
        startDate = Date(task.startDate.time)
        if (task.finishDate == null)
            finishDate = null
        else
            finishDate = Date(task.finishDate!!.time)
        // startTime holds epoch milliseconds; null means no set time.
        if (task.startTime == null)
            time = null
        else
            time = Date(task.startTime!!)
        color.value = task.color

        setNotifications(task.notifications)

        // Copies the whole recurrence rule: count, period type and interval, plus the week-day,
        // month-day, week-of-month and last-day selections.
        repetitionCount.value = task.repetitionCount
        periodType.value = task.periodType
        interval.value = task.interval
        weekDaysArray.value = task.weekDaysArray
        monthDaysArray.value = task.monthDaysArray
        weekOfMonthNumber.value = task.weekOfMonthNumber
        dayOfWeekOfMonthNumber.value = task.dayOfWeekOfMonthNumber
        lastDayOfMonth.value = task.lastDayOfMonth

        initializedTaskEvent.call()
    }

    override fun getElemForCheckPath(): Elem =
            createRecurringTaskTemplate().apply {
                // Uses initializedTaskId rather than initializedTask, so this can be built before
                // the load finishes; the id stays null if none was assigned.
                id = initializedTaskId
            }

    fun getUpdatedTask(): RecurringTaskTemplate {
        // Throws if parent is null or initializedTask has not been loaded.
        val parent = this.parent!!
        return createRecurringTaskTemplate().apply {
            id = initializedTask.id
            // parentId comes from the current parent, while progress, position and modification
            // time are carried over from the loaded template; the dates and rule all come from the
            // form.
            parentId = parent.id

            progress = initializedTask.progress
            position = initializedTask.position
            lastModificationTime = initializedTask.lastModificationTime
        }
    }

    override fun isInited() = super.isInited() && ::initializedTask.isInitialized

    fun save() {
        // Nothing happens while parent is null; initializedTask.parentId passes the parent the
        // template had when loaded.
        parent?.let { parent ->
            elemHelper.getElemWithChildrenInteractor(parent).updateChild(parent,
                                                                         getUpdatedTask(),
                                                                         initializedTask.parentId)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   saveCompletedEvent.call()
                               },
                               {
                                   // Failures are only logged; saveCompletedEvent is not fired.
                                   it.printStackTrace()
                               })
        }
    }

}
