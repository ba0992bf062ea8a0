/*
 * Backs the database up to Google Drive on a repeating alarm handled by a broadcast receiver. The
 * static helpers arm or cancel one AlarmManager alarm whose PendingIntent always targets this
 * receiver with the same request code. onReceive re-arms the alarm, checks whether an upload is
 * needed, then holds the broadcast open with goAsync while GoogleSignInApiHelper signs in and save
 * uploads the encoded file. The PendingResult is finished either in the sign-in failure callback
 * or when the upload stream ends.
 */
package com.evvolin.my_daily_planner.google_api.google_drive;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.evvolin.common_library.util.Sf;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.google_api.GoogleDriveDbManager;
import com.evvolin.my_daily_planner.google_api.google_sign_in.GoogleSignInApiHelper;

import java.io.File;
import java.util.Collections;

/**
 * The pro auto-save to Google Drive. An alarm goes off every GoogleDriveDbManager.getAutoSavePeriod
 * hours; while auto-save is on and the pro version is active, its broadcast uploads the database
 * (Base64, as the backup screen does) if it changed since the last save, through the account
 * signed in silently.
 */
public class GoogleDriveDbBackgroundSaver extends BroadcastReceiver {
    /**
     * The drive.file scope limits access to files this app created or opened.
     */
    private static final String GOOGLE_DRIVE_SCOPE = "https://www.googleapis.com/auth/drive.file";

    private static boolean autoSaveIsOn(Context context) {
        return GoogleDriveDbManager.getAutoSaveState(context) && GoogleDriveDbManager.autoSaveIsPurchased(context);
    }

    private static PendingIntent getPendingIntent(Context context) {
        Intent intent = new Intent(context, GoogleDriveDbBackgroundSaver.class);
        // Every call uses the same intent and request code, so cancel and set act on the one
        // existing alarm instead of adding another.
        return PendingIntent.getBroadcast(context, GoogleDriveDbManager.getAutoSaveRequestCode(), intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
    }

    public static void cancelService(Context context) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(getPendingIntent(context));
    }

    /**
     * Sets the next save one period from now; without auto-save or the pro version there is none.
     */
    public static void updateTimeForNextSave(Context context) {
        if (!autoSaveIsOn(context)) {
            cancelService(context);
            return;
        }
        // Converts hours to milliseconds: a period of 24 gives 24 × 60 × 60 × 1000 = 86,400,000
        // ms. The L suffixes keep the product in long.
        long period = GoogleDriveDbManager.getAutoSavePeriod(context) * 60L * 60L * 1000L;
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        alarmManager.set(AlarmManager.RTC_WAKEUP, System.currentTimeMillis() + period, getPendingIntent(context));
    }

    private static void save(Context context, GoogleSignInAccount account, PendingResult pendingResult) {
        GoogleAccountCredential credential =
                GoogleAccountCredential.usingOAuth2(context, Collections.singleton(GOOGLE_DRIVE_SCOPE));
        credential.setSelectedAccount(account.getAccount());
        // Reads the whole database file into memory before encoding. The last save time changes
        // only after a successful upload, and errors are only printed.
        byte[] bytes = Base64.encode(Sf.INSTANCE.fileReadAll(new File(GoogleDriveDbManager.getDbPath(context))), Base64.DEFAULT);
        new GoogleDriveDbSaver(credential, context.getString(R.string.app_name_google_drive))
                .saveFile(bytes)
                .doFinally(pendingResult::finish)
                .subscribe(gdv -> GoogleDriveDbManager.updateDbDataLastSaveTime(context),
                        Throwable::printStackTrace);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // If auto-save was turned off, returning here without re-arming ends the chain of alarms.
        if (!autoSaveIsOn(context)) return;
        // Re-arms before the needSaveDatabase check, so an unchanged database still keeps the
        // chain of alarms going.
        updateTimeForNextSave(context);
        if (!GoogleDriveDbManager.needSaveDatabase(context)) return;

        // goAsync keeps the broadcast alive after onReceive returns, until finish is called on one
        // of the paths below.
        PendingResult pendingResult = goAsync();
        GoogleSignInApiHelper signInHelper = new GoogleSignInApiHelper();
        signInHelper.start(context.getApplicationContext(), new GoogleSignInApiHelper.Listener() {
            @Override
            public void signInFail() {
                signInHelper.stop();
                pendingResult.finish();
            }

            @Override
            public void signInSuccessful(GoogleSignInAccount account) {
                signInHelper.stop();
                save(context.getApplicationContext(), account, pendingResult);
            }
        });
    }
}
