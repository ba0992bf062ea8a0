/*
 * Reads and writes two main-screen settings, the last selected tab index and whether the time
 * format dialog was opened, through the Companion getters and setters inherited from AppSettings;
 * each setting is addressed by its own string key constant.
 */
package com.evvolin.my_daily_planner.presentation.view.main_activity;

import android.content.Context;

import com.evvolin.common_library.settings.AppSettings;

public class MainActivitySettings extends AppSettings {
    public static String LAST_SELECTED_TAB = "LAST_SELECTED_TAB";
    public static String TIME_FORMAT_DIALOG_FIRST_OPEN_STATE = "TIME_FORMAT_DIALOG_FIRST_OPEN_STATE";

    /**
     * Falls back to 0, the first tab, when nothing has been stored under the key.
     */
    public static int getLastSelectedTabIndex(Context context) {
        return Companion.getInt(context, LAST_SELECTED_TAB, 0);
    }

    public static boolean getTimeFormatDialogFirstOpenState(Context context) {
        return Companion.getBoolean(context, TIME_FORMAT_DIALOG_FIRST_OPEN_STATE, false);
    }

    public static void setLastSelectedTabIndex(Context context, int newIndex) {
        Companion.setInt(context, LAST_SELECTED_TAB, newIndex);
    }

    public static void setTimeFormatDialogFirstOpenState(Context context, boolean isOpened) {
        Companion.setBoolean(context, TIME_FORMAT_DIALOG_FIRST_OPEN_STATE, isOpened);
    }
}
