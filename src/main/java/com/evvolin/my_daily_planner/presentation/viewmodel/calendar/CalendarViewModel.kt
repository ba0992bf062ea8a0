/*
 * Supplies a calendar widget with per-day task counts and colors, taken from the days already held
 * in the inherited elements list, and queues date ranges that are not loaded yet. A caller asks
 * for a range through getDayViewTaskCountDataRange. If the whole range is loaded, it gets one
 * DayViewData per day; otherwise it gets an empty list and the range goes into buffer. checkBuffer
 * works through the buffer when a range is queued while loadDaysState is false, and again after
 * every appendDays or prependDays, starting at most one top or bottom load each time. All of this
 * treats elements as DayWithFullChildren ordered by date, with the first as the earliest.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.calendar

import android.app.Application
import android.content.Context
import android.graphics.Color

import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.calendar_view.DayView
import com.evvolin.my_daily_planner.R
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

import java.util.Date
import java.util.LinkedList

/**
 * Hands every dependency straight to CoreCalendarListViewModel; its only state of its own is the
 * request buffer.
 */
open class CalendarViewModel(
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
) : CoreCalendarListViewModel(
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
    override var maxLoadDaysForOneQuery: Int = 35

    /**
     * Буфер с запросами на получение дней. Каждый запрос это пара startDate, finishDate
     * диапазона дней, которые ещё не загружены.
     */
    // не проверяем на наличие уже такого pair, меньшего по диапазону, в буфере
    val buffer: LinkedList<Pair<Date, Date>> = LinkedList()

    /**
     * Checks the buffer at once only while loadDaysState is false; otherwise the request waits for
     * the next appendDays or prependDays.
     */
    private fun addToBuffer(startDate: Date, finishDate: Date) {
        buffer.add(Pair(startDate, finishDate))
        if (!loadDaysState)
            checkBuffer()
    }

    private fun checkBuffer() {
        if (buffer.isEmpty()) return

        var item: Pair<Date, Date>
        // Takes requests newest first and drops any whose range is already loaded. For the first
        // missing range it starts a single load and stops, so older requests stay queued until the
        // load finishes.
        while (buffer.isNotEmpty()) {
            // A request taken here is not put back, even when a load is started for it.
            item = buffer.removeLast()
            if (!existsDays(item.first, item.second)) {
                val loadedStartDate = this.getLoadedStartDate()
                // The direction depends on the start bound alone: with days 10 to 20 loaded, a
                // request for 5–12 loads toward the top and one for 15–25 loads toward the bottom.
                if (item.first.time < loadedStartDate.time) {
                    // загружаем сверху дни
                    initDaysToTop()
                    break
                }
                // загружаем снизу дни
                initDaysToBottom()
                break
            }
        }
    }

    /** Проверяет, что весь диапазон дней уже загружен в память. */
    private fun existsDays(startDate: Date, finishDate: Date): Boolean {
        val loadedStartDate = this.getLoadedStartDate()
        val loadedFinishDate = this.getLoadedFinishDate()
        // Both bounds are inclusive: with days 1 to 31 loaded, a request for 1–31 counts as
        // present and 1–32 does not.
        return loadedStartDate.time <= startDate.time &&
                loadedFinishDate.time >= finishDate.time
    }

    private fun getDaysRange(startDate: Date, finishDate: Date): LinkedList<DayWithFullChildren> {
        // Bounds are matched by exact millisecond value, so each must equal a stored day's date.
        val startItem = elements.find { (it as DayWithFullChildren).date.time == startDate.time }
        val startIndex = startItem?.let { elements.indexOf(it) } ?: -1
        val finishItem = elements.find { (it as DayWithFullChildren).date.time == finishDate.time }
        val finishIndex = finishItem?.let { elements.indexOf(it) } ?: -1
        val linkedList = LinkedList<DayWithFullChildren>()
        // Walks the indexes inclusively: start at index 3 and finish at 5 gives three days, and a
        // finish before the start gives an empty list.
        if (startIndex <= finishIndex) {
            for (index in startIndex..finishIndex) {
                linkedList.add(elements[index] as DayWithFullChildren)
            }
        }
        return linkedList
    }

    /**
     * These read the loaded range from the two ends of elements, so elements must not be empty
     * when they are called.
     */
    private fun getLoadedFinishDate(): Date = ( elements.last() as DayWithFullChildren).date

    private fun getLoadedStartDate(): Date = ( elements[0] as DayWithFullChildren).date

    /**
     * Runs checkBuffer again after the inherited append, so the next queued range can start
     * another load.
     */
    override fun appendDays(elems: List<ElemWithFullChildren>) {
        super.appendDays(elems)
        checkBuffer()
    }

    protected open fun createDayViewTaskCountData(
        context: Context,
        day: DayWithFullChildren
    ): DayView.DayViewData {
        val textColor: Int = Color.BLACK
        val completedCount = day.getCompletedCount()
        // Canceled tasks are left out of both the count shown and the completion check.
        val childCount = day.childCount() - day.canceledCount
        // Five tasks with 1 canceled and 4 completed give childCount 4 and the all-completed
        // color. With 2 completed it is the partial color, and with 0 completed the uncompleted
        // one. A day with no tasks has 0 == 0 and gets the all-completed color; textColor is used
        // only if completedCount is negative.
        val color =
            if (completedCount == childCount) Sf.getColorFromAttr(
                context,
                R.attr.all_completed_calendar_task_count_color
            )
            else if (completedCount > 0)
                Sf.getColorFromAttr(context, R.attr.party_completed_calendar_task_count_color)
            else
                if (completedCount == 0) Sf.getColorFromAttr(
                    context,
                    R.attr.all_uncompleted_calendar_task_count_color
                )
                else textColor
        return DayView.DayViewData(childCount, color)
    }

    /**
     * Получить данные о количестве заданий для диапазона дней.
     */
    fun getDayViewTaskCountDataRange(
        context: Context,
        startDate: Date,
        finishDate: Date
    ): LinkedList<DayView.DayViewData> {
        // This early return also keeps existsDays and addToBuffer from reading elements[0] of an
        // empty list.
        if (elements.isEmpty())
            return LinkedList()

        val resultLinkedList = LinkedList<DayView.DayViewData>()
        if (existsDays(startDate, finishDate)) {
            val linkedList: LinkedList<DayWithFullChildren> = getDaysRange(startDate, finishDate)
            for (dayWithTaskCount in linkedList) {
                val item = createDayViewTaskCountData(context, dayWithTaskCount)
                resultLinkedList.add(item)
            }
        } else {
            // фиксируется запрос в буфер
            addToBuffer(startDate, finishDate)
        }
        // An empty result means the range was queued; this method does not deliver those counts
        // later by itself.
        return resultLinkedList
    }

    /**
     * These three hooks are overridden with empty bodies, so they do nothing in this view model.
     */
    override fun showChildrenAfterAppendDay() {

    }

    override fun showChildrenAfterPrependDay() {

    }

    override fun showChildrenAfterAppend(parent: ElemWithFullChildren) {
        // skip
    }

    /**
     * Mirrors appendDays: the buffer is checked again after the inherited prepend.
     */
    override fun prependDays(elems: List<ElemWithFullChildren>) {
        super.prependDays(elems)
        checkBuffer()
    }


}
