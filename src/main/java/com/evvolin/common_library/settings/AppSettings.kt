/*
 * Stores and reads typed values in the app's default SharedPreferences, looking that store up
 * again from the given Context on each call. Setters use apply(): the in-memory value changes at
 * once and the disk write finishes later. Two fixed keys track the first run. The state flag reads
 * true until something stores false, and the start time reads 0 until something stores it.
 */
package com.evvolin.common_library.settings

import android.content.Context

import androidx.preference.PreferenceManager

import java.util.Date

open class AppSettings {
    companion object {
        private const val FIRST_RUN_APP_STATE = "FIRST_RUN_APP_STATE"
        private const val FIRST_RUN_APP_TIME = "FIRST_RUN_APP_TIME"

        // region Getting

        fun getBoolean(context: Context, key: String, defaultValue: Boolean): Boolean {
            // Reading a key that was stored with a different type throws ClassCastException.
            return PreferenceManager.getDefaultSharedPreferences(context).getBoolean(key, defaultValue)
        }

        fun getFirstRunAppDateTime(context: Context) : Date {
            // With no stored time this gives Date(0), the epoch, not the current time.
            return Date(getFirstRunAppTime(context))
        }

        fun getFirstRunAppState(context: Context): Boolean {
            return getBoolean(context, FIRST_RUN_APP_STATE, true)
        }

        fun getFirstRunAppTime(context: Context): Long {
            return getLong(context, FIRST_RUN_APP_TIME, 0)
        }

        fun getInt(context: Context, key: String, defaultValue: Int): Int {
            return PreferenceManager.getDefaultSharedPreferences(context).getInt(key, defaultValue)
        }

        fun getLong(context: Context, key: String, defaultValue: Long): Long {
            return PreferenceManager.getDefaultSharedPreferences(context).getLong(key, defaultValue)
        }

        fun getString(context: Context, key: String, defaultString: String): String {
            // The default is returned for a missing key, so !! only throws when the stored value
            // itself is null.
            return PreferenceManager.getDefaultSharedPreferences(context).getString(key, defaultString)!!
        }

        // endregion

        // region Setting

        fun setBoolean(context: Context, key: String, value: Boolean) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply()
        }

        fun setFirstRunAppState(context: Context, value: Boolean) {
            setBoolean(context, FIRST_RUN_APP_STATE, value)
        }

        fun setFirstRunAppTime(context: Context, value: Long) {
            setLong(context, FIRST_RUN_APP_TIME, value)
        }

        fun setInt(context: Context, key: String, value: Int) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putInt(key, value).apply()
        }

        fun setLong(context: Context, key: String, value: Long) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putLong(key, value).apply()
        }

        fun setString(context: Context, key: String, value: String) {
            PreferenceManager.getDefaultSharedPreferences(context).edit().putString(key, value).apply()
        }

        // endregion
    }
}
