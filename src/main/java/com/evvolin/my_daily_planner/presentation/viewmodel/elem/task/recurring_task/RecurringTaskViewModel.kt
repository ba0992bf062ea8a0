/*
 * Backs a screen that edits one recurring task on a chosen day: the day at the head of the current
 * path sets the task's date and the date label, and createTask builds a RecurringTask from the
 * shared task fields. Picking a date loads that day with its children, wraps it as a one-element
 * path and runs the same path handling, which then refreshes the label. Database work runs on the
 * database scheduler and results are applied on the main thread.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.LinkedList

abstract class RecurringTaskViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper,
) : CommonTaskViewModel(application, pathHelper, elemHelper) {

    lateinit var strDate: MutableLiveData<String>

    init {
        strDate = MutableLiveData()
        strDate.value = app.getString(R.string.dateIsNotSelected)
    }

    /**
     * The label shows a date only when the first path element is a day; any other element resets
     * it to "not selected".
     */
    private fun initStrDate() {
        when (val first = path.first) {
            is DayWithChildren -> {
                strDate.value = Sf.toLongStrDate(
                    getApplication(),
                    first.date,
                )
            }
            else -> {
                strDate.value = app.getString(R.string.dateIsNotSelected)
            }
        }
    }

    fun createTask(): RecurringTask {
        // Falls back to today when no date is available, so a task is still created.
        val date = getDate() ?: Sf.today
        // templateId is null, so the task is created without a link to a template.
        val task = RecurringTask(
            templateId = null,
            dateCode = DateCodeHelper.dateToDateCode(date),
            name = name.value!!,
            color = color.value!!,
            autoMove = autoMove.value!!,
        )
        time?.let {
            task.startTime = it.time
        }
        task.notifications.clear()
        task.notifications.addAll(this.notifications)
        return task
    }

    /**
     * The label is refreshed only when the base class accepts the path, so a rejected path leaves
     * the previous text.
     */
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        if (!super.processInitializedPath(path)) return false
        initStrDate()
        return true
    }

    fun setDate(date: Date) {
        // Shows the picked date at once; once the day is loaded, initStrDate sets the label again
        // from the loaded day.
        strDate.value = Sf.toLongStrDate(getApplication(), date)
        elemHelper.dayWithChildrenInteractor.getByDate(date)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ dayWithChildren ->
                val temp = LinkedList<ElemWithChildren>()
                temp += dayWithChildren
                // A single-element path makes this day the first element, which initStrDate then
                // reads.
                processInitializedPath(temp)
            }, {
                it.printStackTrace()
            })
    }
}
