/*
 * Models a recurring task rule and decides, for any calendar date, whether the task occurs on that
 * day. The constructor takes the rule in its stored form: a start and finish date code, a period
 * type, an interval, a weekday bitmask and a ";"-separated list of month days. The init block
 * turns these into a Date, an Array<Boolean> and a LinkedList, and the setters write each change
 * back to the stored form. hasTaskOnDate resets the time, checks the date range and hands the date
 * to one check per period type. Those checks use Calendar-based week and month position helpers
 * that follow the first day of week from Sf.getFirstDayOfWeek.
 */
package com.evvolin.my_daily_planner.domain.entities.basic.recurring_task

import android.content.Context
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.RecurringTaskTemplateDataHelper
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

/**
 * Base task fields go to CommonTask. The recurrence parameters are copied into the mutable
 * properties below, where -1 means the setting is not set.
 */
class RecurringTaskTemplate(
    id: Long? = null,
    parentId: Long? = null,
    name: String,
    description: String = "",
    position: Int = -1,
    color: Int = -1,
    progress: Int = 0,
    lastModificationTime: Long = 0,
    startTime: Long? = null,
    finishTime: Long? = null,
    startDateCode: Long,
    finishDateCode: Long? = null,
    repetitionCount: Int = -1,
    periodType: Int,
    interval: Int = 1,
    weekDays: Int,
    monthDays: String,
    dayOfWeekOfMonthNumber: Int = -1,
    weekOfMonthNumber: Int = -1,
    lastDayOfMonth: Boolean = false
) : CommonTask(id, parentId, position, name, description,
    color, progress, lastModificationTime, startTime, finishTime) {

    companion object {
        // -1 - не задано

        //Значения periodType в БД
        const val DAY_PERIOD_TYPE = 0
        const val WEEK_PERIOD_TYPE = 1
        const val MONTH_PERIOD_TYPE = 2
        const val YEAR_PERIOD_TYPE = 3

        //Значение weekOfMonthNumber в БД
        const val FIRST_WEEK_OF_MONTH = 0
        const val TWO_WEEK_OF_MONTH = 1
        const val THREE_WEEK_OF_MONTH = 2
        const val FOUR_WEEK_OF_MONTH = 3
        const val FIVE_WEEK_OF_MONTH = 4
        const val SIX_WEEK_OF_MONTH = 5
        /**
         * LAST_WEEK_OF_MONTH is turned into the index of the month's final week by
         * getNeedWeekNumberOfMonth. Every other value is used directly as a zero-based week index
         * within the month.
         */
        const val LAST_WEEK_OF_MONTH = 6

        //Значение dayOfWeekOfMonthNumber в БД
        const val FIRST_DAY_WEEK_OF_MONTH = 0
        const val TWO_DAY_WEEK_OF_MONTH = 1
        const val THREE_DAY_WEEK_OF_MONTH = 2
        const val FOUR_DAY_WEEK_OF_MONTH = 3
        const val FIVE_DAY_WEEK_OF_MONTH = 4
        /**
         * These values pick the Nth occurrence of the selected weekday in the month, not a
         * calendar week. getNeedWeekNumberForDayOfWeekOfMonth turns them into week indexes.
         */
        const val LAST_DAY_WEEK_OF_MONTH = 5

        /**
         * Bit i is set when element i is true, because compareTo(false) gives 1 for true and 0 for
         * false. For example, [true, false, true, false, false, false, false] gives 1 or 4 = 5.
         */
        fun weekDaysArrayToCode(weekDaysArray: Array<Boolean>): Int {
            // по 1 биту на день недели, начинаем с 0
            var weekDaysCode = 0
            weekDaysArray.forEachIndexed { index, value ->
                weekDaysCode = weekDaysCode or (value.compareTo(false) shl index)
            }
            return weekDaysCode
        }

        /**
         * Does the reverse of weekDaysArrayToCode and reads only bits 0 to 6. For example, code 5
         * gives true at index 0 and index 2.
         */
        fun weekDaysCodeToArray(weekDaysCode: Int): Array<Boolean> {
            return Array(7) {
                val mask = 1 shl (it)
                mask and weekDaysCode == mask
            }
        }

        /**
         * Joins the list with ";" and no trailing separator, so [1, 15, 31] gives "1;15;31" and an
         * empty list gives an empty string.
         */
        fun monthDayListToStr(monthDaysArray: LinkedList<Int>): String {
            var str = ""
            for (day in monthDaysArray) {
                if (str.isNotEmpty()) str += ";"
                str += day.toString()
            }
            return str
        }

        /**
         * Empty pieces are skipped, so an empty string or a doubled ";" adds nothing. A piece that
         * is not an integer makes toInt throw NumberFormatException.
         */
        fun strMonthDaysToList(monthDays: String): LinkedList<Int> {
            val monthDaysList: LinkedList<Int> = LinkedList<Int>()
            for (str in monthDays.split(";")) {
                if (str.isNotEmpty()) {
                    monthDaysList.add(str.toInt())
                }
            }
            return monthDaysList
        }
    }

    /**
     * These properties hold the stored form. compare checks them next to the derived date and
     * array properties, and getClone passes them to the new object.
     */
    var startDateCode = startDateCode
    var finishDateCode:Long? = finishDateCode
    var repetitionCount = repetitionCount
    var periodType = periodType
    var interval = interval
    var weekDays = weekDays
    var monthDays = monthDays
    var dayOfWeekOfMonthNumber = dayOfWeekOfMonthNumber
    var weekOfMonthNumber = weekOfMonthNumber
    var lastDayOfMonth = lastDayOfMonth

    /**
     * Массив выбранных дней месяца: (календарное значение дня, например 12-е ч.)
     * The getter returns the live list. Changing it does not update monthDays, so assign the list
     * to persist it.
     */
    var monthDaysArray = LinkedList<Int>()
        set(value) {
            field = value
            monthDays = monthDayListToStr(value)
        }
    /**
     * Массив выбранных дней недели: (индекс дня недели, например 0 - Вс)
     * The getter returns the live array. Changing it does not update weekDays, so assign it.
     */
    var weekDaysArray = Array(7) {
        false
    }
        set(value) {
            field = value
            weekDays = weekDaysArrayToCode(value)
        }

    /**
     * startDate and startDateCode change together, because range and position checks use
     * startDate.
     */
    var startDate: Date = DateCodeHelper.dateCodeToDate(startDateCode)
        set(value) {
            field = value
            startDateCode = DateCodeHelper.dateToDateCode(value)
        }

    /**
     * A null finishDate means the rule has no end date. The setter then also clears
     * finishDateCode.
     */
    var finishDate: Date? = null
        set(value) {
            field = value
            finishDateCode = if (value == null) null else DateCodeHelper.dateToDateCode(value)
        }


    /**
     * The property initializers have already run, so finishDate is still null here. Each
     * assignment goes through its setter, so startDateCode, weekDays and monthDays are written
     * again from the values derived from them.
     */
    init {
        startDate = DateCodeHelper.dateCodeToDate(startDateCode)
        if (finishDateCode != null) finishDate = DateCodeHelper.dateCodeToDate(finishDateCode!!)
        weekDaysArray = weekDaysCodeToArray(weekDays)
        monthDaysArray = strMonthDaysToList(monthDays)
    }

    /**
     * Both ends are inclusive. Full timestamps are compared, so hasTaskOnDate resets the time of
     * the date before calling this.
     */
    private fun dateInRange(date: Date): Boolean {
        return if (finishDate != null) {
            date >= startDate && date <= finishDate!!
        } else {
            date >= startDate
        }
    }

    // Получить разницу дней между неделями без учёта смещения Вс
    private fun getDaysCountFromFirstDayOfWeek(startDate: Date, finishDate: Date): Int {
        // Returns 0 when the week boundary falls after finishDate, so getWeeksCount then adds no
        // trailing week.
        return if (startDate <= finishDate) Sf.different(startDate, finishDate) + 1 else 0
    }

    // Получить количество дней от начальной даты до указанной
    private fun getDaysCountToDate(date: Date): Int {
        // Adds one to the Sf.different result for the pair (startDate, date). hasTaskOnDateDayType
        // subtracts that one again.
        return Sf.different(startDate, date) + 1
    }

    // Дней до начала недели с учётом того, что Вс первый день недели
    private fun getDaysCountToFirstDayOfWeek(date: Date): Int {
        // Gives how far date is from the next configured first day of week, from 0 to 6. With
        // Monday first (2) and a Wednesday (4), remainder is 2 and the result is 5. With a Sunday
        // (1), remainder is -1 and the result is 1.
        val calendar = Calendar.getInstance()
        calendar.time = date
        val firstDayOfWeek = getFirstDayOfWeek()
        val dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        if (firstDayOfWeek == dayOfWeek) return 0
        val remainder = dayOfWeek - firstDayOfWeek
        val res = if (remainder < 0) {
            (-1) * remainder
        } else {
            7 - remainder
        }
        return res
    }

    private fun getFirstDayOfWeek(): Int {
        return Sf.getFirstDayOfWeek()
    }

    /**
     * Uses the month that calendar holds. For example, February of a leap year gives 29.
     */
    private fun getLastDayOfMonth(calendar: Calendar): Int {
        return calendar.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    //Возвращется локальное значение дня недели, так как Вс - последний день недели
    private fun getLocalDayOfWeekNumber(calendarDayOfWeekNumber: Int): Int {
        // Turns a Calendar constant (Sunday=1 to Saturday=7) into a 0 to 6 position within the
        // local week. With Sunday first, localNumber is already 0 to 6.
        val firstDay = getFirstDayOfWeek()
        val localNumber = calendarDayOfWeekNumber - firstDay

        // Если первый день - понедельник, то пн = 0 ... сб = 5, а вс (-1) переносится в конец (6)
        return when (firstDay) {
            Calendar.MONDAY -> return when (localNumber) {
                -1 -> 6
                else -> localNumber
            }
            // With Saturday first, negative results wrap by adding 7. For example, Sunday gives 1
            // - 7 = -6, which maps to 1, and Friday gives -1, which maps to 6.
            Calendar.SATURDAY -> return when (localNumber) {
                -1 -> 6
                -2 -> 5
                -3 -> 4
                -4 -> 3
                -5 -> 2
                -6 -> 1
                else -> localNumber
            }
            else-> return localNumber
        }
    }


    private fun getMonthPosition(date: Date):Int {
        // Gives the zero-based month index counted from the month of startDate. For example, a
        // start in January and a date in March of the same year give 3 - 1 = 2.
        return getMonthsCountFromFinishDate(date) - 1
    }

    private fun getMonthsCountFromFinishDate(finishDate: Date): Int {
        val calendarStart = Calendar.getInstance()
        calendarStart.time = Date(startDate.time)
        val calendar = Calendar.getInstance()
        calendar.time = finishDate
        // Counts months from the start month to the month of the argument, both included, so the
        // year difference adds 12 per year. For example, November 2023 to February 2024 gives 12 +
        // (1 - 10) + 1 = 4.
        val monthCount = (calendar.get(Calendar.YEAR) - calendarStart.get(Calendar.YEAR)) * 12 +
                (calendar.get(Calendar.MONTH) - calendarStart.get(Calendar.MONTH)) + 1
        return monthCount
    }

    // Возвращает номер недели внутри месца для задачи, у которой повторение - определённяя неделя и день в месяце
    private fun getNeedWeekNumberForDayOfWeekOfMonth(calendar: Calendar):Int {
        // Copies are made so the calendar that was passed in is not moved to the first or last
        // day.
        val firstDayOfTargetMonthCalendar = Calendar.getInstance()
        firstDayOfTargetMonthCalendar.time = calendar.time
        firstDayOfTargetMonthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfTargetMonthDate = firstDayOfTargetMonthCalendar.time

        val lastDayOfTargetMonthCalendar = Calendar.getInstance()
        lastDayOfTargetMonthCalendar.time = calendar.time
        lastDayOfTargetMonthCalendar.set(Calendar.DAY_OF_MONTH, getLastDayOfMonth(calendar))
        val lastDayOfTargetMonthDate = lastDayOfTargetMonthCalendar.time

        // If the month starts on the first day of week, this is 0. Otherwise it is the number of
        // days in the partial first week, because those days come before the next week boundary.
        val daysToFirstWeekOfMonth = getDaysCountToFirstDayOfWeek(firstDayOfTargetMonthDate)
        val firstWeekOfMonthDate = Sf.datePlusDay(firstDayOfTargetMonthDate, daysToFirstWeekOfMonth)
        val daysCountAfterFirstWeek = getDaysCountFromFirstDayOfWeek(firstWeekOfMonthDate,
            lastDayOfTargetMonthDate)
        val weeksCountInMonth = getWeeksCountInMonth(calendar)

        val selectedDayOfWeekNumber = getSelectedDayOfWeekNumber()

        // Определяем размер первой и последней недель в нужном месяце
        val firstWeekSize = daysToFirstWeekOfMonth % 7 // размер первой недели
        // A value of 0 means the first week is full, so it is counted as 7 days.
        val firstWeekSizeSrv = if (firstWeekSize == 0) 7 else firstWeekSize

        val lastWeekCalendarDaysCount = daysCountAfterFirstWeek % 7
        // This is the number of days in the final, possibly partial, week. A remainder of 0 means
        // that week is full.
        val lastWeekSize = if (lastWeekCalendarDaysCount == 0) 7 else lastWeekCalendarDaysCount

        // Находим смещение между днем недели, с которого начинается указанная неделя месяца
        // и днем недели, которой принадлежит первое число
        val needFirstWeekOfMonthOffset = if (6 - selectedDayOfWeekNumber + 1 > firstWeekSizeSrv) 1 else 0

        // Gives the zero-based week index in which the chosen occurrence of the selected weekday
        // falls. -1 means this month has no such occurrence.
        return when (dayOfWeekOfMonthNumber) {
            LAST_DAY_WEEK_OF_MONTH -> {
                // The last partial week holds local days 0 to lastWeekSize-1. If the selected day
                // lies beyond them, its last occurrence is in the week before.
                if (selectedDayOfWeekNumber + 1 > lastWeekSize) weeksCountInMonth - 2 else weeksCountInMonth - 1
            }
            FIRST_DAY_WEEK_OF_MONTH -> {
                0 + needFirstWeekOfMonthOffset
            }
            TWO_DAY_WEEK_OF_MONTH -> {
                1 + needFirstWeekOfMonthOffset
            }
            THREE_DAY_WEEK_OF_MONTH -> {
                2 + needFirstWeekOfMonthOffset
            }
            FOUR_DAY_WEEK_OF_MONTH -> {
                3 + needFirstWeekOfMonthOffset
            }
            FIVE_DAY_WEEK_OF_MONTH -> {
                // A fifth occurrence needs at least five weeks. When the first occurrence is
                // shifted to week 1, the fifth lands in week 5 and must fit inside the last week.
                if (weeksCountInMonth < 5) -1 else {
                    if (needFirstWeekOfMonthOffset == 1) {
                        if (selectedDayOfWeekNumber + 1 <= lastWeekSize) 5 else -1
                    } else {
                        if (weeksCountInMonth > 5 || selectedDayOfWeekNumber + 1 <= lastWeekSize) 4 else -1
                    }
                }
            }
            else -> {
                -1
            }
        }
    }

    /**
     * Used when a fixed week of the month is configured. LAST_WEEK_OF_MONTH becomes the final week
     * index for this month, whose week count can differ from month to month.
     */
    private fun getNeedWeekNumberOfMonth(calendar: Calendar):Int {
        return when (weekOfMonthNumber) {
            LAST_WEEK_OF_MONTH -> {
                getWeeksCountInMonth(calendar) - 1
            }
            else -> {
                weekOfMonthNumber
            }
        }
    }

    /**
     * Takes the first checked day in Sunday-first order and gives its local position. Index i maps
     * to Calendar constant i + 1. It returns -1 when no day is checked.
     */
    private fun getSelectedDayOfWeekNumber(): Int {
        return when {
            weekDayHasTask(0) -> getLocalDayOfWeekNumber(1)
            weekDayHasTask(1) -> getLocalDayOfWeekNumber(2)
            weekDayHasTask(2) -> getLocalDayOfWeekNumber(3)
            weekDayHasTask(3) -> getLocalDayOfWeekNumber(4)
            weekDayHasTask(4) -> getLocalDayOfWeekNumber(5)
            weekDayHasTask(5) -> getLocalDayOfWeekNumber(6)
            weekDayHasTask(6) -> getLocalDayOfWeekNumber(7)
            else -> -1
        }
    }

    /**
     * Gives the zero-based week index of the calendar date, counted from the week that holds the
     * 1st of its month.
     */
    private fun getWeekNumber(calendar: Calendar):Int {
        val firstDayOfTargetMonthCalendar = Calendar.getInstance()
        firstDayOfTargetMonthCalendar.time = calendar.time
        firstDayOfTargetMonthCalendar.set(Calendar.DAY_OF_MONTH, 1)
        val firstDayOfTargetMonthDate = firstDayOfTargetMonthCalendar.time

        val targetDate = calendar.time
        return getWeeksCount(firstDayOfTargetMonthDate, targetDate) - 1
    }

    /**
     * Gives the zero-based week index counted from the week that holds startDate. weekIsSelected
     * applies the interval to it.
     */
    private fun getWeekPosition(date: Date):Int {
        return getWeeksCountFromStartDateToDate(date) - 1
    }

    private fun getWeeksCount(startDate: Date, finishDate: Date): Int {
        val daysToFirstWeekOfMonth = getDaysCountToFirstDayOfWeek(Date(startDate.time))
        val daysCountAfterFirstWeek = getDaysCountFromFirstDayOfWeek(
            Sf.datePlusDay(
                startDate,
                daysToFirstWeekOfMonth
            ), finishDate
        )
        // Adds the full weeks, one more for a partial trailing week, and one more for a leading
        // partial week. For example, 3 leading days and 25 days after them give 3 + 1 + 1 = 5.
        return daysCountAfterFirstWeek / 7 +
                (if (daysCountAfterFirstWeek % 7 == 0) 0 else 1) +
                if (daysToFirstWeekOfMonth == 0) 0 else 1
    }

    private fun getWeeksCountFromStartDateToDate(finishDate: Date): Int {
        return getWeeksCount(Date(startDate.time), finishDate)
    }

    /**
     * Calendar.set(year, month, day) leaves the hour fields as they were at getInstance. Only the
     * date part of the two bounds changes.
     */
    private fun getWeeksCountInMonth(calendar: Calendar): Int {
        val targetMonthYear = calendar.get(Calendar.YEAR)
        val targetMonth = calendar.get(Calendar.MONTH)
        val firstDayOfTargetMonthCalendar = Calendar.getInstance()
        firstDayOfTargetMonthCalendar.set(targetMonthYear, targetMonth, 1)
        val firstDayOfTargetMonthDate = firstDayOfTargetMonthCalendar.time

        val lastDayOfTargetMonthCalendar = Calendar.getInstance()
        lastDayOfTargetMonthCalendar.set(
            targetMonthYear, targetMonth,
            getLastDayOfMonth(calendar)
        )
        val lastDayOfTargetMonthDate = lastDayOfTargetMonthCalendar.time

        return getWeeksCount(firstDayOfTargetMonthDate, lastDayOfTargetMonthDate)
    }

    //Проверка на то, есть ли задача в указанный день с типом периода "День"
    private fun hasTaskOnDateDayType(date: Date): Boolean {
        // The start day always counts, whatever the interval.
        if (date == startDate) return true // в начальный день задача есть всегда
        val daysCount = getDaysCountToDate(date)
        // For example, with interval 3, a Sf.different result of 6 gives 6 % 3 == 0, so the task
        // occurs. A result of 7 gives a remainder, so it does not.
        return (daysCount - 1) % interval == 0
    }

    //Проверка на то, есть ли задача в указанный день с типом периода "Неделя"
    private fun hasTaskOnDateWeekType(date: Date): Boolean {
        if (weekIsSelected(date)) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            val dayOfWeekNumber = calendar.get(Calendar.DAY_OF_WEEK)
            // DAY_OF_WEEK - 1 maps Sunday to 0 and Saturday to 6, which matches the indexes of
            // weekDaysArray.
            return weekDayHasTask(dayOfWeekNumber - 1)
        }
        return false
    }

    //Проверка на то, есть ли задача в указанный день с типом периода "Месяц"
    private fun hasTaskOnDateMonthType(date: Date): Boolean {

        // The rules are tried in a fixed order, and the first one that is set decides: a fixed
        // week of the month, then the Nth weekday, then the last day of the month, then the list
        // of month days.
        if (monthIsSelected(date)) {
            val calendar = Calendar.getInstance()
            calendar.time = date
            if (weekOfMonthNumber != -1) {
                return if (getWeekNumber(calendar) == getNeedWeekNumberOfMonth(calendar)) {
                    weekDayHasTask(calendar.get(Calendar.DAY_OF_WEEK) - 1)
                } else {
                    false
                }
            }

            if (dayOfWeekOfMonthNumber != -1) {
                return if (getWeekNumber(calendar) == getNeedWeekNumberForDayOfWeekOfMonth(
                        calendar
                    )
                ) {
                    weekDayHasTask(calendar.get(Calendar.DAY_OF_WEEK) - 1)
                } else {
                    false
                }
            }

            if (lastDayOfMonth) {
                // Matches only the final calendar day of the month, such as the 30th in April.
                return getLastDayOfMonth(calendar) == calendar.get(Calendar.DAY_OF_MONTH)
            }

            return monthDayHasTask(calendar)
        }

        return false
    }

    //Проверка на то, есть ли задача в указанный день в определённый календарный день
    private fun monthDayHasTask(calendar: Calendar): Boolean {
        // Duplicate entries in the list do not change the result.
        for (day in monthDaysArray)
            if (day == calendar.get(Calendar.DAY_OF_MONTH)) return true
        return false
    }

    //Проверка на то, выбран ли месяц указанной даты с учётом интервала
    private fun monthIsSelected(date: Date): Boolean {
        // interval must be non-zero. If it were zero, % would throw ArithmeticException. With
        // interval 3, month positions 0, 3, 6 and so on are selected.
        return getMonthPosition(date) % interval == 0
    }

    //Проверка на то, выбрана ли неделя указанной даты с учётом интервала
    private fun weekIsSelected(date: Date): Boolean {
        return getWeekPosition(date) % interval == 0
    }

    //Возвращает, есть ли задача в указанный день недели (0..6, индекс с 0)
    fun weekDayHasTask(weekDayNumber: Int): Boolean {
        // weekDayNumber must be from 0 (Sunday) to 6. Other values throw
        // ArrayIndexOutOfBoundsException.
        return weekDaysArray[weekDayNumber]
    }

    /**
     * Two objects are equal only if the base fields match and every recurrence setting matches in
     * both its stored form and its derived form.
     */
    override fun compare(other: Elem): Boolean {
        if (other !is RecurringTaskTemplate) return false
        val superCompare = super.compare(other)
        if (!superCompare) return false
        if (startDateCode != other.startDateCode) return false
        if (finishDateCode != other.finishDateCode) return false
        if (repetitionCount != other.repetitionCount) return false
        if (periodType != other.periodType) return false
        if (interval != other.interval) return false
        if (weekDays != other.weekDays) return false
        // Arrays are compared by their content, because == on arrays compares references.
        if (!weekDaysArray.contentEquals(other.weekDaysArray)) return false
        if (monthDays != other.monthDays) return false
        if (monthDaysArray != other.monthDaysArray) return false
        if (dayOfWeekOfMonthNumber != other.dayOfWeekOfMonthNumber) return false
        if (weekOfMonthNumber != other.weekOfMonthNumber) return false
        if (lastDayOfMonth != other.lastDayOfMonth) return false
        return true
    }

    /**
     * The constructor call passes null ids and leaves description, position, color, progress,
     * modification time and start and finish times at their defaults. After that, initClone is
     * applied to the new object.
     */
    override fun getClone(): RecurringTaskTemplate {
        val clone =
            RecurringTaskTemplate(
                null, null,
                name,
                startDateCode = startDateCode,
                finishDateCode = finishDateCode,
                repetitionCount = repetitionCount,
                periodType = periodType,
                interval = interval,
                weekDays = weekDays,
                monthDays = monthDays,
                dayOfWeekOfMonthNumber = dayOfWeekOfMonthNumber,
                weekOfMonthNumber = weekOfMonthNumber,
                lastDayOfMonth = lastDayOfMonth)
        initClone(clone)
        return clone
    }

    fun getRecurringData(context: Context): String {
        return RecurringTaskTemplateDataHelper.getRecurringTaskData(context, this)
    }

    /**
     * An explicit repetitionCount wins. With neither a count nor a finish date, the rule has no
     * end, so the result is -1.
     */
    fun getRecurringTaskCount(): Int {
        if (repetitionCount != -1) return repetitionCount
        if (finishDate == null) return -1

        var i = 0
        var curDate = Date(startDate.time)

        // Walks one day at a time, both ends included, so the run time grows with the length of
        // the date range. Each day goes through the full hasTaskOnDate check.
        while (curDate.time <= finishDate!!.time) {
            if (hasTaskOnDate(curDate)) i++
            curDate = Sf.datePlusDay(curDate, 1)
        }
        return i
    }

    //Возвращает выбранный день недели (если ни одного значения - -1)
    val selectedDayOfWeek: Int
        get() = when {
            // Unlike getSelectedDayOfWeekNumber, this gives the Calendar constant of the first
            // checked day, not a local position.
            weekDayHasTask(0) -> Calendar.SUNDAY
            weekDayHasTask(1) -> Calendar.MONDAY
            weekDayHasTask(2) -> Calendar.TUESDAY
            weekDayHasTask(3) -> Calendar.WEDNESDAY
            weekDayHasTask(4) -> Calendar.THURSDAY
            weekDayHasTask(5) -> Calendar.FRIDAY
            weekDayHasTask(6) -> Calendar.SATURDAY
            else -> -1
        }

    /**
     * The finish part is added on a second line only when a finish date exists.
     */
    fun getStrDate(context: Context): String {
        val stringDate1 = context.getString(R.string.fromStartDate) +
                " ${Sf.toLongStrDate(context, Date(startDate.time))}"

        val stringDate2 = if (finishDate != null) {
            "\n${context.getString(R.string.toFinishDate)} ${
                Sf.toLongStrDate(context, Date(finishDate!!.time))
            }"
        } else {
            ""
        }

        return stringDate1 + stringDate2
    }

    fun getStrMonthDayArray():String {
        // For example, a stored "1;15" is shown as "1, 15".
        return monthDayListToStr(monthDaysArray).replace(";", ", ")
    }

    fun hasTaskOnDate(date: Long): Boolean {
        // The Long is treated as epoch milliseconds.
        val curDate = Date(date)
        return hasTaskOnDate(curDate)
    }

    fun hasTaskOnDate(date: Date): Boolean {
        // The time is reset before the range check and the period checks, because those compare
        // and count whole dates.
        val curDate = Sf.dateResetTime(date)

        if (!dateInRange(curDate)) return false

        // YEAR_PERIOD_TYPE has no branch, so it falls to else, as any other value does, and never
        // matches a date.
        return when (periodType) {
            DAY_PERIOD_TYPE ->  {
                hasTaskOnDateDayType(curDate)
            }
            WEEK_PERIOD_TYPE ->  {
                hasTaskOnDateWeekType(curDate)
            }
            MONTH_PERIOD_TYPE ->  {
                hasTaskOnDateMonthType(curDate)
            }
            else -> false
        }
    }
}
