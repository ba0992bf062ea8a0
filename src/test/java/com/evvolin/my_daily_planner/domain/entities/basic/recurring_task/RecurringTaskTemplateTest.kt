/*
 * Checks RecurringTaskTemplate.hasTaskOnDate for rules by day, by week and by month, with a fixed
 * default time zone and Monday as the first day of the week, both restored after each test.
 * Templates are built from year-month-day strings turned into date codes, and each expectation
 * pairs a day with whether the template should have a task on it.
 */
package com.evvolin.my_daily_planner.domain.entities.basic.recurring_task

import com.evvolin.common_library.util.FirstDayOfWeekHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate.Companion.DAY_PERIOD_TYPE
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate.Companion.MONTH_PERIOD_TYPE
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate.Companion.WEEK_PERIOD_TYPE
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class RecurringTaskTemplateTest {
    /**
     * Read when JUnit constructs the instance, before setUp changes them, so tearDown can put the
     * earlier values back.
     */
    private val zone = TimeZone.getDefault()
    private val firstDay = FirstDayOfWeekHelper.firstDayOfWeek

    @Before fun setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))
        FirstDayOfWeekHelper.firstDayOfWeek = Calendar.MONDAY
    }

    @After fun tearDown() {
        TimeZone.setDefault(zone)
        FirstDayOfWeekHelper.firstDayOfWeek = firstDay
    }

    /**
     * Splits the year-month-day string and passes the parts to Sf.createDate as day, month, year.
     */
    private fun code(date: String) = date.split("-").map { it.toInt() }
        .let { DateCodeHelper.dateToDateCode(Sf.createDate(it[2], it[1], it[0])) }

    /**
     * Defaults: interval 1, no week days or month days, no nth weekday (-1) and no last-day rule;
     * a missing finish gives a null finishDateCode.
     */
    private fun template(periodType: Int, start: String, finish: String? = null, interval: Int = 1,
                         weekDays: Int = 0, monthDays: String = "", dayOfWeekOfMonth: Int = -1, lastDay: Boolean = false) =
        RecurringTaskTemplate(name = "t", startDateCode = code(start), finishDateCode = finish?.let { code(it) },
            periodType = periodType, interval = interval, weekDays = weekDays, monthDays = monthDays,
            dayOfWeekOfMonthNumber = dayOfWeekOfMonth, lastDayOfMonth = lastDay)

    /**
     * Each day's date code is turned back into a Date and checked 15 hours after the time
     * dateCodeToDate returns; the day string is the failure message.
     */
    private fun assertDays(t: RecurringTaskTemplate, vararg expected: Pair<String, Boolean>) = expected.forEach { (day, has) ->
        assertEquals(day, has, t.hasTaskOnDate(DateCodeHelper.dateCodeToDate(code(day)).time + 15 * 3600_000L))
    }

    /**
     * Interval 2: the day before start is false, start and start+2 are true, start+1 is false, and
     * 28 days on is true. The finish, 32 days on, is true, so it is inclusive, while 34 days on is
     * even but past it.
     */
    @Test fun everyNDaysWithinStartAndFinish() = assertDays(
        template(DAY_PERIOD_TYPE, "2021-03-01", finish = "2021-04-02", interval = 2),
        "2021-02-27" to false, "2021-03-01" to true, "2021-03-02" to false, "2021-03-03" to true,
        "2021-03-29" to true, "2021-04-02" to true, "2021-04-04" to false)

    /**
     * Weeks start on Monday and count from the week holding the start. In it, Monday precedes the
     * start and Wednesday is not a chosen day, but Thursday counts; the next week is skipped, and
     * the weeks two and four later count again.
     */
    @Test fun weekDaysEverySecondWeek() = assertDays(
        // Monday and Thursday (bits 1 and 4, Sunday is bit 0), starting on a Wednesday
        template(WEEK_PERIOD_TYPE, "2021-03-03", interval = 2, weekDays = 0b10010),
        "2021-03-01" to false, "2021-03-03" to false, "2021-03-04" to true, "2021-03-08" to false,
        "2021-03-11" to false, "2021-03-15" to true, "2021-03-18" to true, "2021-03-29" to true)

    @Test fun monthDaysAndLastDayOfMonth() {
        // monthDays lists day numbers separated by ';'.
        assertDays(template(MONTH_PERIOD_TYPE, "2021-01-01", monthDays = "1;15"),
            "2021-03-15" to true, "2021-03-16" to false, "2021-04-01" to true)
        // With lastDay only a month's final day counts: the 30th is true in a 30-day month and
        // false in a 31-day one.
        assertDays(template(MONTH_PERIOD_TYPE, "2021-01-01", lastDay = true),
            "2021-02-28" to true, "2021-02-27" to false, "2021-04-30" to true, "2021-03-30" to false)
    }

    @Test fun nthWeekdayOfMonth() {
        // first Tuesday (bit 2); September 2021 starts on a Wednesday
        assertDays(template(MONTH_PERIOD_TYPE, "2021-01-01", weekDays = 0b100, dayOfWeekOfMonth = 0),
            "2021-09-07" to true, "2021-09-14" to false, "2021-08-03" to true)
        // last Friday (bit 5)
        assertDays(template(MONTH_PERIOD_TYPE, "2021-01-01", weekDays = 0b100000,
            dayOfWeekOfMonth = RecurringTaskTemplate.LAST_DAY_WEEK_OF_MONTH),
            "2021-04-30" to true, "2021-04-23" to false, "2021-07-30" to true)
        // fifth Sunday (bit 0); March 2020 starts on a Sunday and spans six Monday-first weeks
        assertDays(template(MONTH_PERIOD_TYPE, "2020-01-01", weekDays = 0b1,
            dayOfWeekOfMonth = RecurringTaskTemplate.FIVE_DAY_WEEK_OF_MONTH),
            "2020-03-29" to true, "2020-03-22" to false)
        // first Monday with weeks that start on Saturday
        FirstDayOfWeekHelper.firstDayOfWeek = Calendar.SATURDAY
        // Same expectations as with Monday-first weeks, so the week start is not expected to move
        // the first Monday; tearDown restores the setting.
        assertDays(template(MONTH_PERIOD_TYPE, "2021-01-01", weekDays = 0b10, dayOfWeekOfMonth = 0),
            "2021-09-06" to true, "2021-09-13" to false, "2021-11-01" to true)
    }

    /**
     * Interval 12 repeats on the 15th once a year; the finish falls the day before the third
     * yearly date, which is therefore false.
     */
    @Test fun yearlyIsEveryTwelveMonths() = assertDays(
        template(MONTH_PERIOD_TYPE, "2021-03-15", finish = "2023-03-14", interval = 12, monthDays = "15"),
        "2021-03-15" to true, "2021-04-15" to false, "2022-03-15" to true, "2023-03-15" to false)
}
