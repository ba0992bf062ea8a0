/*
 * Holds the editable state of a recurring-task schedule form as LiveData and works out which parts
 * of the form are visible. Each selection method first clears the dependent values and visibility
 * flags, then turns on the blocks and defaults that the chosen case needs, and finally notifies
 * the optional listener. initParams replays these selection steps and writes the given values only
 * afterwards, so the listener fires before those final values are set. setInterval and
 * setMonthDaysArray keep each value and its display string in step.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.presentation.viewmodel.ToDoListCoreViewModel

import java.util.LinkedList

class RecurringTaskTemplateSettingBlockViewModel(application: Application) : ToDoListCoreViewModel(application) {
    /**
     * Period type 1 shows the week-days block, 2 shows the month blocks, and 0 is set by the
     * custom selection; the defaults match period 1 with every day selected.
     */
    var periodType = MutableLiveData(1)
    var intervalLiveData = MutableLiveData(1)
    var intervalStr = MutableLiveData("1")
    /**
     * Seven flags, one per day of the week.
     */
    var weekDaysArrayLiveData = MutableLiveData(arrayOf(
        true, true, true, true, true, true, true
    ))
    var monthDaysArrayLiveData = MutableLiveData<LinkedList<Int>>(LinkedList())
    var monthDaysArrayStr = MutableLiveData("")
    var lastDayOfMonth = MutableLiveData(false)
    /**
     * -1 means unset; initParams reads these against -1 to infer the month mode.
     */
    var weekOfMonthNumber = MutableLiveData(-1)
    var dayOfWeekOfMonthNumber = MutableLiveData(-1)

    val periodTypeSpinnerIndex = MutableLiveData(0)
    val intervalPeriodTypeSpinnerIndex = MutableLiveData(0)

    val intervalPeriodTypeBlockVisibility = MutableLiveData(false)
    val weekDaysBlockVisibility =  MutableLiveData(true)
    val monthPeriodTypeBlockVisibility = MutableLiveData(false)
    val daysOfMonthBlockVisibility = MutableLiveData(false)
    val lastDayOfMonthBlockVisibility = MutableLiveData(false)
    val weekNumberOfMonthBlockVisibility = MutableLiveData(false)
    val dayOfWeekOfMonthBlockVisibility = MutableLiveData(false)

    var listener: Listener? = null

    /**
     * Hides every block and restores the value defaults, but leaves periodType and the spinner
     * indexes alone and does not notify the listener; callers must then switch on the blocks they
     * need.
     */
    private fun resetAll() {
        weekDaysBlockVisibility.value = false
        monthPeriodTypeBlockVisibility.value = false
        daysOfMonthBlockVisibility.value = false
        lastDayOfMonthBlockVisibility.value = false
        weekNumberOfMonthBlockVisibility.value = false
        dayOfWeekOfMonthBlockVisibility.value = false
        intervalPeriodTypeBlockVisibility.value = false

        setInterval(1)

        weekDaysArrayLiveData.value = arrayOf(
            true, true, true, true, true, true, true
        )

        setMonthDaysArray(LinkedList())
        weekOfMonthNumber.value = -1
        dayOfWeekOfMonthNumber.value = -1
        lastDayOfMonth.value = false
    }

    /**
     * Month mode is inferred for period 2, e.g. weekOfMonthNumber 2 with dayOfWeekOfMonthNumber -1
     * gives MONTH_TYPE_WEEK_OF_MONTH. The stored values are written last because both process
     * calls reset them to defaults.
     */
    fun initParams(periodType: Int, interval: Int, weekDaysArray: Array<Boolean>, monthDaysArray: LinkedList<Int>, weekOfMonthNumber: Int, dayOfWeekOfMonthNumber: Int, lastDayOfMonth: Boolean) {
        processSelectPeriodType(periodType, interval)
        if (periodType == 2) {
            processChangeMonthPeriodType(
                if (weekOfMonthNumber != -1) MONTH_TYPE_WEEK_OF_MONTH
                else if (dayOfWeekOfMonthNumber != -1) MONTH_TYPE_DAY_OF_WEEK_OF_MONTH
                else MONTH_TYPE_DAY_OF_MONTH
            )
        }
        weekDaysArrayLiveData.value = weekDaysArray
        setMonthDaysArray(monthDaysArray)
        this.weekOfMonthNumber.value = weekOfMonthNumber
        this.dayOfWeekOfMonthNumber.value = dayOfWeekOfMonthNumber
        this.lastDayOfMonth.value = lastDayOfMonth
    }

    /**
     * Leaves monthPeriodTypeBlockVisibility, the interval and periodType unchanged; only the month
     * sub-blocks and their values are reset.
     */
    fun processChangeMonthPeriodType(monthType: Int) {
        daysOfMonthBlockVisibility.value = false
        lastDayOfMonthBlockVisibility.value = false
        weekNumberOfMonthBlockVisibility.value = false
        weekDaysBlockVisibility.value = false
        dayOfWeekOfMonthBlockVisibility.value = false

        weekDaysArrayLiveData.value = arrayOf(
            true, true, true, true, true, true, true
        )

        setMonthDaysArray(LinkedList())
        weekOfMonthNumber.value = -1
        dayOfWeekOfMonthNumber.value = -1
        lastDayOfMonth.value = false

        // Each mode seeds its own default, e.g. day-of-week-of-month selects only the first
        // weekday flag and day-of-month preselects day 1.
        when(monthType) {
            MONTH_TYPE_DAY_OF_MONTH -> {
                daysOfMonthBlockVisibility.value = true
                setMonthDaysArray(LinkedList(listOf(1)))
            }
            MONTH_TYPE_WEEK_OF_MONTH -> {
                weekNumberOfMonthBlockVisibility.value = true
                weekDaysBlockVisibility.value = true
                weekOfMonthNumber.value = 0
                weekDaysArrayLiveData.value = arrayOf(
                    true, true, true, true, true, true, true
                )
            }
            MONTH_TYPE_DAY_OF_WEEK_OF_MONTH -> {
                dayOfWeekOfMonthBlockVisibility.value = true
                dayOfWeekOfMonthNumber.value = 0
                weekDaysArrayLiveData.value = arrayOf(
                    true, false, false, false, false, false, false
                )
            }
        }

        if(listener != null) {
            listener!!.dataChanged()
        }
    }

    /**
     * Sets the interval to 2, so intervalStr becomes "1", and shows the interval block with no
     * period-specific block.
     */
    fun processSelectCustomPeriodType() {
        resetAll()

        periodType.value = 0
        setInterval(2)
        intervalPeriodTypeBlockVisibility.value = true

        if(listener != null) {
            listener!!.dataChanged()
        }
    }

    /**
     * Keeps the current interval; the !! holds because intervalLiveData is only ever set from a
     * non-null Int.
     */
    fun processSelectPeriodType(periodType: Int) {
        processSelectPeriodType(periodType, intervalLiveData.value!!)
    }

    fun processSelectPeriodType(periodType: Int, interval: Int) {
        resetAll()

        this.periodType.value = periodType
        setInterval(interval)
        // With an interval above 1 the period spinner shows index 3 and the second spinner holds
        // the period, e.g. interval 3, period 2 gives indexes 3 and 2; interval 1, period 1 gives
        // period index 1.
        if(interval > 1) {
            intervalPeriodTypeBlockVisibility.value = true
            periodTypeSpinnerIndex.value = 3
            intervalPeriodTypeSpinnerIndex.value = periodType
        } else {
            periodTypeSpinnerIndex.value = periodType
        }

        // Any other period type, such as 0, leaves every period-specific block hidden.
        when (periodType) {
            1 -> {
                weekDaysBlockVisibility.value = true
                weekDaysArrayLiveData.value = arrayOf(
                    true, true, true, true, true, true, true
                )
            }
            2 -> {
                daysOfMonthBlockVisibility.value = true
                monthPeriodTypeBlockVisibility.value = true
                setMonthDaysArray(LinkedList(listOf(1)))
            }
        }

        if(listener != null) {
            listener!!.dataChanged()
        }
    }

    fun setInterval(value: Int) {
        intervalLiveData.value = value
        // The string holds the interval minus one, e.g. setInterval(3) stores "2".
        intervalStr.value = (value - 1).toString()
    }

    fun setMonthDaysArray(data: LinkedList<Int>) {
        monthDaysArrayLiveData.value = data
        // Semicolons in the monthDayListToStr result become ", " for display.
        monthDaysArrayStr.value = RecurringTaskTemplate.monthDayListToStr(data).replace(";", ", ")
    }

    /**
     * Called after each selection method finishes updating state.
     */
    interface Listener{
        fun dataChanged()
    }

    companion object {
        /**
         * Month modes read by processChangeMonthPeriodType and inferred in initParams.
         */
        const val MONTH_TYPE_DAY_OF_MONTH = 0
        const val MONTH_TYPE_WEEK_OF_MONTH = 1
        const val MONTH_TYPE_DAY_OF_WEEK_OF_MONTH = 2
    }
}
