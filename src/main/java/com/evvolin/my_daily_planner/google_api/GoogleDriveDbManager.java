/*
 * Keeps the Google Drive backup settings as static helpers over the shared AppSettings store:
 * whether auto-save is on, its period, and the time of the last successful save. needSaveDatabase
 * compares that save time with the database's last-modified time. updateDbDataLastSaveTime
 * advances the save time after a save and then notifies GoogleDriveDbSaverManager.
 */
package com.evvolin.my_daily_planner.google_api;

import android.content.Context;

import com.evvolin.common_library.settings.AppSettings;
import com.evvolin.common_library.settings.DbVersionSettings;
import com.evvolin.common_library.util.Sf;
import com.evvolin.my_daily_planner.presentation.RequestCodes;
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings;

import java.util.Date;

public class GoogleDriveDbManager extends AppSettings {
    private static final String APP_DB_DATA_AUTO_SAVE_PERIOD = "APP_DB_DATA_AUTO_SAVE_PERIOD";
    private static final String APP_DB_DATA_LAST_SAVE_TIME = "APP_DB_DATA_LAST_SAVE_TIME";
    private static final String APP_DB_DATA_AUTO_SAVE_STATE = "APP_DB_DATA_AUTO_SAVE_STATE";

    public static boolean autoSaveIsPurchased(Context context) {
        return BillingSettings.getProVersionState(context);
    }
    public static String getAppDbDataLastSaveStrTime(Context context) {
        // 0 is the default for a database that has never been saved, so that case yields an empty
        // string instead of a formatted date.
        long lastSecondSaveTime = getAppDbDataLastSaveTime(context);
        if (lastSecondSaveTime == 0) {
            return "";
        }
        Date date = new Date(lastSecondSaveTime);
        return Sf.INSTANCE.toLongStrDateAndTime(context, date);
    }
    public static long getAppDbDataLastSaveTime(Context context) {
        // Epoch milliseconds as written by updateDbDataLastSaveTime; 0 means no save has been
        // recorded.
        return Companion.getLong(context, APP_DB_DATA_LAST_SAVE_TIME, 0);
    }
    public static int getAutoSavePeriod(Context context) {
        // 24 is returned until setAutoSavePeriod stores a value.
        return Companion.getInt(context, APP_DB_DATA_AUTO_SAVE_PERIOD, 24);
    }
    public static int getAutoSaveRequestCode() {
        // The code is the enum constant's position, so reordering RequestCodes changes it.
        return RequestCodes.GOOGLE_DRIVE_AUTO_SAVE.ordinal();
    }
    public static boolean getAutoSaveState(Context context) {
        return Companion.getBoolean(context, APP_DB_DATA_AUTO_SAVE_STATE, false);
    }
    public static String getDbPath(Context context) {
        // Resolved through the application context, this gives the path of the local
        // MyDailyPlanner.db that gets backed up.
        return context.getApplicationContext().getDatabasePath("MyDailyPlanner.db").getPath();
    }
    public static boolean needSaveDatabase(Context context) {
        // With no save recorded, the last save time is 0, so any positive modified time means a
        // save is needed. Equal times mean the backup is current.
        return DbVersionSettings.Companion.getDbDataLastModifiedTime(context) > getAppDbDataLastSaveTime(context);
    }
    public static void setAutoSavePeriod(Context context, int value) {
        Companion.setInt(context, APP_DB_DATA_AUTO_SAVE_PERIOD, value);
    }
    public static void setAutoSaveState(Context context, boolean value) {
        Companion.setBoolean(context, APP_DB_DATA_AUTO_SAVE_STATE, value);
    }
    public static void updateDbDataLastSaveTime(Context context) {
        Date date = new Date();
        long lastSaveTime = date.getTime();
        Companion.setLong(context, APP_DB_DATA_LAST_SAVE_TIME, lastSaveTime);
        // The saver manager is told only after the new time is stored.
        GoogleDriveDbSaverManager.INSTANCE.dbIsSavedOnGoogleDrive();
    }
}
