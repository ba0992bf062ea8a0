/*
 * Keeps a calendar list of day entries, with their expanded child rows, that grows toward earlier
 * and later dates on demand. init loads a window of days around a date and replaces the list,
 * while initDaysToBottom and initDaysToTop extend it after the last day or before the first. Each
 * query runs through loadDays on the database scheduler and is delivered on the main thread.
 * appendDays or prependDays then insert the rows, expand their children and report the inserted
 * slice to the listener. loadDaysState is the shared busy flag, and loadDisposable holds the
 * single running query.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.calendar

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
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
import com.evvolin.my_daily_planner.presentation.viewmodel.elem_list.ElemListViewModel

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import java.util.Date

open class CoreCalendarListViewModel (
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
): ElemListViewModel(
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
    recurringFolderTemplateWithFullChildrenInteractor) {
    interface CalendarListListener: Listener {
        fun onLoadedDays(startPosition: Int, elems: List<ElemWithFullChildren>)
    }

    /**
     * The setter also assigns the base listener, so callbacks from the base class reach the same
     * object.
     */
    var calendarListListener: CalendarListListener? = null
        set(value) {
            field = value

            listener = value
        }

    /**
     * True from the moment a day query is built until it completes, fails or is disposed; the edge
     * loads skip while it is set.
     */
    var loadDaysState = false

    private var loadDisposable: Disposable? = null

    /**
     * Size of each query window; init splits it around the date, so with 15 the integer half 7
     * gives seven days before to seven days after.
     */
    open var maxLoadDaysForOneQuery = 15

    /**
     * Scans from the end because child rows can follow the last day; returns null when no day is
     * loaded.
     */
    private fun findLastDate(): Date? {
        for (i in elements.size - 1 downTo 0) {
            val elem = elements[i]

            if (elem is DayWithFullChildren) { return elem.date }
        }

        return null
    }

    /**
     * The also block runs when the chain is built, so the flag is set before subscription;
     * doFinally clears it on success, error or dispose.
     */
    private fun loadDays(beginDate: Date, endDate: Date) = dayWithFullChildrenInteractor.getDays(beginDate,
            endDate)
        .subscribeOn(SchedulersHelper.db())
        .observeOn(AndroidSchedulers.mainThread())
        .doFinally { loadDaysState = false }
        .also {
            loadDaysState = true
        }

    /**
     * Each day is expanded right after it is added, so its children land before the next day; the
     * listener receives everything from startPosition on, children included.
     */
    protected open fun appendDays(elems: List<ElemWithFullChildren>) {
        val startPosition = elements.size

        elems.forEach {
            elements.add(it)

            showChildrenAfterAppendDay()
        }

        val resultElems = elements.subList(startPosition, elements.size)

        calendarListListener?.onLoadedDays(startPosition, resultElems)
    }

    /**
     * Compares exact milliseconds, so the date must already have its time reset; indexOfDay
     * normalizes first.
     */
    fun findDay(date: Date) = elements.firstOrNull {
        it is DayWithFullChildren && it.date.time == date.time
    } as? DayWithFullChildren

    fun getToday() = findDay(Sf.dateResetTime(Date()))

    /**
     * Returns -1 when today is not in the loaded range.
     */
    fun getTodayPosition() = getToday()?.let { elements.indexOf(it) } ?: -1

    /**
     * Returns null instead of -1 when the day is absent.
     */
    fun indexOfDay(date: Date): Int? {
        val resetDate = Sf.dateResetTime(date)

        elements.indices.forEach {
            val elem = elements[it]

            if (elem is DayWithFullChildren && elem.date.time == resetDate.time) {
                return it
            }
        }

        return null
    }

    fun init(date: Date) {
        // init sets the flag itself and ignores it as a guard. A top or bottom load already
        // running is cancelled first.
        loadDisposable?.dispose()

        loadDaysState = true

        loadDisposable = loadDays(
            Sf.dateMinusDay(date, maxLoadDaysForOneQuery / 2),
            Sf.datePlusDay(date, maxLoadDaysForOneQuery / 2)
        ).subscribe({
            // Clearing inside the success callback keeps the old list until the new window
            // arrives; on error the list is left untouched.
            elements.clear()

            appendDays(it)
        }, {
            it.printStackTrace()
        })
    }

    fun initDaysToBottom() {
        if (loadDaysState) return

        // With no day loaded there is no anchor, so nothing is requested.
        val lastDate = findLastDate() ?: return

        // Requests the next dates after the last day, from lastDate plus one to lastDate plus
        // maxLoadDaysForOneQuery.
        loadDisposable = loadDays(
            Sf.datePlusDay(lastDate, 1),
            Sf.datePlusDay(lastDate, maxLoadDaysForOneQuery)
        ).subscribe({
            appendDays(it)
        }, {
            it.printStackTrace()
        })
    }

    fun initDaysToTop() {
        if (loadDaysState) return

        // Position 0 holds a day because prependDays inserts each day at index 0 before expanding
        // its children behind it.
        val firstDate = (elements[0] as DayWithFullChildren).date

        val endDate = Sf.dateMinusDay(firstDate, 1)

        // Requests the dates from firstDate minus maxLoadDaysForOneQuery up to the day before
        // firstDate.
        loadDisposable = loadDays(
            Sf.dateMinusDay(firstDate, maxLoadDaysForOneQuery),
            endDate
        ).subscribe({
            prependDays(it)
        }, {
            it.printStackTrace()
        })
    }

    protected open fun prependDays(elems: List<ElemWithFullChildren>) {
        val oldSize = elements.size

        // Inserting the reversed list at index 0 leaves the days in their original order.
        elems.reversed().forEach {
            elements.add(0, it)

            showChildrenAfterPrependDay()
        }

        // The inserted row count is the growth in size; for example, three days with two children
        // each added to 10 rows gives 19 rows and the slice 0 to 9.
        val resultElems = elements.subList(0, elements.size - oldSize)

        calendarListListener?.onLoadedDays(0, resultElems)
    }

    protected open fun showChildrenAfterAppendDay() = showChildrenWithoutNotify(elements.lastIndex)

    protected open fun showChildrenAfterPrependDay() = showChildrenWithoutNotify(0)

    /**
     * Disposing the pending query stops its callbacks from touching elements after the view model
     * is cleared.
     */
    override fun onCleared() {
        loadDisposable?.dispose()

        super.onCleared()
    }
}
