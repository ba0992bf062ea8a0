/*
 * Backs a screen that edits a recurring task template: it keeps the recurrence settings (period
 * type, interval, week days, month days, repetition count and the like) and the start and finish
 * dates as observable state, and turns them into a RecurringTaskTemplate on demand. The start and
 * finish date setters also rebuild the matching display strings, so the UI only has to assign a
 * date. The init block seeds every recurrence value before createRecurringTaskTemplate can read
 * them with non-null assertions. After a path element is deleted, the parent path is reloaded from
 * a fixed folder template off the main thread and handed back to the shared path handling.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.LinkedList

abstract class RecurringTaskTemplateViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper,
) : CommonTaskViewModel(application, pathHelper, elemHelper) {

    var strStartDate = MutableLiveData<String>()
    var strFinishDate = MutableLiveData<String>()
    var finishDateClearIconVisibility = MutableLiveData<Boolean>()

    /**
     * The Sf.today initializer does not run the setter, so strStartDate stays empty until init
     * assigns Date() through it; declaring strStartDate first keeps that LiveData non-null when
     * the setter runs.
     */
    var startDate = Sf.today
        set(value) {
            field = value
            strStartDate.value = app.getString(R.string.startDate) + "\n" +
                    Sf.toLongStrDate(app, value)
        }
    /**
     * A null finish date means the recurrence has no end; the setter hides the clear icon and
     * shows the "not selected" text, and any non-null value shows the icon and the formatted date.
     */
    var finishDate: Date? = null
        set(value) {
            field = value
            if (value == null) {
                finishDateClearIconVisibility.value = false
                strFinishDate.value = app.getString(R.string.finishDateIsNotSelected)
            } else {
                finishDateClearIconVisibility.value = true
                strFinishDate.value = app.getString(R.string.finishDate) + "\n" +
                        Sf.toLongStrDate(app, value)
            }
        }

    lateinit var repetitionCount: MutableLiveData<Int>
    lateinit var periodType: MutableLiveData<Int>
    lateinit var interval: MutableLiveData<Int>
    lateinit var weekDaysArray: MutableLiveData<Array<Boolean>>
    lateinit var monthDaysArray: MutableLiveData<LinkedList<Int>>
    lateinit var dayOfWeekOfMonthNumber: MutableLiveData<Int>
    lateinit var weekOfMonthNumber: MutableLiveData<Int>
    lateinit var lastDayOfMonth: MutableLiveData<Boolean>

    /**
     * Every LiveData here gets a non-null value, which the !! reads in createRecurringTaskTemplate
     * depend on; -1 marks count, weekday and week-of-month as unset, and all seven weekdays start
     * checked.
     */
    init {
        repetitionCount = MutableLiveData(-1)
        periodType = MutableLiveData(1)
        interval = MutableLiveData(1)
        weekDaysArray = MutableLiveData(arrayOf(
            true, true, true, true, true, true, true
        ))
        monthDaysArray = MutableLiveData(LinkedList())
        dayOfWeekOfMonthNumber = MutableLiveData(-1)
        weekOfMonthNumber = MutableLiveData(-1)
        lastDayOfMonth = MutableLiveData(false)

        startDate = Date()
        // Assigned explicitly so the setter fills strFinishDate and hides the clear icon at start.
        finishDate = null
    }

    override fun getDate(): Date = Sf.invalidDate

    fun resetFinishDate() {
        finishDate = null
    }

    /**
     * Throws NullPointerException if any of the asserted LiveData values has been set to null.
     */
    fun createRecurringTaskTemplate(): RecurringTaskTemplate {
        val recurringTaskTemplate = RecurringTaskTemplate(
            name = name.value!!,
            color = color.value!!,
            periodType = periodType.value!!,
            interval =  interval.value!!,
            startDateCode = DateCodeHelper.dateToDateCode(startDate),
            repetitionCount = repetitionCount.value!!,
            dayOfWeekOfMonthNumber = dayOfWeekOfMonthNumber.value!!,
            weekOfMonthNumber = weekOfMonthNumber.value!!,
            lastDayOfMonth = lastDayOfMonth.value!!,
            weekDays = 0,
            monthDays = "",
        )
        // weekDays and monthDays go into the constructor as 0 and empty, then the arrays are
        // assigned through the template's array properties.
        recurringTaskTemplate.weekDaysArray = weekDaysArray.value!!
        recurringTaskTemplate.monthDaysArray = monthDaysArray.value!!

        // With no finish date, the template keeps whatever finish date it was constructed with.
        finishDate?.let {
            recurringTaskTemplate.finishDate = it
        }
        time?.let {
            recurringTaskTemplate.startTime = it.time
        }
        // The template gets its own list holding the same notification objects, so later edits to
        // this list do not change the template.
        recurringTaskTemplate.notifications.clear()
        recurringTaskTemplate.notifications.addAll(this.notifications)

        return recurringTaskTemplate
    }

    /**
     * Each notification's time is formatted on its own line, with newlines only between entries:
     * two reminders give two lines and no trailing newline.
     */
    override fun initStrNotifications() {
        if (notifications.isEmpty()) {
            strNotifications.value = app.getString(R.string.no_reminders)
        } else {
            var temp = ""
            for (notification in notifications) {
                if (temp.isNotEmpty()) temp += "\n"
                val time = Date(notification.time)
                temp += Sf.toStrTime(app, time)
            }
            strNotifications.value = temp
        }
    }

    override fun setParentAfterDeletePathElem() {
        // The folder template is looked up by a fixed id, and its path is built on the database
        // scheduler; the result is processed on the main thread and errors are only printed.
        elemHelper.recurringFolderTemplateInteractor.getById(-100)
            .flatMapSingle { elem ->
                pathHelper.getPathElemWithChildren(elem.id!!)
            }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                processInitializedPath(it)
            }, {
                it.printStackTrace()
            })
    }
}
