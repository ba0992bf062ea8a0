/*
 * Static helpers that read the installed package's version, keep one boolean rate flag in
 * AppSettings, and start other apps through implicit intents. startRateAppDialog connects the
 * dialog's two buttons to rateApp and sendEmailToSupport with the same context, so they behave as
 * if called directly.
 */
package com.evvolin.my_daily_planner.presentation;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;

import com.evvolin.common_library.settings.AppSettings;
import com.evvolin.my_daily_planner.presentation.view.RateAppDialog;

/**
 * App-wide actions: version, sharing, the store page, feedback by e-mail and the rate dialog.
 */
public class AppHelper {
    private static final String SUPPORT_EMAIL = "support@planner-app.example";
    // True once the rate dialog was offered by InfoManager, so it is offered only once.
    private static final String RATE_APP_STATE = "RATE_APP_STATE";

    private static PackageInfo getPackageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // Looking up the app's own package is not expected to fail; if it does, the checked
            // exception is rethrown unchecked so callers need no try.
            throw new IllegalStateException(e);
        }
    }

    public static String getAppVersion(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getAppVersionCode(Context context) {
        return getPackageInfo(context).versionCode;
    }

    public static boolean getRateAppState(Context context) {
        // False when the flag was never written.
        return AppSettings.Companion.getBoolean(context, RATE_APP_STATE, false);
    }

    public static void setRateAppState(Context context, boolean value) {
        AppSettings.Companion.setBoolean(context, RATE_APP_STATE, value);
    }

    public static void share(Context context, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.putExtra(Intent.EXTRA_TEXT, text);
        intent.setType("text/plain");
        // A null title gives the system's default chooser, which appears even when the user has
        // picked a default app for sharing text.
        context.startActivity(Intent.createChooser(intent, null));
    }

    /**
     * Opens the app's store page; in the browser when no store app is installed.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        try {
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            // This fallback is outside the try, so if no app handles the web link either,
            // ActivityNotFoundException reaches the caller.
            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

    public static void sendEmailToSupport(Context context) {
        // SENDTO with a mailto URI limits the choice to e-mail apps; no subject or body is filled
        // in.
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + SUPPORT_EMAIL));
        context.startActivity(Intent.createChooser(intent, null));
    }

    public static void startRateAppDialog(Context context) {
        RateAppDialog dialog = new RateAppDialog(context);
        dialog.setListener(new RateAppDialog.Listener() {
            @Override
            public void onRateAppClicked() {
                rateApp(context);
            }

            @Override
            public void onSendEmailClicked() {
                sendEmailToSupport(context);
            }
        });
        dialog.show();
    }
}
