/*
 * JUnit tests of Sf's date helpers and a DateCodeHelper round trip. The default time zone is
 * pinned to one with daylight saving, and it and the global first day of week are restored after
 * each test. They cover day boundaries on a 23-hour day, clamping at month ends when adding or
 * subtracting months, and week numbering under Monday and Sunday week starts.
 */
package com.evvolin.common_library.util

import com.evvolin.my_daily_planner.domain.entities.basic.Day
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import java.util.Calendar
import java.util.TimeZone

class SfTest {
    /**
     * Read when the instance is made, before setUp changes them, so tearDown can restore the
     * global values for other tests.
     */
    private val zone = TimeZone.getDefault()
    private val firstDay = FirstDayOfWeekHelper.firstDayOfWeek

    @Before fun setUp() = TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"))

    @After fun tearDown() {
        TimeZone.setDefault(zone)
        FirstDayOfWeekHelper.firstDayOfWeek = firstDay
    }

    private fun cal(day: Int, month: Int, year: Int) = Calendar.getInstance().apply { time = Sf.createDate(day, month, year) }

    @Test fun dayBoundariesHoldAcrossDaylightSaving() {
        // 28 March 2021 has 23 hours in Berlin
        val lateOnSwitchDay = Sf.datePlusMinutes(Sf.createDate(28, 3, 2021), 23 * 60 - 1)
        assertEquals(Sf.createDate(28, 3, 2021), Sf.dateResetTime(lateOnSwitchDay))
        assertEquals(Sf.createDate(29, 3, 2021), Sf.datePlusDay(Sf.createDate(28, 3, 2021), 1))
        // Counts calendar days between the dates, ignoring the later date's late time of day.
        assertEquals(2, Sf.different(Sf.createDate(27, 3, 2021), Sf.datePlusDay(lateOnSwitchDay, 1)))
        // The result is negative when the second date is earlier, including across a year
        // boundary.
        assertEquals(-1, Sf.different(Sf.createDate(1, 1, 2021), Sf.createDate(31, 12, 2020)))
        val code = DateCodeHelper.dateToDateCode(lateOnSwitchDay)
        assertEquals(Sf.createDate(28, 3, 2021), Day(code).date)
    }

    @Test fun monthEnds() {
        // Adding a month to a 31st clamps to the last day of the shorter month; subtracting in a
        // leap year lands on the 29th.
        assertEquals(Sf.createDate(28, 2, 2021), Sf.datePlusMonth(Sf.createDate(31, 1, 2021), 1))
        assertEquals(Sf.createDate(29, 2, 2020), Sf.dateMinusMonth(Sf.createDate(31, 3, 2020), 1))
        assertEquals(Sf.createDate(1, 2, 2020), Sf.dateResetDayAndTime(Sf.datePlusHour(Sf.createDate(29, 2, 2020), 15)))
        assertEquals(Sf.createDate(1, 1, 2021), Sf.datePlusDay(Sf.createDate(31, 12, 2020), 1))
        // Months are zero-based, as in Calendar, so the last month is 11.
        assertEquals(11, Sf.dateGetMonth(Sf.createDate(31, 12, 2020)))
    }

    @Test fun weeksStartOnTheConfiguredFirstDay() {
        val sunday = cal(7, 3, 2021) // March 2021 starts on a Monday
        FirstDayOfWeekHelper.firstDayOfWeek = Calendar.MONDAY
        // With a Monday start, this Sunday is the week's seventh day (6), still in the month's
        // first week (0), which starts on the 1st.
        assertEquals(6, Sf.getLocalDayOfWeekNumber(sunday))
        assertEquals(0, Sf.getWeekOfMonthLocalNumber(sunday))
        assertEquals(Sf.createDate(1, 3, 2021), Sf.dateResetDayOfWeekAndTime(sunday.time))

        FirstDayOfWeekHelper.firstDayOfWeek = Calendar.SUNDAY
        assertEquals(0, Sf.getLocalDayOfWeekNumber(sunday))
        // With a Sunday start, the same day opens the month's second week (1) and is its own week
        // start.
        assertEquals(1, Sf.getWeekOfMonthLocalNumber(sunday))
        // The 20 added hours check that the time of day is dropped as well.
        assertEquals(Sf.createDate(7, 3, 2021), Sf.dateResetDayOfWeekAndTime(Sf.datePlusHour(sunday.time, 20)))
    }
}
