/*
 * Keeps the first day of the week in memory as a Calendar day constant, and loads and saves it
 * through the getInt and setInt calls inherited from AppSettings. Until initFirstDayOfWeek runs,
 * firstDayOfWeek holds the device calendar's default rather than the stored choice.
 */
package com.evvolin.common_library.util

import android.content.Context
import com.evvolin.common_library.R
import com.evvolin.common_library.settings.AppSettings
import java.util.Calendar
import java.util.Calendar.MONDAY
import java.util.Calendar.SUNDAY

object FirstDayOfWeekHelper : AppSettings() {
  const val FIRST_DAY_OF_WEEK_SETTING = "FIRST_DAY_OF_WEEK_SETTING"
  var firstDayOfWeek = Calendar.getInstance().firstDayOfWeek

  /**
   * Any value other than MONDAY or SUNDAY, such as one stored through setFirstDayOfWeekCode, gives
   * an empty name.
   */
  fun getFirstDayOfWeekName(context: Context) = when (firstDayOfWeek) {
    MONDAY -> context.getString(R.string.monday)
    SUNDAY -> context.getString(R.string.sunday)
    else -> ""
  }

  fun initFirstDayOfWeek(context: Context) {
    // Only Sunday or Monday is used as the default, so a locale whose week starts on Saturday
    // falls back to SUNDAY.
    val defaultFirstDayOfWeek = with(Calendar.getInstance()) {
      if (firstDayOfWeek == SUNDAY || firstDayOfWeek == MONDAY) firstDayOfWeek else SUNDAY
    }
    firstDayOfWeek = getInt(context, FIRST_DAY_OF_WEEK_SETTING, defaultFirstDayOfWeek)
  }

  fun setFirstDayOfWeekCode(context: Context, value: Int) {
    firstDayOfWeek = value
    setInt(context, FIRST_DAY_OF_WEEK_SETTING, value)
  }
}
