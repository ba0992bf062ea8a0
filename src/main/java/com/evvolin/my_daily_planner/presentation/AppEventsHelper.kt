/*
 * Holds the event names this app sends to YandexMetrica, plus two senders. reportEvent always
 * sends the event. reportEventWithCheckPro sends it only when BillingSettings reports no pro
 * version for the given context. Most purchase names come in pairs, one for clicking a plan and
 * one for buying it. Each feature that needs pro has events for when its info dialog or the pro
 * activity opens from that feature.
 */
package com.evvolin.my_daily_planner.presentation

import android.content.Context

import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings
import com.yandex.metrica.YandexMetrica

object AppEventsHelper {
    const val MENU_FRAGMENT_OPENED = "MENU_FRAGMENT_OPENED"

    const val PRO_ACTIVITY_OPENED = "PRO_ACTIVITY_OPENED"

    /**
     * Each plan has a CLICKED and a PURCHASED name, so the two counts can be compared per plan.
     */
    const val PRO_6_MONTHS_PURCHASED = "PRO_6_MONTHS_PURCHASED"
    const val PRO_6_MONTHS_CLICKED = "PRO_6_MONTHS_CLICKED"

    const val PRO_1_YEAR_PURCHASED = "PRO_1_YEAR_PURCHASED"
    const val PRO_1_YEAR_CLICKED = "PRO_1_YEAR_CLICKED"

    const val PRO_1_MONTH_CLICKED = "PRO_1_MONTH_CLICKED"
    const val PRO_1_MONTH_PURCHASED = "PRO_1_MONTH_PURCHASED"

    const val PRO_FOREVER_PURCHASED = "PRO_FOREVER_PURCHASED"
    const val PRO_FOREVER_CLICKED = "PRO_FOREVER_CLICKED"

    const val PRO_3_MONTHS_PURCHASED = "PRO_3_MONTHS_PURCHASED"
    const val PRO_3_MONTHS_CLICKED = "PRO_3_MONTHS_CLICKED"

    const val PRO_BUY_ACTIVITY_OPENED = "PRO_BUY_ACTIVITY_OPENED"

    const val RECURRING_TASK_CREATED = "RECURRING_TASK_CREATED"

    const val HOME_WIDGET_DAY_FIRST_CREATED = "HOME_WIDGET_DAY_FIRST_CREATED"
    const val HOME_WIDGET_LIST_FIRST_CREATED = "HOME_WIDGET_LIST_FIRST_CREATED"
    const val HOME_WIDGET_OF_APP_ICON_FIRST_CREATED = "HOME_WIDGET_OF_APP_ICON_FIRST_CREATED"

    /**
     * Names in the next groups begin with the feature that led the user to the pro offer.
     */
    const val DISABLING_ADS_PRO_ACTIVITY_OPENED = "DISABLING_ADS_PRO_ACTIVITY_OPENED"
    const val DISABLING_ADS_DIALOG_ABOUT_PRO_OPENED =
        "DISABLING_ADS_DIALOG_ABOUT_PRO_OPENED"

    const val STATISTICS_PRO_ACTIVITY_OPENED = "STATISTICS_PRO_ACTIVITY_OPENED"
    const val STATISTICS_DIALOG_ABOUT_PRO_OPENED =
        "STATISTICS_DIALOG_ABOUT_PRO_OPENED"

    const val HOME_WIDGET_PRO_ACTIVITY_OPENED = "HOME_WIDGET_PRO_ACTIVITY_OPENED"
    const val HOME_WIDGET_DIALOG_PRO_ACTIVITY_OPENED =
        "HOME_WIDGET_DIALOG_PRO_ACTIVITY_OPENED"
    const val HOME_WIDGET_DIALOG_ABOUT_PRO_OPENED =
        "HOME_WIDGET_DIALOG_ABOUT_PRO_OPENED"

    const val RECURRING_TASKS_PRO_ACTIVITY_OPENED = "RECURRING_TASKS_PRO_ACTIVITY_OPENED"

    const val RECURRING_TASKS_DIALOG_ABOUT_PRO_OPENED =
            "RECURRING_TASKS_DIALOG_ABOUT_PRO_OPENED"

    const val BACKUP_DIALOG_ABOUT_PRO_OPENED =
        "BACKUP_DIALOG_ABOUT_PRO_OPENED"
    const val BACKUP_DIALOG_PRO_ACTIVITY_OPENED =
        "BACKUP_DIALOG_PRO_ACTIVITY_OPENED"

    fun reportEvent(
        eventName: String
    ) {
        YandexMetrica.reportEvent(eventName)
    }

    /**
     * Used for offer-related events, which matter only for users who do not have pro yet.
     */
    fun reportEventWithCheckPro(
        context: Context,
        eventName: String
    ) {
        val proVersionState =
            BillingSettings.getProVersionState(context)

        // Users with pro are skipped, so these counts include only non-pro users.
        if (!proVersionState) {
            reportEvent(eventName)
        }
    }
}
