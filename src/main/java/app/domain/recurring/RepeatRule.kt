/*
 * Represents a recurring task rule and decides which calendar days it falls on. Each schedule
 * setting is held twice: once in a stored form (epoch millis, a semicolon-joined month-day string,
 * a weekday bitmask) and once in a decoded form (Date, list, Boolean array). Setters on the
 * decoded properties rewrite the stored ones. matchesDate is the core check: it moves the date to
 * the start of its day, checks it against the start and end, and then hands it to one of three
 * mode-specific tests. totalCount calls matchesDate for each day between start and end, and those
 * tests count weeks from a week start supplied by CalendarUtils.weekStart.
 */
package app.domain.recurring

import android.content.Context
import app.checklist.BaseItem
import app.checklist.Task
import util.RecurrenceFormatter
import util.TimeConverter
import mapping.DataMapper
import dates.CalendarUtils
import java.util.Calendar
import java.util.Date
import java.util.LinkedList

/**
 * A cachedCount of -1 means no count is stored, so totalCount has to compute one.
 */
class RepeatRule(
    id: Long? = null, parentId: Long? = null, name: String,
    description: String = "", position: Int = -1, progress: Int = -1,
    time: Int = 0, startTime: Long = 0, endTime: Long? = null, extraTime: Long? = null,
    startMillis: Long, endMillis: Long? = null, cachedCount: Int = -1,
    mode: Int, interval: Int = 1, weekDayMask: Int,
    monthDays: String, weekOfMonth: Int = -1,
    weekdayOfMonth: Int = -1, useLastDay: Boolean = false,
    maxOccurrences: Int = 0, initialCount: Int = 0
) : Task(id, parentId, position, name, description, progress, time, startTime, endTime, extraTime) {

    // Converts month days and selected weekdays to and from their stored forms.
    companion object Codec {

        /**
         * Joins the values with ";" and puts no separator at either end, so [1, 15, 31] becomes
         * "1;15;31" and an empty list becomes "".
         */
        fun toStorageString(lst: LinkedList<Int>): String {
            var result = ""
            val it = lst.iterator()
            while (it.hasNext()) {
                if (!result.isEmpty()) {
                    result += ";"
                }
                result += it.next()
            }
            return result
        }

        /**
         * Empty pieces are skipped, so "" gives an empty list and "1;;5" gives [1, 5]. A piece
         * that is not a number makes toInt throw NumberFormatException.
         */
        fun parseMonthDays(monthDays: String): LinkedList<Int> {
            val out = LinkedList<Int>()
            for (self in monthDays.split(";"))
                if (!self.isEmpty())
                    out.add(self.toInt())
            return out
        }

        /**
         * Index i sets bit i. For example, [true, false, true, false, false, false, false] gives 1
         * + 4 = 5.
         */
        fun toBitmask(weekDaysArray: Array<Boolean>): Int {
            var result = 0
            for (i in weekDaysArray.indices) {
                if (weekDaysArray[i]) {
                    result = result.or(1.shl(i))
                }
            }
            return result
        }

        /**
         * Only the low seven bits are read. For example, 5 makes indexes 0 and 2 true and leaves
         * the rest false.
         */
        fun fromBitmask(value: Int): Array<Boolean> {
            val result = arrayOf(false, false, false, false, false, false, false)
            for (i in 0..6) {
                result[i] = (value.shr(i)).and(1) == 1
            }
            return result
        }

    }

    /**
     * Assigning null also sets endMillis to null, which leaves the rule with no end.
     */
    var endDate: Date? = null
        set(value) {
            field = value
            endMillis = value?.let { TimeConverter.toMillis(it) }
        }
    var startMillis = startMillis
        private set
    var endMillis = endMillis
        private set

    var mode = mode
        private set
    var interval = interval
        private set
    var monthDays = monthDays
        private set
    var weekDayMask = weekDayMask
        private set
    var weekOfMonth = weekOfMonth
        private set
    var weekdayOfMonth = weekdayOfMonth
        private set
    var useLastDay = useLastDay
        private set
    /**
     * Starts from the constructor's startMillis, and its setter keeps startMillis in step
     * afterwards.
     */
    var startDate = TimeConverter.toDate(startMillis)
        set(value) {
            field = value
            startMillis = TimeConverter.toMillis(value)
        }
    /**
     * The clamp applies only to later assignments; a negative constructor argument reaches the
     * field directly.
     */
    var maxOccurrences = maxOccurrences
        set(value) {
            field = if (value < 0) 0 else value
        }
    var initialCount = initialCount
        set(value) {
            field = if (value < 0) 0 else value
        }
    var cachedCount = cachedCount
        private set

    /**
     * Only reassigning the list re-encodes monthDays. Adding to or removing from the current list
     * leaves the string unchanged.
     */
    var monthDayList = LinkedList<Int>()
        set(value) {
            field = value
            monthDays = Codec.toStorageString(value)
        }
    /**
     * Likewise, only assigning a new array updates weekDayMask. Changing an element of the array
     * in place does not.
     */
    var weekDays: Array<Boolean> = arrayOf(false, false, false, false, false, false, false)
        set(value) {
            field = value
            weekDayMask = Codec.toBitmask(value)
        }

    /**
     * Runs after the property initializers. Going through the setters re-encodes the stored forms,
     * so a stored "1;;5" becomes "1;5".
     */
    init {
        this.endMillis?.let { endDate = TimeConverter.toDate(it) }

        weekDays = Codec.fromBitmask(weekDayMask)
        monthDayList = Codec.parseMonthDays(monthDays)
    }

    /**
     * Expects 0..6, where 0 is Calendar.SUNDAY because callers pass DAY_OF_WEEK - 1. An index
     * outside that range throws ArrayIndexOutOfBoundsException.
     */
    fun isWeekDaySelected(day: Int): Boolean {
        return weekDays[day]
    }

    /**
     * Builds the rule fields by round-tripping through DataMapper's record form, and copyTaskTo
     * then adds the inherited Task state.
     */
    override fun copy(): RepeatRule {
        val copy = DataMapper.fromRecord(DataMapper.toRecord(this))
        copyTaskTo(copy)
        return copy
    }

    /**
     * Compares both the stored and the decoded forms of each setting. maxOccurrences and
     * initialCount are not compared.
     */
    override fun matches(other: BaseItem): Boolean {
        if (other !is RepeatRule)
            return false

        if (!super.matches(other))
            return false

        if (startMillis != other.startMillis)
            return false

        if (endMillis != other.endMillis)
            return false

        if (cachedCount != other.cachedCount)
            return false

        if (mode != other.mode)
            return false

        if (interval != other.interval)
            return false

        if (weekDayMask != other.weekDayMask)
            return false

        if (!weekDays.contentEquals(other.weekDays))
            return false

        if (monthDays != other.monthDays)
            return false

        if (monthDayList != other.monthDayList)
            return false

        if (weekOfMonth != other.weekOfMonth)
            return false

        if (weekdayOfMonth != other.weekdayOfMonth)
            return false

        if (useLastDay != other.useLastDay)
            return false

        return true
    }

    fun toDisplayString(context: Context): String {
        return RecurrenceFormatter.format(context, this)
    }

    /**
     * Day by day, inclusive of both ends, with initialCount added at the end. For example, daily
     * with interval 1 over ten days and initialCount 2 gives 12. With no stored count and no end
     * date the result is -1.
     */
    val totalCount: Int
        get() {
            if (cachedCount != -1)
                return cachedCount

            endDate ?: return -1

            var countedMatches = 0
            var iterationDate = Date(startDate.time)
            while (iterationDate.time <= endDate!!.time) {
                if (matchesDate(iterationDate))
                    countedMatches += 1
                iterationDate = CalendarUtils.addDays(iterationDate, 1)
            }
            return countedMatches + initialCount
        }

    // Calendar day of week (1..7) of the first selected weekday, or -1 if none is selected.
    val firstSelectedWeekDay: Int
        get() {
            for (i in 0..6) {
                if (isWeekDaySelected(i)) {
                    // Index 0 maps to 1, which is Calendar.SUNDAY.
                    return i + 1
                }
            }
            return -1
        }

    fun toSummary(context: Context): String {
        val prefix = context.getString(R.string.summary_starting)
        var result = prefix + " " + CalendarUtils.formatDate(context, Date(startDate.time))
        // The ending line is added only when an end date exists.
        if (endDate != null) result += "\n" + context.getString(R.string.summary_ending) + " " + CalendarUtils.formatDate(context, Date(endDate!!.time))
        return result
    }

    fun getMonthDaysText(): String {
        // For example, [1, 15] becomes "1, 15".
        return Codec.toStorageString(monthDayList).replace(";", ", ")
    }

    /**
     * Normalizing to the start of the day lets the day-based tests below compare whole days. A
     * mode other than 0, 1 or 2 never matches.
     */
    fun matchesDate(date: Date): Boolean {
        val normalizedDate = CalendarUtils.startOfDay(date)
        if (!isInRange(normalizedDate)) return false
        return when (mode) {
            0 -> matchesDailyInterval(normalizedDate)
            1 -> matchesWeekly(normalizedDate)
            2 -> matchesMonthlyWeek(normalizedDate)
            else -> false
        }
    }

    private fun isInRange(date: Date): Boolean {
        // Both bounds are inclusive, and with no end date only the start bound applies.
        endDate ?: return date.time >= startDate.time
        return date.time >= startDate.time && date.time <= endDate!!.time
    }

    private fun matchesMonthInterval(date: Date): Boolean {
        // Month index 0 is the start month. With interval 3, months 0, 3, 6 and so on after the
        // start match. An interval of 0 makes % throw ArithmeticException.
        val index = zeroBasedMonthIndex(date)
        return index % interval == 0
    }

    private fun matchesWeekInterval(date: Date): Boolean {
        // Counts calendar week rows since the week that holds startDate, which is row 0.
        val index = zeroBasedWeekIndex(date)
        return index % interval == 0
    }

    private fun matchesWeekly(date: Date): Boolean {
        if (!matchesWeekInterval(date)) return false
        val calendar = Calendar.getInstance()
        calendar.time = date
        // DAY_OF_WEEK runs 1..7, so subtracting 1 gives the weekDays index.
        return isWeekDaySelected(calendar.get(Calendar.DAY_OF_WEEK) - 1)
    }

    private fun matchesDailyInterval(date: Date): Boolean {
        if (date.time == startDate.time)
            return true
        // dayIndex is 1-based, so subtracting 1 makes the start day 0. With interval 3, the day
        // three days after the start has dayIndex 4, and 3 % 3 == 0 matches.
        return (dayIndex(date) - 1) % interval == 0
    }

    private fun matchesMonthlyWeek(date: Date): Boolean {
        if (!matchesMonthInterval(date))
            return false

        val calendar = Calendar.getInstance()
        calendar.time = date

        // Checked in priority order: weekdayOfMonth, then weekOfMonth, then the last day of the
        // month, then the month-day list. Only the first two fall through to also require a
        // selected weekday.
        if (weekdayOfMonth != -1) {
            if (weekOfMonth(calendar) != resolveWeekday(calendar)) {
                return false
            }
        } else if (weekOfMonth != -1) {
            if (weekOfMonth(calendar) != nthWeekdayOccurrence(calendar)) {
                return false
            }
        } else if (useLastDay) {
            return maxDayOfMonth(calendar) == calendar.get(Calendar.DAY_OF_MONTH)
        } else {
            return containsMonthDay(calendar)
        }

        return isWeekDaySelected(calendar.get(Calendar.DAY_OF_WEEK) - 1)
    }

    private fun containsMonthDay(calendar: Calendar): Boolean {
        return monthDayList.any { it == calendar.get(Calendar.DAY_OF_MONTH) }
    }

    private fun resolveWeekday(calendar: Calendar): Int {
        // A value of 6 stands for the last week row of the month. Any other value is used directly
        // as the row index.
        return if (weekdayOfMonth == 6) weeksInMonth(calendar) - 1 else weekdayOfMonth
    }

    // Week index within the month that the configured week of month refers to, or -1 if it does not exist.
    private fun nthWeekdayOccurrence(calendar: Calendar): Int {
        // Finds the week row that holds the weekOfMonth-th occurrence of the first selected
        // weekday.
        val firstDay = Calendar.getInstance()
        firstDay.time = calendar.time
        firstDay.set(Calendar.DAY_OF_MONTH, 1)
        val firstDate = firstDay.time

        val lastDay = Calendar.getInstance()
        lastDay.time = calendar.time
        lastDay.set(Calendar.DAY_OF_MONTH, maxDayOfMonth(calendar))
        val lastDate = lastDay.time

        // firstOffset is the number of days from the 1st to the first week-start day, and
        // firstSelected is that week-start day.
        val firstOffset = weekdayOffset(firstDate)
        val firstSelected = CalendarUtils.addDays(firstDate, firstOffset)
        // lastOffset is the number of days in the trailing partial row after firstSelected, where
        // 0 means the month ends on a full row.
        val lastOffset = daysBetween(firstSelected, lastDate) % 7
        val normalizedFirstOffset = if (firstOffset % 7 == 0) 7 else firstOffset % 7
        val normalizedLastOffset = if (lastOffset == 0) 7 else lastOffset
        val totalWeeks = weeksInMonth(calendar)
        val firstSelectedDay = firstSelectedDayIndex()
        // If the week starts on Sunday and the month starts on Wednesday, the offset is 4, so the
        // leading row holds positions 3..6. A Monday (position 1) gives 7 - 1 = 6 > 4, so its
        // first occurrence is in row 1. A Friday (position 5) gives 2 > 4, which is false, so it
        // is in row 0.
        val hasFirstWeek = if (7 - firstSelectedDay > normalizedFirstOffset) 1 else 0

        return when (weekOfMonth) {
            // When the selected weekday lies past the trailing partial row, its last occurrence is
            // one row earlier.
            5 -> if (firstSelectedDay + 1 > normalizedLastOffset) totalWeeks - 2 else totalWeeks - 1
            0 -> hasFirstWeek
            1 -> hasFirstWeek + 1
            2 -> hasFirstWeek + 2
            3 -> hasFirstWeek + 3
            // A fifth occurrence needs at least five rows, and the selected day must also fall
            // inside the trailing row.
            4 -> if (totalWeeks < 5) -1 else {
                val matchesFifthWeek = firstSelectedDay + 1 <= normalizedLastOffset
                when {
                    hasFirstWeek == 1 && matchesFifthWeek -> 5
                    hasFirstWeek == 1 -> -1
                    matchesFifthWeek -> 4
                    else -> -1
                }
            }
            else -> -1
        }
    }

    private fun weekOfMonth(calendar: Calendar): Int {
        val firstDay = Calendar.getInstance()
        firstDay.time = calendar.time
        firstDay.set(Calendar.DAY_OF_MONTH, 1)
        val firstDate = firstDay.time
        val currentDate = calendar.time
        // weeksBetween counts rows inclusively, so subtracting 1 makes the row that holds the 1st
        // row 0.
        return weeksBetween(firstDate, currentDate) - 1
    }

    private fun weeksInMonth(calendar: Calendar): Int {
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)

        val firstDay = Calendar.getInstance()
        firstDay.set(year, month, 1)
        val firstDate = firstDay.time

        val lastDayNumber = maxDayOfMonth(calendar)
        val lastDay = Calendar.getInstance()
        lastDay.set(year, month, lastDayNumber)
        val lastDate = lastDay.time

        // Gives the number of week rows the month spans, counting partial rows at either end.
        return weeksBetween(firstDate, lastDate)
    }

    private fun zeroBasedWeekIndex(date: Date): Int {
        return weekIndexFrom(date) - 1
    }

    private fun zeroBasedMonthIndex(date: Date): Int {
        return monthsSinceStart(date) - 1
    }

    private fun weekIndexFrom(date: Date): Int {
        return weeksBetween(Date(startDate.time), date)
    }

    private fun monthsSinceStart(date: Date): Int {
        val startCal = Calendar.getInstance()
        startCal.time = Date(startDate.time)

        val currentCal = Calendar.getInstance()
        currentCal.time = date

        val yearDiff = currentCal.get(Calendar.YEAR) - startCal.get(Calendar.YEAR)
        val monthDiff = currentCal.get(Calendar.MONTH) - startCal.get(Calendar.MONTH)

        // Gives a 1-based month count. A start in November and a date in the following February
        // give 1 + 12 + (1 - 10) = 4.
        return 1 + (yearDiff * 12) + monthDiff
    }

    private fun weeksBetween(start: Date, end: Date): Int {
        val firstDate = Date(start.time)
        val offset = weekdayOffset(firstDate)
        // Moves forward to the next week-start day. An offset of 0 means start is already on one.
        val alignedStart = CalendarUtils.addDays(start, offset)
        val totalDays = daysBetween(alignedStart, end)
        var weeks = totalDays / 7
        // A partial week at the end rounds up, and a partial week before the aligned start adds
        // one more row. For a Wednesday-to-same-Wednesday span with weeks starting on Sunday, the
        // offset is 4 and there are 0 days, giving 1 row.
        if (totalDays % 7 != 0) {
            weeks += 1
        }
        if (offset != 0) {
            weeks += 1
        }
        return weeks
    }

    private fun dayIndex(date: Date): Int {
        // Rounding absorbs days that are not exactly 24 hours long, such as a day crossing a
        // daylight-saving change.
        return Math.round((date.time - startDate.time) / (1000.0 * 60 * 60 * 24)).toInt() + 1
    }

    private fun daysBetween(start: Date, end: Date): Int {
        // Counts days inclusively, so the same instant gives 1 and an end before the start gives
        // 0. Partial days are truncated.
        if (end.time < start.time) return 0
        val days = ((end.time - start.time) / (1000 * 60 * 60 * 24)).toInt()
        return days + 1
    }

    private fun weekdayOffset(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        val firstDayOfWeek = firstDayOfWeek()
        val currentDayOfWeek = calendar.get(Calendar.DAY_OF_WEEK)
        // Gives the number of days to the next week-start day. For example, Monday (2) with a
        // Sunday (1) start gives diff 1 and an offset of 6, while Sunday with a Monday start gives
        // diff -1 and an offset of 1.
        val diff = currentDayOfWeek - firstDayOfWeek
        return when {
            diff == 0 -> 0
            diff < 0 -> diff * -1
            else -> 7 - diff
        }
    }

    private fun firstDayOfWeek(): Int {
        // Compared against Calendar.DAY_OF_WEEK values.
        return CalendarUtils.weekStart()
    }

    private fun maxDayOfMonth(cal: Calendar): Int {
        // Gives the real length of the calendar's month, for example 28 or 29 for February.
        return cal.getActualMaximum(Calendar.DAY_OF_MONTH)
    }

    private fun firstSelectedDayIndex(): Int {
        for (i in 0..6) {
            if (isWeekDaySelected(i)) {
                // Converts the Calendar constant to a position counted from the configured week
                // start. With no selected weekday the result is -1.
                return normalizeWeekday(i + 1)
            }
        }
        return -1
    }

    // Weekday relative to the first day of the week, with fixed mappings for weeks starting on Saturday or Monday.
    private fun normalizeWeekday(day: Int): Int {
        val firstDayOfWeek = firstDayOfWeek()
        var corrected = day - firstDayOfWeek
        // With a Saturday start, day - 7 lies in -6..0 and is wrapped to 1..6 and 0. With a Monday
        // start, only Sunday gives -1 and wraps to 6. With a Sunday start, day - 1 already lies in
        // 0..6. Any other start is returned without wrapping.
        if (firstDayOfWeek == Calendar.SATURDAY) {
            if (corrected == -1) corrected = 6
            if (corrected == -2) corrected = 5
            if (corrected == -3) corrected = 4
            if (corrected == -4) corrected = 3
            if (corrected == -5) corrected = 2
            if (corrected == -6) corrected = 1
        } else if (firstDayOfWeek == Calendar.MONDAY) {
            if (corrected == -1) corrected = 6
        }
        return corrected
    }
}
