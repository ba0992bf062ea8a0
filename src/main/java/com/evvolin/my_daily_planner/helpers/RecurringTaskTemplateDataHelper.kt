/*
 * Builds a localized, human-readable summary of a recurring task template's repetition rule from
 * its interval, period type and week or month settings. getRecurringTaskData is the entry point:
 * it branches on interval and periodType, then delegates to createUseWeekDaysStr for the list of
 * chosen weekdays and to getMonthIntervalInfo for monthly rules. getMonthIntervalInfo picks a
 * week-of-month phrase, an nth-weekday phrase, the last-day phrase or a day-of-month list. Word
 * helpers choose grammatical variants from string resources, either by count range or by the
 * gender each weekday takes, and most pieces are lowercased with the default locale. Nothing is
 * kept between calls.
 */
package com.evvolin.my_daily_planner.helpers

import android.content.Context

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate

import java.util.Calendar
import java.util.LinkedList
import java.util.Locale

object RecurringTaskTemplateDataHelper {

    /**
     * An interval of 1 yields an "every day/week/month" phrase, while larger intervals use the
     * in_n_days prefix with a number and a count word. A periodType other than 0, 1 or 2 matches
     * no branch and returns an empty string.
     */
    fun getRecurringTaskData(context: Context, recurringTask: RecurringTaskTemplate): String {
        var result = ""

        if (recurringTask.interval == 1) {
            if (recurringTask.periodType == 0) {
                result = context.getString(R.string.everyDay).lowercase(Locale.getDefault())
            } else if (recurringTask.periodType == 1) {
                result = "${context.getString(R.string.everyWeek).lowercase(Locale.getDefault())} - ${createUseWeekDaysStr(context, recurringTask)}"

            } else if (recurringTask.periodType == 2) {
                // The plain "every month" prefix is added only when neither a week of month nor an
                // nth weekday is set. In those two cases the text from getMonthIntervalInfo
                // already starts with its own "every" word.
                if (recurringTask.weekOfMonthNumber == -1 && recurringTask.dayOfWeekOfMonthNumber == -1) {
                    result = "${context.getString(R.string.everyMonth).lowercase(Locale.getDefault())} "
                }
                result += getMonthIntervalInfo(context, recurringTask)

            }
        } else {
            // The number shown is interval minus one, but the count word is still chosen from the
            // full interval. For example, interval 3 shows "2" followed by the word that
            // getDayWord returns for 3, which falls in the 3..5 range.
            val strIntervalNumber = (recurringTask.interval - 1).toString()
            if (recurringTask.periodType == 0) {
                result = "${context.getString(R.string.in_n_days).lowercase(Locale.getDefault())} $strIntervalNumber ${getDayWord(context, recurringTask.interval)}"
            } else if (recurringTask.periodType == 1) {
                result = "${context.getString(R.string.in_n_days).lowercase(Locale.getDefault())} $strIntervalNumber ${getWeekWord(context, recurringTask.interval)} - ${createUseWeekDaysStr(context, recurringTask)}"
            } else if (recurringTask.periodType == 2) {
                // Here the whole monthly text is lowercased, including the day-of-month list that
                // getMonthIntervalInfo leaves as is. The interval-1 branch above does not do this.
                result = "${context.getString(R.string.in_n_days).lowercase(Locale.getDefault())} $strIntervalNumber ${getMonthWord(context, recurringTask.interval)}, " +
                        getMonthIntervalInfo(context, recurringTask).lowercase(Locale.getDefault())

            }
        }
        return result
    }

    /**
     * Joins three parts for the chosen weekday with spaces: the gendered "every" word, the
     * gendered ordinal for dayOfWeekOfMonthNumber and the short day name from Sf. Because the
     * first two helpers group the days by the same gender, the "every" word and the ordinal agree.
     */
    private fun getDayOfWeekOfMonthStr(context: Context, task: RecurringTaskTemplate) : String {
        val selectedDayOfWeek = task.selectedDayOfWeek

        return getEveryStrForDayOfWeek(context, selectedDayOfWeek) + " " +
                getNumberStrOfDayOfWeek(context, selectedDayOfWeek, task.dayOfWeekOfMonthNumber) + " " +
                Sf.toShortDayOfWeek(selectedDayOfWeek)
    }

