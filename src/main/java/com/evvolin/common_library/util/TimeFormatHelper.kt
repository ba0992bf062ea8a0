/*
 * Holds the 12/24-hour choice and its matching time pattern, read from stored settings by
 * initTimeFormat. setTimeFormat saves the choice first and then reloads it, so both fields always
 * agree.
 */
package com.evvolin.common_library.util

import android.content.Context
import com.evvolin.common_library.settings.AppSettings

object TimeFormatHelper : AppSettings() {
  const val TIME_FORMAT_SETTING = "TIME_FORMAT_SETTING"

  var is24Hour = true

  var timeFormat = "HH:mm"

  fun initTimeFormat(context: Context) {
    is24Hour = getBoolean(context, TIME_FORMAT_SETTING, true)
    timeFormat = if (is24Hour) "HH:mm" else "hh:mm aaa"
  }

  fun setTimeFormat(context: Context, value: Boolean) {
    setBoolean(context, TIME_FORMAT_SETTING, value)
    initTimeFormat(context)
  }
}
