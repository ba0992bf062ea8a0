/*
 * Base for recurring subtask screens that build a RecurringSubtask tied to one day and show that
 * day as text. strDate starts as the "date is not selected" string. It is rewritten each time a
 * path is accepted: from the first path element when it is a DayWithChildren, otherwise back to
 * the default string. setDate updates the text at once, then loads that day asynchronously and
 * processes it as a one-element path. createTask stores the chosen day as a date code, falling
 * back to today.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.with_children.DayWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date
import java.util.LinkedList

abstract class RecurringSubtaskViewModel (application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : CommonTaskViewModel(application, pathHelper, elemHelper) {
    var strDate: MutableLiveData<String> = MutableLiveData()

    init {
        strDate.value = app.getString(R.string.dateIsNotSelected)
    }

    fun createTask(): RecurringSubtask {
        // When getDate returns null the task is dated today; templateId is left null.
        val date = getDate() ?: Sf.today
        return RecurringSubtask(
                templateId = null,
                dateCode = DateCodeHelper.dateToDateCode(date),
                name = name.value!!,
                color = color.value!!
        ).apply {
            // startTime is set only when a time was chosen, as epoch milliseconds from the Date.
            if (time != null) {
                startTime = time!!.time
            }
            notifications.clear()
            notifications.addAll(this@RecurringSubtaskViewModel.notifications)
        }
    }

    /**
     * The superclass decides first; if it rejects the path, strDate is left as it was and false is
     * returned.
     */
    override fun processInitializedPath(path: LinkedList<ElemWithChildren>): Boolean {
        if (!super.processInitializedPath(path)) {
            return false
        }
        initStrDate()
        return true
    }

    private fun initStrDate() {
        // path.first throws NoSuchElementException on an empty path, so this runs only after the
        // superclass accepted a path.
        val first = path.first
        if (first is DayWithChildren) {
            strDate.value = Sf.toLongStrDate(getApplication(), first.date)
        } else {
            strDate.value = app.getString(R.string.dateIsNotSelected)
        }
    }

    /**
     * set date
     * @param date new date
     */
    fun setDate(date: Date) {
        // The text is set before the day loads, so it shows the chosen date even if the load
        // fails.
        strDate.value = Sf.toLongStrDate(getApplication(), date)

        elemHelper.dayWithChildrenInteractor
                .getByDate(date)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        {
                            // The loaded day becomes the only element of a new path, so
                            // initStrDate sees a DayWithChildren first and formats its date.
                            val list = LinkedList<ElemWithChildren>()
                            list.add(it)
                            processInitializedPath(list)
                        },
                        {
                            it.printStackTrace()
                        }
                )
    }
}
