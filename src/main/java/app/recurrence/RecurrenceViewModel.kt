/*
 * Holds a recurrence editor's state as LiveData for views to observe: repeat type, interval,
 * weekday and month-day choices, end values and selection flags. setType, setDefault and
 * setRecurrence reset through clearState before setting one case's flags, and setInterval and
 * setMonthDays keep each label in step with its value. State changes assign LiveData.value, so
 * they must run on the main thread.
 */
package app.recurrence

import android.app.Application
import androidx.lifecycle.MutableLiveData
import app.domain.recurring.RepeatRule
import app.feature.AppViewModel
import java.util.LinkedList

class RecurrenceViewModel(application: Application) : AppViewModel(application) {

    private val repeatType = MutableLiveData<Int>().also            { it.value = 1 }
    private val repeatInterval = MutableLiveData<Int>().also        { it.value = 1 }
    private val repeatIntervalLabel = MutableLiveData<String>().also{ it.value = "1" }
    /**
     * One flag per weekday index 0 to 6; applyMode mode 2 keeps only index 0 set.
     */
    private val weekDays = MutableLiveData<Array<Boolean>>().also   { it.value = Array(7) { true } }
    private val monthDays: MutableLiveData<LinkedList<Int>> = MutableLiveData()   .also { it.value = LinkedList() }
    private val monthDaysLabel = MutableLiveData<String>().also     { it.value = "" }
    private val hasEndDate = MutableLiveData<Boolean>().also        { it.value = false }
    private val endDay = MutableLiveData<Int>().also                { it.value = -1 }
    private val endMonth = MutableLiveData<Int>().also              { it.value = -1 }
    private val monthlyOrdinal = MutableLiveData<Int>().also        { it.value = 0 }
    private val monthlyOrdinalSelected = MutableLiveData<Int>().also{ it.value = 0 }
    private val isDefaultSelected = MutableLiveData<Boolean>().also { it.value = false }
    private val isDailySelected = MutableLiveData<Boolean>().also   { it.value = true }
    private val isWeeklySelected = MutableLiveData<Boolean>().also  { it.value = false }
    private val isMonthlySelected = MutableLiveData<Boolean>().also { it.value = false }
    private val isYearlySelected = MutableLiveData<Boolean>().also  { it.value = false }
    private val isWeekdaySelected = MutableLiveData<Boolean>().also { it.value = false }
    private val isLastSelected = MutableLiveData<Boolean>().also    { it.value = false }

    /**
     * Leaves repeatType, monthlyOrdinal and monthlyOrdinalSelected alone; callers set those after
     * the reset.
     */
    private fun clearState() {
        isDailySelected.value = false
        isWeeklySelected.value = false
        isMonthlySelected.value = false
        isYearlySelected.value = false
        isWeekdaySelected.value = false
        isLastSelected.value = false
        isDefaultSelected.value = false
        setInterval(1)
        weekDays.value = arrayOf(true, true, true, true, true, true, true)
        setMonthDays(LinkedList())
        endDay.value = -1
        endMonth.value = -1
        hasEndDate.value = false
    }

    /**
     * Getters return the MutableLiveData itself; writing repeatInterval or monthDays through them
     * skips the label updates of setInterval and setMonthDays.
     */
    fun getEndDay(): MutableLiveData<Int> {
        return endDay
    }

    /**
     * setType resets and picks defaults, for type 2 applyMode then reselects the flags, and the
     * five assignments after it overwrite the weekday, month-day and end values both calls set, so
     * those always come from the arguments.
     */
    fun setRecurrence (type: Int, interval: Int, weekDays: Array<Boolean>, monthDays: LinkedList<Int>, endDay: Int, endMonth: Int, hasEndDate: Boolean) {
        setType(type, interval)

        if (type == 2) {
            // Example: endDay 5 gives mode 1 whatever endMonth is; endDay -1 with endMonth 0 gives
            // mode 2; both -1 give mode 0.
            val mode = when {
                endDay != -1 -> { 1 }
                endMonth == -1 -> { 0 }
                else -> { 2 }
            }
            applyMode(mode)
        }
        this.weekDays.value = weekDays
        setMonthDays(monthDays)
        this.endDay.value = endDay
        this.endMonth.value = endMonth
        this.hasEndDate.value = hasEndDate
    }

