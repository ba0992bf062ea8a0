package com.evvolin.my_daily_planner.presentation.view.pro_version.billing;

import android.content.Context;

import com.evvolin.common_library.settings.AppSettings;

/**
 * The pro version state as the store last reported it, kept through the AppSettings storage
 * helpers. CustomBillingHelper writes it; the screens read it.
 */
public class BillingSettings extends AppSettings {
    private static final String PRO_VERSION_STATE = "PRO_VERSION_STATE";
    private static final String PRO_VERSION_TYPE = "PRO_VERSION_TYPE";
    private static final String PRO_VERSION_FOREVER_AND_SUBSCRIPTION_ACTIVATE_STATE = "PRO_VERSION_FOREVER_AND_SUBSCRIPTION_ACTIVATE_STATE";
    private static final String PRO_VERSION_FOREVER_AND_SUBSCRIPTION_IGNORE = "PRO_VERSION_FOREVER_AND_SUBSCRIPTION_IGNORE";

    public static boolean getProVersionState(Context context) {
        return Companion.getBoolean(context, PRO_VERSION_STATE, false);
    }

    public static void setProVersionState(Context context, boolean value) {
        Companion.setBoolean(context, PRO_VERSION_STATE, value);
    }

    /**
     * One of the CustomBillingHelper.PRO_VERSION_* ids, or "" without the pro version.
     */
    public static String getProVersionType(Context context) {
        return Companion.getString(context, PRO_VERSION_TYPE, "");
    }

    public static void setProVersionType(Context context, String value) {
        Companion.setString(context, PRO_VERSION_TYPE, value);
    }

    /**
     * True while the forever purchase and a subscription are both active.
     */
    public static boolean getProVersionForeverAndSubscriptionActivateState(Context context) {
        return Companion.getBoolean(context, PRO_VERSION_FOREVER_AND_SUBSCRIPTION_ACTIVATE_STATE, false);
    }

    public static void setProVersionForeverAndSubscriptionActivateState(Context context, boolean value) {
        Companion.setBoolean(context, PRO_VERSION_FOREVER_AND_SUBSCRIPTION_ACTIVATE_STATE, value);
    }

    public static boolean getProVersionForeverAndSubscriptionIgnore(Context context) {
        return Companion.getBoolean(context, PRO_VERSION_FOREVER_AND_SUBSCRIPTION_IGNORE, false);
    }

    public static void setProVersionForeverAndSubscriptionIgnore(Context context, boolean value) {
        Companion.setBoolean(context, PRO_VERSION_FOREVER_AND_SUBSCRIPTION_IGNORE, value);
    }
}