    /**
     * Walks the weekday codes in the order Sf gives for the context and keeps the names of the
     * days flagged in weekDaysArray. The names are joined with ", ", and the result is empty when
     * no day is flagged.
     */
    fun createUseWeekDaysStr(context: Context, task: RecurringTaskTemplate): String {
        var result = ""
        val usedWeekDaysList = Sf.getLocalWeekDayCodesList(context)
        val usedWeekDaysListStr = LinkedList<String>()
        for (usedWeekDay in usedWeekDaysList) {
            // Codes are treated as 1-based, so code 1 reads index 0. weekDaysArray must therefore
            // have at least as many entries as the largest code.
            if (task.weekDaysArray[usedWeekDay - 1]) {
                val weekDayMonSh = Sf.getDayOfWeekName(usedWeekDay)
                usedWeekDaysListStr.add(weekDayMonSh)
            }
        }

        for (usedWeekDayStr in usedWeekDaysListStr) {
            // The separator goes in before every name except the first, so no comma leads or
            // trails.
            if (result.isNotEmpty()) {
                result += ", "
            }
            result += usedWeekDayStr
        }

        return result
    }

    /**
     * -1 marks a field as unset, and the checks run in a fixed order of precedence: week of month
     * first, then nth weekday of month, then last day of month, then the explicit day list.
     */
    private fun getMonthIntervalInfo(context: Context, recurringTask: RecurringTaskTemplate): String {
        var result = ""
        if (recurringTask.weekOfMonthNumber != -1) {
            result =
                "${context.getString(R.string.every_she).lowercase(Locale.getDefault())} " +
                when (recurringTask.weekOfMonthNumber) {
                    0 -> {
                        context.getString(R.string.first_week_of_month).lowercase(Locale.getDefault())
                    }
                    1 -> {
                        context.getString(R.string.second_week_of_month).lowercase(Locale.getDefault())
                    }
                    2 -> {
                        context.getString(R.string.third_week_of_month).lowercase(Locale.getDefault())
                    }
                    3 -> {
                        context.getString(R.string.fourth_week_of_month).lowercase(Locale.getDefault())
                    }
                    4 -> {
                        context.getString(R.string.fifth_week_of_month).lowercase(Locale.getDefault())
                    }
                    5 -> {
                        context.getString(R.string.sixth_week_of_month).lowercase(Locale.getDefault())
                    }
                    else -> {
                        context.getString(R.string.last_week_of_month).lowercase(Locale.getDefault())
                    }
                } + " - ${createUseWeekDaysStr(context, recurringTask)}"

        } else if (recurringTask.dayOfWeekOfMonthNumber != -1) {
            result =
                getDayOfWeekOfMonthStr(context, recurringTask).lowercase(Locale.getDefault()) +" ${context.getString(R.string.ofMonth)}"
        } else if (recurringTask.lastDayOfMonth) {
            result = context.getString(R.string.on_last_day_of_month).lowercase(Locale.getDefault())

        } else {
            // The day list and its label are not lowercased here, so they keep their case in the
            // interval-1 path.
            result = recurringTask.getStrMonthDayArray() + " " + context.getString(R.string.recurringTaskSettingBlockDayOfMonth)

        }
        return result
    }

    /**
     * Picks a resource by range: 1..2 gives item1, 3..5 gives item2_4, and anything else,
     * including 0, negatives and 6 or more, gives the general item. For example, 7 gives
     * intervalSpinnerDayItem.
     */
    fun getDayWord(context: Context, interval: Int): String {
        if (interval in 1..2) {
            return context.getString(R.string.intervalSpinnerDayItem1)
        } else
            if (interval in 3..5) {
                return context.getString(R.string.intervalSpinnerDayItem2_4)
            } else
                return context.getString(R.string.intervalSpinnerDayItem)
    }

    /**
     * Uses the same range buckets as getDayWord, but with the week resources.
     */
    fun getWeekWord(context: Context, repeatInterval: Int): String {
        if (repeatInterval in 1..2) {
            return context.getString(R.string.intervalSpinnerWeekItem1)
        } else
            if (repeatInterval in 3..5) {
                return context.getString(R.string.intervalSpinnerWeekItem2_4)
            } else
                return context.getString(R.string.intervalSpinnerWeekItem)
    }

    /**
     * Returns dayName alone when the list is still empty, and otherwise appends it after ", ".
     */
    private fun addDayInUseWeekDay(useWeekDays: String, dayName: String): String {
        var result: String
        if (useWeekDays.isEmpty()) {
            result = dayName
        } else {
            result = "$useWeekDays, $dayName"
        }
        return result
    }

    /**
     * Uses the same range buckets as getDayWord, but with the month resources.
     */
    fun getMonthWord(context: Context, repeatInterval: Int): String {
        if (repeatInterval in 1..2) {
            return context.getString(R.string.intervalSpinnerMonthItem1)
        } else
            if (repeatInterval in 3..5) {
                return context.getString(R.string.intervalSpinnerMonthItem2_4)
            } else
                return context.getString(R.string.intervalSpinnerMonthItem)
    }