    /**
     * Clears the monthly, yearly, weekday, daily and last flags but not the weekly or default
     * ones; a mode outside 0 to 2 leaves them all cleared.
     */
    fun applyMode (mode: Int) {
        isMonthlySelected.value = false; isYearlySelected.value = false; isWeekdaySelected.value = false; isDailySelected.value = false
        isLastSelected.value = false
        weekDays.value = arrayOf(true,true,true,true,true,true,true)
        setMonthDays(LinkedList())
        endDay.value = -1
        endMonth.value = -1
        hasEndDate.value = false
        // Each mode leaves end values that setRecurrence maps back to it: 0 keeps both -1, 1 sets
        // endDay 0, 2 sets endMonth 0.
        when (mode) { // By date
            0 -> { isMonthlySelected.value = true; setMonthDays(LinkedList(listOf(1))) }
            1 -> { isWeekdaySelected.value = true; isDailySelected.value = true; endDay.value = 0
                          weekDays.value = arrayOf(true,true,true,true,true,true,true) }// by weekday
            2 -> { isLastSelected.value = true; endMonth.value = 0; weekDays.value = arrayOf(true,false,false,false,false,false,false) }
        }
    }
    /**
     * Type 0 with interval 2, whose label reads "1".
     */
    fun setDefault () {
        clearState()
        repeatType.value = 0
        setInterval(2)
        isDefaultSelected.value = true
    }

    /**
     * The interval is read as the argument before setType's clearState resets it to 1, so it
     * survives.
     */
    fun updateFromInterval (i: Int) {
        setType(i, repeatInterval.value!!)
    }
    fun setType(i: Int, i1: Int) {
        clearState()
        repeatType.value = i
        setInterval(i1)
        // Example: setType(2, 3) gives monthlyOrdinal 3 and monthlyOrdinalSelected 2; setType(2,
        // 1) gives monthlyOrdinal 2 and leaves monthlyOrdinalSelected unchanged.
        if (i1 > 1) {
            isDefaultSelected.value = true
            monthlyOrdinal.value = 3
            monthlyOrdinalSelected.value = i
        } else monthlyOrdinal.value = i

        // Default selected day(week, month, etc.)
        when (i) { // FIXME: Replace with constants
            1 -> { isDailySelected.value = true; weekDays.value = arrayOf(true,true,true,true,true,true,true) } // Set all 7 days checked
            2 -> { isMonthlySelected.value = true; isWeeklySelected.value = true; setMonthDays(LinkedList(listOf(1))) }
        }
    }
    /**
     * The label is one less than the value: interval 2 shows "1", interval 1 shows "0".
     */
    fun setInterval(i: Int) {
        repeatInterval.value = i
        repeatIntervalLabel.value = (i - 1).toString()
    }
    /**
     * Keeps the caller's list itself, so in-place edits later leave monthDaysLabel stale until
     * this is called again; semicolons in the encoding become ", ".
     */
    fun setMonthDays(data: LinkedList<Int>) {
        monthDays.value = data
        monthDaysLabel.value = RepeatRule.CODEC.encode(data).replace(";", ", ")
    }

    fun getLastSelected(): MutableLiveData<Boolean> {
        return isLastSelected
    }
    fun getEndMonth(): MutableLiveData<Int> {
        return endMonth
    }
    fun getMonthlyTypeSelected(): MutableLiveData<Boolean> {
        return isMonthlySelected
    }
    fun getRepeatInterval(): MutableLiveData<Int> {
        return repeatInterval
    }
    fun getDefaultSelected(): MutableLiveData<Boolean> {
        return isDefaultSelected
    }
    fun getMonthlyOrdinalSelected(): MutableLiveData<Int> {
        return monthlyOrdinalSelected
    }
    fun getRepeatIntervalLabel(): MutableLiveData<String> {
        return repeatIntervalLabel
    }
    fun getEndless(): MutableLiveData<Boolean> {
        return hasEndDate
    }
    fun getMonthDays(): MutableLiveData<LinkedList<Int>> {
        return monthDays
    }
    fun getMonthDaysLabel(): MutableLiveData<String> {
        return monthDaysLabel
    }
    fun getWeekdaySelected(): MutableLiveData<Boolean> {
        return isWeekdaySelected
    }
    fun getRepeatType(): MutableLiveData<Int> {
        return repeatType
    }
    fun getMonthlyOrdinal(): MutableLiveData<Int> {
        return monthlyOrdinal
    }
    fun getWeekDays(): MutableLiveData<Array<Boolean>> {
        return weekDays
    }
    fun getDailySelected(): MutableLiveData<Boolean> {
        return isDailySelected
    }
    /**
     * Only setType with type 2 sets this; applyMode leaves it as it was.
     */
    fun getWeeklySelected(): MutableLiveData<Boolean> {
        return isWeeklySelected
    }
}
