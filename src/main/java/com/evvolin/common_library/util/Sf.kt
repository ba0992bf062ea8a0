/*
 * Each date operation runs on a fresh Calendar in the default zone: the Date is copied in, fields
 * are changed or read, and a new Date comes back, so input Dates are left as they were. Most
 * day-level helpers pass through dateResetTime first, so comparisons work on local midnights. Grid
 * positions derive from getLocalDayOfWeekNumber, text comes from locale-best patterns, and the
 * rest converts dp, colors and theme attributes.
 */
package com.evvolin.common_library.util

import android.content.Context
import android.text.format.DateFormat
import android.util.TypedValue
import android.view.View
import java.io.File
import java.text.DateFormatSymbols
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Date and view helpers. Days are local-time days; weeks start on FirstDayOfWeekHelper.firstDayOfWeek.
 */
object Sf {
    val today: Date get() = dateResetTime(Date())
    val tomorrow: Date get() = datePlusDay(today, 1)
    val invalidDate: Date get() = Date(0)

    private fun calendar(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    private fun datePlus(date: Date, field: Int, n: Int): Date = calendar(date).apply { add(field, n) }.time

    /**
     * month is 1-based and shifted to Calendar's 0-based index; clear() zeroes the time fields, so
     * the result is local midnight.
     */
    fun createDate(day: Int, month: Int, year: Int): Date =
        Calendar.getInstance().apply { clear(); set(year, month - 1, day) }.time

    fun dateResetSeconds(date: Date): Date =
        calendar(date).apply { set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }.time

    fun dateResetTime(date: Date): Date =
        calendar(dateResetSeconds(date)).apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0) }.time

    fun dateResetTime(date: Long): Long = dateResetTime(Date(date)).time

    /** The first day of the month of date, at 00:00. */
    fun dateResetDayAndTime(date: Date): Date =
        calendar(dateResetTime(date)).apply { set(Calendar.DAY_OF_MONTH, 1) }.time

    /** The first day of the local week of date, at 00:00. */
    fun dateResetDayOfWeekAndTime(date: Date): Date {
        val calendar = calendar(dateResetTime(date))
        // Steps back by the day's column: with Monday as first day, a Wednesday has column 2 and
        // moves back 2 days.
        return datePlusDay(calendar.time, -getLocalDayOfWeekNumber(calendar))
    }

    fun datePlusMinutes(date: Date, n: Int) = datePlus(date, Calendar.MINUTE, n)
    fun datePlusHour(date: Date, n: Int) = datePlus(date, Calendar.HOUR_OF_DAY, n)
    fun datePlusDay(date: Date, n: Int) = datePlus(date, Calendar.DAY_OF_MONTH, n)
    fun dateMinusDay(date: Date, n: Int) = datePlusDay(date, -n)
    fun datePlusWeek(date: Date, n: Int) = datePlus(date, Calendar.WEEK_OF_YEAR, n)
    fun dateMinusWeek(date: Date, n: Int) = datePlusWeek(date, -n)
    /**
     * Calendar.add carries into larger fields and clamps the day, so adding one month to day 31
     * lands on the last day of a shorter month.
     */
    fun datePlusMonth(date: Date, n: Int) = datePlus(date, Calendar.MONTH, n)
    fun dateMinusMonth(date: Date, n: Int) = datePlusMonth(date, -n)

    fun dateGetYear(date: Date) = calendar(date).get(Calendar.YEAR)
    /**
     * Returns Calendar's 0-based month, unlike the 1-based month createDate takes.
     */
    fun dateGetMonth(date: Date) = calendar(date).get(Calendar.MONTH)
    fun dateGetDayOfMonth(date: Date) = calendar(date).get(Calendar.DAY_OF_MONTH)

    /** Calendar days from date1 to date2 (negative when date2 is earlier). */
    fun different(date1: Date, date2: Date): Int =
        ((dateResetTime(date2).time - dateResetTime(date1).time) / 86_400_000.0).roundToInt()

    fun isToday(date: Date) = dateResetTime(date).time == today.time

    /**
     * With a first-day code of 2, getLocalDayOfWeekNumber maps Sunday (code 1) to (1 - 2 + 7) % 7
     * = 6 and Monday to 0. The +7 keeps the left side of % non-negative, and
     * getLocalWeekDayCodesList yields 2, 3, 4, 5, 6, 7, 1.
     */
    fun getFirstDayOfWeek() = FirstDayOfWeekHelper.firstDayOfWeek

    /** Column of the day in a week that starts on the first day of week: 0..6. */
    fun getLocalDayOfWeekNumber(calendar: Calendar) = (calendar.get(Calendar.DAY_OF_WEEK) - getFirstDayOfWeek() + 7) % 7

    /** Row of the day in its month grid: 0..5. */
    fun getWeekOfMonthLocalNumber(calendar: Calendar): Int {
        val firstOfMonth = (calendar.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, 1) }
        // Adds the first day's column to the zero-based day: if the month starts in column 3, day
        // 10 gives (3 + 9) / 7 = 1, the second row.
        return (getLocalDayOfWeekNumber(firstOfMonth) + calendar.get(Calendar.DAY_OF_MONTH) - 1) / 7
    }

    /** Calendar day codes (Sunday = 1) in local week order. */
    fun getLocalWeekDayCodesList(context: Context) = (0..6).map { (getFirstDayOfWeek() - 1 + it) % 7 + 1 }

    /**
     * shortWeekdays is indexed by Calendar codes 1 to 7; a code above 7 throws
     * ArrayIndexOutOfBoundsException.
     */
    fun toShortDayOfWeek(dayOfWeekCode: Int): String = DateFormatSymbols.getInstance().shortWeekdays[dayOfWeekCode]

    fun toShortDayOfWeek(date: Date) = toShortDayOfWeek(calendar(date).get(Calendar.DAY_OF_WEEK))

    fun getDayOfWeekName(dayOfWeekCode: Int) = toShortDayOfWeek(dayOfWeekCode)

    private fun format(skeleton: String, date: Date): String {
        val locale = Locale.getDefault()
        // getBestDateTimePattern reorders the skeleton's fields for the locale, so "dMMMMyyyy" may
        // print day first or month first.
        return SimpleDateFormat(DateFormat.getBestDateTimePattern(locale, skeleton), locale).format(date)
    }

    fun toStrTime(context: Context, date: Date): String =
        SimpleDateFormat(TimeFormatHelper.timeFormat, Locale.getDefault()).format(date)

    fun toLongStrDate(context: Context, date: Date) = format("dMMMMyyyy", date)
    fun toLongStrDateWithoutYear(context: Context, date: Date) = format("dMMMM", date)
    fun toLongStrDateWithShortDayOfWeek(context: Context, date: Date) = format("EEEdMMMMyyyy", date)
    fun toLongStrDateWithoutYearWithShortDayOfWeek(context: Context, date: Date) = format("EEEdMMMM", date)
    fun toLongStrDateAndTime(context: Context, date: Date) = toLongStrDate(context, date) + " " + toStrTime(context, date)
    fun toShortStrDate(context: Context, date: Date) = format("ddMMyyyy", date)
    fun toShortStrDateWithoutYear(context: Context, date: Date) = format("ddMM", date)
    fun toShortStrDateWithoutDay(context: Context, date: Date) = format("MMyyyy", date)

    fun toUpperCaseFirstLetter(str: String) = str.replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /**
     * applyDimension multiplies by screen density; at density 2.75, 10 dp is 27.5 px and rounds to
     * 28.
     */
    fun dpToPx(context: Context, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.resources.displayMetrics).roundToInt()

    fun dpToPx(context: Context, dp: Int) = dpToPx(context, dp.toFloat())

    fun updatePaddingLeft(view: View, dp: Int) =
        view.setPadding(dpToPx(view.context, dp), view.paddingTop, view.paddingRight, view.paddingBottom)

    /** alpha 0..255 replaces the alpha of color. */
    fun addTransparency(color: Int, alpha: Int) = (color and 0x00FFFFFF) or (alpha shl 24)

    private fun resolveAttr(context: Context, attr: Int) =
        TypedValue().also { context.theme.resolveAttribute(attr, it, true) }

    fun getColorFromAttr(context: Context, resId: Int): Int {
        val value = resolveAttr(context, resId)
        // A resource reference is resolved through getColor; otherwise data holds the color
        // itself. An unknown attribute leaves both fields 0, giving 0.
        return if (value.resourceId != 0) context.getColor(value.resourceId) else value.data
    }

    /**
     * Returns 0 when the attribute does not resolve to a resource.
     */
    fun getDrawableResIdFromAttr(context: Context, attr: Int) = resolveAttr(context, attr).resourceId

    fun getResId(name: String, resClass: Class<*>) = resClass.getDeclaredField(name).getInt(null)

    fun fileReadAll(file: File) = file.readBytes()
}
