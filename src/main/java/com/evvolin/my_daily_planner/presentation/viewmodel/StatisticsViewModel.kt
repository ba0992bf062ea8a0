/*
 * Computes task-completion statistics for a chosen date interval and publishes them as LiveData
 * for a chart screen. Each entry point sets startDate and finishDate first, then builds x-axis
 * labels from those dates, then starts an asynchronous load of the days in that range. The loaded
 * days are grouped into DataPoint entries, either one per day or one per calendar month. Those
 * points then drive the overall progress, the best and worst results, and the swap from progress
 * bar to data.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel

import android.app.Application
import android.view.View

import androidx.lifecycle.MutableLiveData

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Calendar
import java.util.Date
import java.util.LinkedList

class StatisticsViewModel(
    application: Application,
    val datWithFullChildrenInteractor: DayWithFullChildrenInteractor
) : ToDoListCoreViewModel(application) {

    /**
     * progress is the integer average of day progress over the days in the point that have tasks,
     * taskCount and completedTaskCount are sums over all its days, and dataList holds the days
     * themselves, including empty ones.
     */
    data class DataPoint(val progress: Int, val taskCount: Int, val completedTaskCount: Int, val dataList: LinkedList<DayWithFullChildren>)

    companion object {
        /**
         * Cap on x-axis labels whenever labels are not one per weekday.
         */
        private const val MAX_HORIZONTAL_LABELS = 6
        private const val LAST_7_DAYS_MAX_HORIZONTAL_LABELS = 7

        /**
         * These indices match the order in which init adds entries to intervalList, with 0 for the
         * seven-day entry up to 4 for the custom-interval entry.
         */
        const val LAST_7_DAYS_INDEX = 0
        const val LAST_30_DAYS_INDEX = 1
        const val LAST_180_DAYS_INDEX = 2
        const val LAST_365_DAYS_INDEX = 3
        const val CUSTOM_INTERVAL_INDEX = 4
    }

    val intervalList = LinkedList<String>()
    var dataVisibility = MutableLiveData<Int>()
    var progressBarVisibility = MutableLiveData<Int>()
    val progress = MutableLiveData<Int>()
    val progressStr = MutableLiveData<String>()
    val dataPoints = MutableLiveData<LinkedList<DataPoint>>()
    var xAxisLabels = LinkedList<String>()
    /**
     * The first value is the label count. The second is false only until initXAxisLabels first
     * runs, which sets it to true.
     */
    var xAxisMaxLabelsCount = MutableLiveData<Pair<Int,Boolean>>()
    val bestResult = MutableLiveData<String>()
    val worstResult = MutableLiveData<String>()
    val visibleDateBlock = MutableLiveData<Int>()

    val strStartDate = MutableLiveData<String>()
    /**
     * The initializer bypasses the setter, so strStartDate stays unset until the first assignment,
     * and the same holds for strFinishDate.
     */
    var startDate = Sf.today
        set(value) {
            field = value
            strStartDate.value = Sf.toLongStrDate(getApp(), field)
        }

    val strFinishDate = MutableLiveData<String>()
    var finishDate = Sf.today
        set(value) {
            field = value
            strFinishDate.value = Sf.toLongStrDate(getApp(), field)
        }

    init {

        // The progress bar shows and the data stays hidden until the first load completes.
        dataVisibility.value = View.GONE
        progressBarVisibility.value = View.VISIBLE
        visibleDateBlock.value = View.GONE
        dataPoints.value = LinkedList()
        xAxisMaxLabelsCount.value = Pair(MAX_HORIZONTAL_LABELS, false)
        bestResult.value = "-"
        worstResult.value = "-"

        val today = Sf.today
        // Today counts as the first day of each range, so subtracting 6 gives a seven-day span,
        // and 29, 179 and 359 give 30, 180 and 360 days.
        val last7Days = Sf.dateMinusDay(today, 6)
        val last30Days = Sf.dateMinusDay(today, 29)
        val last180Days = Sf.dateMinusDay(today, 179)
        val last360Days = Sf.dateMinusDay(today, 359)
        val strToday = Sf.toLongStrDateWithoutYear(application, today)

        intervalList.add(application.getString(R.string.last7Days) + ": " + Sf.toLongStrDateWithoutYear(application, last7Days) + " - " + strToday)
        intervalList.add(application.getString(R.string.last30Days) + ": " + Sf.toLongStrDateWithoutYear(application, last30Days) + " - " + strToday)
        intervalList.add(application.getString(R.string.last180Days) + ": " + Sf.toLongStrDateWithoutYear(application, last180Days) + " - " + strToday)
        intervalList.add(application.getString(R.string.last360Days) + ": " + Sf.toLongStrDateWithoutYear(application, last360Days) + " - " + strToday)
        intervalList.add(application.getString(R.string.customInterval))
    }



    private fun initXAxisLabels(isDayOFWeekInPoint: Boolean, isMonthInPoint: Boolean) {

        //Init XAxis count labels
        if (isDayOFWeekInPoint) {
            // In weekday mode there is one label per day, for example 7 labels when Sf.different
            // returns 6.
            xAxisMaxLabelsCount.value = Pair(Sf.different(startDate, finishDate) + 1, true)
        } else if (isMonthInPoint) {
            xAxisMaxLabelsCount.value = Pair(MAX_HORIZONTAL_LABELS, true)
        } else {
            xAxisMaxLabelsCount.value = Pair(MAX_HORIZONTAL_LABELS, true)
        }

        val labels = LinkedList<String>()
        var date = Date(startDate.time)
        // Month mode snaps to the first of the start month so each step lands on a month start.
        // For 15 Mar to 10 Sep this gives seven labels, Mar through Sep, because 1 Sep is still
        // within the finish date.
        if (isMonthInPoint) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            calendar.set(Calendar.DAY_OF_MONTH, 1)
            date = calendar.time
        }

        // The finish date is included. In month mode each label is one month step from the first
        // day of the start month.
        while (date.time <= finishDate.time) {
            if (isDayOFWeekInPoint) {
                labels.add(Sf.toShortDayOfWeek(date))
                date = Sf.datePlusDay(date, 1)
            } else if (isMonthInPoint) {
                labels.add(Sf.toShortStrDateWithoutDay(getApp(), date))
                date = Sf.datePlusMonth(date, 1)
            } else {
                labels.add(Sf.toShortStrDateWithoutYear(getApp(), date))
                date = Sf.datePlusDay(date, 1)
            }
        }


        // This is a plain field, not LiveData, so assigning it notifies no observer. It is filled
        // before loadDays starts, so it is ready when the data arrives.
        xAxisLabels = labels
    }


    // Loads the days of the interval; with isMonthInPoint the days are grouped by month
    private fun loadDays(isMonthInPoint: Boolean) {
        // The query runs on the database scheduler and results come back on the main thread, where
        // LiveData values may be set directly. On error only the stack trace is printed, and the
        // visibility values keep their current state.
        visibleProgressBar()
        datWithFullChildrenInteractor.getDays(startDate, finishDate)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                processDays(it, isMonthInPoint)
            }, {
                it.printStackTrace()
            })
    }

    private fun processDays(it: List<DayWithFullChildren>, isMonthInPoint: Boolean) {
        val dataPoints = LinkedList<DataPoint>()
        var tempDays = LinkedList<DayWithFullChildren>()

        var completedTaskCountAllTasks = 0
        var taskCountAllTasks = 0
        var pointCompletedTaskCount = 0
        var pointTaskCount = 0
        var pointEmptyDays = 0
        var pointTotalProgress = 0
        var emptyDays = 0
        var totalProgress = 0

        // Each day feeds both the overall totals and the totals of the current point. Days with no
        // tasks stay in the point's list but are left out of both progress averages.
        for (index in it.indices) {
            val cualDay = it[index]

            tempDays.add(cualDay)

            taskCountAllTasks += cualDay.childCount()
            completedTaskCountAllTasks += cualDay.getCompletedCount()
            pointTaskCount += cualDay.childCount()
            pointCompletedTaskCount += cualDay.getCompletedCount()

            val progressDay = cualDay.getProgress()
            if (cualDay.childCount() == 0) {
                emptyDays++
                pointEmptyDays++
            } else {
                totalProgress += progressDay
                pointTotalProgress += progressDay
            }


            val cualMonth = Sf.dateGetMonth(cualDay.date)
            val nextMonth = if ((index + 1) < it.size) Sf.dateGetMonth(it[index + 1].date) else cualMonth

            // Only in month mode, and only while the next day falls in the same month, does the
            // point stay open. Otherwise the point closes after this day, so in day mode every day
            // becomes its own point, and the final day always closes a point.
            if(cualMonth == nextMonth && isMonthInPoint && (index+1) != it.size)
                continue



            val countDaysPoint = tempDays.size - pointEmptyDays
            // For example, in month mode 30 Jan at 50, 31 Jan with no tasks and 1 Feb at 100 give
            // a January point of 50 (two days, one empty) and a February point of 100. Division
            // truncates, so 50 and 75 average to 62.
            val pointProgress = if (countDaysPoint == 0) 0 else pointTotalProgress / countDaysPoint
            dataPoints.add(DataPoint(pointProgress, pointTaskCount, pointCompletedTaskCount, tempDays))
            // A new list is needed rather than clearing the old one, because the DataPoint just
            // added keeps the previous list.
            tempDays = LinkedList()
            pointCompletedTaskCount = 0
            pointTaskCount = 0
            pointTotalProgress = 0
            pointEmptyDays = 0
        }


        val countDaysTotal = it.size - emptyDays
        // Overall progress averages the days that have tasks, not completed over total tasks. Two
        // days reporting 100 and 10 give 55, even when the task counts read 2 / 11.
        val totalProgressApp = if (countDaysTotal == 0) 0 else totalProgress / countDaysTotal
        this.dataPoints.value = dataPoints
        processNewDataPoints(dataPoints)
        progress.value = totalProgressApp
        progressStr.value = completedTaskCountAllTasks.toString() + " / " + taskCountAllTasks + " ( " + this.progress.value + "% )"
        visibleData()
    }

    private fun processNewDataPoints(dataPoints: LinkedList<DataPoint>) {
        var maxPoint = dataPoints.first
        var minPoint = dataPoints.first

        for (point in dataPoints) {
            // The comparisons are strict, so on a tie the earliest point is kept as best or worst.
            if (point.progress > maxPoint.progress)
                maxPoint = point

            if (point.progress < minPoint.progress)
                minPoint = point
        }

        bestResult.value = getApp().getString(R.string.best_result) + ": " + maxPoint.progress.toString() + "%"
        worstResult.value = getApp().getString(R.string.worst_result) + ": " + minPoint.progress.toString() + "%"

    }

    private fun visibleData() {
        progressBarVisibility.value = View.GONE
        dataVisibility.value = View.VISIBLE
    }

    private fun visibleProgressBar() {
        dataVisibility.value = View.GONE
        progressBarVisibility.value = View.VISIBLE
    }

    /**
     * Times are cleared so that day counts and comparisons work on whole dates.
     */
    fun initDays(startDate: Date, finishDate: Date) {

        val start = Sf.dateResetTime(startDate)
        val finish = Sf.dateResetTime(finishDate)
        visibleDateBlock.value = View.VISIBLE

        val different = Sf.different(start, finish) + 1
        // A single-day choice is widened by moving the start back one day, so 5 May to 5 May
        // becomes 4 May to 5 May. The mode choice below still uses the original count of 1.
        this.startDate = if (different == 1) Sf.dateMinusDay(start, 1) else start
        this.finishDate = finish

        // Up to 7 days gets weekday labels, up to 179 days gets daily date labels, and 180 days or
        // more is grouped by month. For example, 90 days gives 90 daily points.
        when {
            different <= 7 -> {
                initXAxisLabels(true, false)
                loadDays(false)
            }
            different < 180 -> {
                initXAxisLabels(false, false)
                loadDays(false)
            }
            else -> {
                initXAxisLabels(false, true)
                loadDays(true)
            }
        }

    }

    /**
     * The preset methods hide the custom date block and set the dates through their setters so the
     * date strings update. They must build the labels before loading, since both steps read
     * startDate and finishDate.
     */
    fun initLast180Days() {
        visibleDateBlock.value = View.GONE
        startDate = Sf.dateMinusDay(Sf.today, 179)
        finishDate = Sf.today
        initXAxisLabels(false, true)
        loadDays(true)
    }

    /**
     * Thirty days uses daily labels and daily points.
     */
    fun initLast30Days() {
        visibleDateBlock.value = View.GONE
        startDate = Sf.dateMinusDay(Sf.today, 29)
        finishDate = Sf.today
        initXAxisLabels(false, false)
        loadDays(false)
    }


    /**
     * This uses the same 359-day offset as the fourth intervalList entry, grouped by month.
     */
    fun initLast365Days() {
        visibleDateBlock.value = View.GONE
        startDate = Sf.dateMinusDay(Sf.today, 359)
        finishDate = Sf.today
        initXAxisLabels(false, true)
        loadDays(true)
    }

    /**
     * Seven days uses one weekday label per day.
     */
    fun initLast7Days() {
        visibleDateBlock.value = View.GONE
        startDate = Sf.dateMinusDay(Sf.today, 6)
        finishDate = Sf.today
        initXAxisLabels(true, false)
        loadDays(false)
    }

}