    /**
     * Maps java.util.Calendar weekday constants to one of three "every" forms by the gender each
     * day takes: every_he for Monday, Tuesday and Thursday; every_she for Wednesday, Friday and
     * Saturday; every_it for Sunday. An unknown code yields an empty string. The result is not
     * lowercased here.
     */
    fun getEveryStrForDayOfWeek(context: Context, dayOfWeek: Int): String {
        return when (dayOfWeek) {
            Calendar.MONDAY -> {
                context.getString(R.string.every_he)
            }
            Calendar.TUESDAY -> {
                context.getString(R.string.every_he)
            }
            Calendar.WEDNESDAY -> {
                context.getString(R.string.every_she)
            }
            Calendar.THURSDAY -> {
                context.getString(R.string.every_he)
            }
            Calendar.FRIDAY -> {
                context.getString(R.string.every_she)
            }
            Calendar.SATURDAY -> {
                context.getString(R.string.every_she)
            }
            Calendar.SUNDAY -> {
                context.getString(R.string.every_it)
            }
            else -> ""
        }
    }

    /**
     * Groups the weekdays by the same gender as getEveryStrForDayOfWeek, so the ordinal matches
     * the "every" word that goes before it. Unknown day codes give an empty string.
     */
    fun getNumberStrOfDayOfWeek(context: Context, dayOfWeek: Int, numberOfDayOfWeek: Int): String {
        return when (dayOfWeek) {
            Calendar.MONDAY -> {
                getNumberHe(context, numberOfDayOfWeek)
            }
            Calendar.TUESDAY -> {
                getNumberHe(context, numberOfDayOfWeek)
            }
            Calendar.WEDNESDAY -> {
                getNumberShe(context, numberOfDayOfWeek)
            }
            Calendar.THURSDAY -> {
                getNumberHe(context, numberOfDayOfWeek)
            }
            Calendar.FRIDAY -> {
                getNumberShe(context, numberOfDayOfWeek)
            }
            Calendar.SATURDAY -> {
                getNumberShe(context, numberOfDayOfWeek)
            }
            Calendar.SUNDAY -> {
                getNumberIt(context, numberOfDayOfWeek)
            }
            else -> ""
        }
    }

    /**
     * Maps 0 to 4 to first through fifth and 5 to "last", all lowercased, and any other number
     * gives an empty string. getNumberShe and getNumberIt follow the same mapping with their own
     * forms.
     */
    private fun getNumberHe(context: Context, number: Int): String {
        return when (number) {
            0 -> {
                context.getString(R.string.first_he).lowercase(Locale.getDefault())
            }
            1 -> {
                context.getString(R.string.second_he).lowercase(Locale.getDefault())
            }
            2 -> {
                context.getString(R.string.third_he).lowercase(Locale.getDefault())
            }
            3 -> {
                context.getString(R.string.fourth_he).lowercase(Locale.getDefault())
            }
            4 -> {
                context.getString(R.string.fifth_he).lowercase(Locale.getDefault())
            }
            5 -> {
                context.getString(R.string.last_he).lowercase(Locale.getDefault())
            }
            else -> ""
        }
    }

    private fun getNumberShe(context: Context, number: Int): String {
        return when (number) {
            0 -> {
                context.getString(R.string.first_she).lowercase(Locale.getDefault())
            }
            1 -> {
                context.getString(R.string.second_she).lowercase(Locale.getDefault())
            }
            2 -> {
                context.getString(R.string.third_she).lowercase(Locale.getDefault())
            }
            3 -> {
                context.getString(R.string.fourth_she).lowercase(Locale.getDefault())
            }
            4 -> {
                context.getString(R.string.fifth_she).lowercase(Locale.getDefault())
            }
            5 -> {
                context.getString(R.string.last_she).lowercase(Locale.getDefault())
            }
            else -> ""
        }
    }

    private fun getNumberIt(context: Context, number: Int): String {
        return when (number) {
            0 -> {
                context.getString(R.string.first_it).lowercase(Locale.getDefault())
            }
            1 -> {
                context.getString(R.string.second_it).lowercase(Locale.getDefault())
            }
            2 -> {
                context.getString(R.string.third_it).lowercase(Locale.getDefault())
            }
            3 -> {
                context.getString(R.string.fourth_it).lowercase(Locale.getDefault())
            }
            4 -> {
                context.getString(R.string.fifth_it).lowercase(Locale.getDefault())
            }
            5 -> {
                context.getString(R.string.last_it).lowercase(Locale.getDefault())
            }
            else -> ""
        }
    }

}
