/*
 * Keeps one "already notified" boolean per update through AppSettings and decides whether each
 * notice is due. A notice is due only when the recorded first-run time is strictly earlier than
 * that update's cutoff built by Sf.createDate and its flag is still false, which is the default
 * when the key is unset.
 */
package com.evvolin.my_daily_planner.presentation.view.updates

import android.content.Context

import com.evvolin.common_library.settings.AppSettings
import com.evvolin.common_library.util.Sf

class UpdatesSettings: AppSettings  (){

    companion object {
        /**
         * These strings are the stored keys, so renaming one makes existing flags unreadable and
         * shows the notice again.
         */
        const val NOTIFY_ABOUT_1_1_0_STATE = "NOTIFY_ABOUT_1_1_0_STATE"
        const val NOTIFY_ABOUT_1_2_0_STATE = "NOTIFY_ABOUT_1_2_0_STATE"

        fun isNeedNotifyAbout1_1_0(context: Context): Boolean {
            val firstRunTime = AppSettings.getFirstRunAppDateTime(context).time
            val updateVersionTime = Sf.createDate(6,2,2020).time
            val isNotifyAbout = getBoolean(context, NOTIFY_ABOUT_1_1_0_STATE, false)
            // Example: an install that first ran before the cutoff, with no flag stored, gets
            // true, and after the setter writes true it gets false. A first run at or after the
            // cutoff always gives false.
            return firstRunTime < updateVersionTime && !isNotifyAbout
        }

        fun isNeedNotifyAbout1_2_0(context: Context): Boolean {
            val firstRunTime = AppSettings.getFirstRunAppDateTime(context).time
            val updateVersionTime = Sf.createDate(9,2,2020).time
            val isNotifyAbout = getBoolean(context, NOTIFY_ABOUT_1_2_0_STATE, false)
            return firstRunTime < updateVersionTime && !isNotifyAbout
        }

        fun setNotifyAbout_1_1_0_State(context: Context, value: Boolean) {
            setBoolean(context, NOTIFY_ABOUT_1_1_0_STATE, value)
        }

        fun setNotifyAbout_1_2_0_State(context: Context, value: Boolean) {
            setBoolean(context, NOTIFY_ABOUT_1_2_0_STATE, value)
        }
    }
}
