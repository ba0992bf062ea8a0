/*
 * Records when the app's database data last changed, as epoch milliseconds in default shared
 * preferences; it reads 0 if nothing was ever recorded.
 */
package com.evvolin.common_library.settings

import android.content.Context

import java.util.Date

class DbVersionSettings: AppSettings() {
    companion object {
        private const val APP_DB_DATA_LAST_MODIFIED_TIME = "APP_DB_DATA_LAST_MODIFIED_TIME"

        fun getDbDataLastModifiedTime(context: Context): Long {
            return AppSettings.getLong(context, APP_DB_DATA_LAST_MODIFIED_TIME, 0)
        }

        fun updateDbDataLastModifiedTime(context: Context) {
            // Uses the current wall-clock time, so a device clock change shifts the stored value.
            val date = Date()
            AppSettings.setLong(context, APP_DB_DATA_LAST_MODIFIED_TIME, date.time)
        }
    }
}
