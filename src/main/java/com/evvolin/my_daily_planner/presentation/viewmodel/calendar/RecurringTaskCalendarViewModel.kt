/*
 * Colours calendar days by the state of one recurring task template's occurrences, building on the
 * shared calendar logic of CalendarViewModel. setRecurringTaskId loads the template on the
 * database scheduler and stores it on the main thread. Until then createDayViewTaskCountData
 * returns the blank DayViewData(0, 0) for every day. For each day the override asks the template
 * whether an occurrence is due, searches the day for a task made from that template, and picks a
 * colour from those two facts and whether the day is past. Any pending load is disposed when the
 * ViewModel is cleared.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.calendar

import android.app.Application
import android.content.Context

import androidx.core.content.ContextCompat

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.calendar_view.DayView
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

class RecurringTaskCalendarViewModel(
    application: Application,
    clipboardHelper: ClipboardHelper,
    elemHelper: ElemHelper,
    dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
    folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
    recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
    recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
    recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
    recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
) : CalendarViewModel(
    application,
    clipboardHelper,
    elemHelper,
    dayWithFullChildrenInteractor,
    folderWithFullChildrenInteractor,
    taskWithFullChildrenInteractor,
    recurringTaskWithFullChildrenInteractor,
    recurringSubtaskWithFullChildrenInteractor,
    recurringFolderWithFullChildrenInteractor,
    recurringTaskTemplateWithFullChildrenInteractor,
    recurringSubtaskTemplateWithFullChildrenInteractor,
    recurringFolderTemplateWithFullChildrenInteractor
) {

    /**
     * Null until a load succeeds or a caller assigns it; while null, no day is coloured.
     */
    var recurringTaskTemplate: RecurringTaskTemplate? = null

    /**
     * Keeps the template load subscriptions so onCleared can dispose any that are still running.
     */
    private val templateLoadDisposables = CompositeDisposable()

    override fun createDayViewTaskCountData(context: Context, day: DayWithFullChildren): DayView.DayViewData {
        var result = DayView.DayViewData(0, 0)

        // The lambda parameter shadows the property, so the checks below use one non-null snapshot
        // even if the property is reassigned meanwhile.
        recurringTaskTemplate?.let { recurringTaskTemplate ->
            val shouldHaveRecurringTask = recurringTaskTemplate.hasTaskOnDate(day.date)

            val existingTask: RecurringTaskWithFullChildren? = findInDay(day, recurringTaskTemplate.id)
            val hasTask: Boolean = existingTask != null

            // A day whose timestamp is at or before Sf.today takes this branch, so equal
            // timestamps count as past and an unfinished task there already shows red.
            if (day.date.time <= Sf.today.time) {
                if (hasTask) {
                    val color: Int
                    // Completion is checked before cancellation, so a task that reports both is
                    // shown green.
                    if (existingTask!!.isCompleted()) {
                        color = ContextCompat.getColor(context, android.R.color.holo_green_dark) // Green for completed tasks
                        result = DayView.DayViewData(0, Sf.addTransparency(color, 230), false)
                    } else if (existingTask.isCanceled) {
                        color = ContextCompat.getColor(context, android.R.color.background_dark) // Dark for canceled tasks
                        result = DayView.DayViewData(0, Sf.addTransparency(color, 180), false)
                    } else {
                        color = ContextCompat.getColor(context, android.R.color.holo_red_dark) // Red for incomplete tasks
                        result = DayView.DayViewData(0, Sf.addTransparency(color, 150), false)
                    }

                } else if (shouldHaveRecurringTask) {
                    val color = ContextCompat.getColor(context, android.R.color.holo_orange_light) // Orange for missing tasks
                    result = DayView.DayViewData(0, Sf.addTransparency(color, 190), false)
                }
            } else {
                // Future days mark only tasks that already exist; a due occurrence that has not
                // been created yet stays blank.
                if (hasTask) {
                    result = DayView.DayViewData(0, Sf.addTransparency(0xFFECECEC.toInt(), 50), false)
                }

            }
        }

        return result
    }

    private fun findInDay(day: DayWithFullChildren, templateId: Long?): RecurringTaskWithFullChildren? {
        // Matches through getTemplateId(); with a null templateId, == matches only tasks whose
        // template id is also null.
        val elemWithCondition: ElemWithFullChildren? = day.deepFind { it is RecurringTaskWithFullChildren && it.getTemplateId() == templateId }
        return if (elemWithCondition != null) elemWithCondition as RecurringTaskWithFullChildren else null
    }

    fun setRecurringTaskId(recurringTaskTemplateId: Long) {
        // If the element with this id is not a RecurringTaskTemplate, the cast throws. RxJava
        // routes that to the error callback, which only prints it and keeps the previous template.
        templateLoadDisposables.add(elemHelper.getElem(recurringTaskTemplateId)
            .map { it as RecurringTaskTemplate }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { recurringTaskTemplate = it },
                { it.printStackTrace() }
            ))
    }

    override fun onCleared() {
        // clear() disposes pending loads, so no callback assigns the template after the ViewModel
        // is cleared; super then runs the base cleanup.
        templateLoadDisposables.clear()
        super.onCleared()
    }
}
