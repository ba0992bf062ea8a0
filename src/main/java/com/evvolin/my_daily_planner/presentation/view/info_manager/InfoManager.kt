/*
 * Decides on each call which single prompt to show the user: a rate-app request, the PRO screen,
 * or one of five feature dialogs that promote the PRO version. checkNeedStartInfoDialog is the
 * entry point; it derives a day count from the first-run time and either shows a prompt, stops
 * when PRO is owned, or hands off to checkNeedStartDialogAboutPro. That method counts days since
 * the PRO screen was last opened and walks the feature dialogs in fixed order. Each prompt is
 * recorded by a Boolean flag stored through the inherited AppSettings getters and setters, so it
 * is not repeated until all flags are cleared after 28 or more days.
 */
package com.evvolin.my_daily_planner.presentation.view.info_manager

import android.app.Activity
import android.content.Context

import com.evvolin.common_library.settings.AppSettings
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.presentation.AppEventsHelper
import com.evvolin.my_daily_planner.presentation.AppHelper
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTaskProDialog
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsProDialog

import java.util.Date

object InfoManager : AppSettings() {

    /**
     * Storage keys for the flags and the timestamp; these are var, so reassigning one makes the
     * getters and setters read and write a different stored entry.
     */
    var PRO_VERSION_DIALOG_STATE = "PRO_VERSION_DIALOG_STATE1"
    var PRO_VERSION_DIALOG_LAST_SHOW_TIME = "PRO_VERSION_DIALOG_LAST_SHOW_TIME"
    var DISABLE_ADS_DIALOG_STATE = "DISABLE_ADS_DIALOG_STATE"
    var WIDGET_DIALOG_STATE = "WIDGET_DIALOG_STATE"
    var AUTO_SAVE_DATA_DIALOG_STATE = "AUTO_SAVE_DATA_DIALOG_STATE"
    var RECURRING_TASKS_DIALOG_STATE = "RECURRING_TASKS_DIALOG_STATE"
    var STATISTICS_DIALOG_STATE = "STATISTICS_DIALOG_STATE"

    //состояние: был ли уже показан диалог об использовании PRO-версии
    fun getProVersionDialogState(context: Context?): Boolean =
        getBoolean(context!!, PRO_VERSION_DIALOG_STATE, false)

    /**
     * Every accessor here dereferences context with !!, so a null context throws
     * NullPointerException instead of falling back to the default.
     */
    fun setProVersionDialogState(context: Context?, value: Boolean) {
        setBoolean(context!!, PRO_VERSION_DIALOG_STATE, value)
    }

    //дата последнего открытия диалога об использовании PRO-версии
    fun getProVersionDialogLastShowTime(context: Context?): Long =
        getLong(context!!, PRO_VERSION_DIALOG_LAST_SHOW_TIME, getFirstRunAppTime(context))

    /**
     * Written only by startProVersionDialog, with the current epoch milliseconds; until then the
     * getter falls back to the first-run time.
     */
    fun setProVersionDialogLastShowTime(context: Context?, value: Long) {
        setLong(context!!, PRO_VERSION_DIALOG_LAST_SHOW_TIME, value)
    }

    /**
     * Each feature flag defaults to false, meaning not yet shown; checkNeedStartDialogAboutPro
     * sets it to true before showing its dialog.
     */
    fun getDisableAdsDialogState(context: Context?): Boolean =
        getBoolean(context!!, DISABLE_ADS_DIALOG_STATE, false)

    fun setDisableAdsDialogState(context: Context?, value: Boolean) {
        setBoolean(context!!, DISABLE_ADS_DIALOG_STATE, value)
    }

    fun getWidgetDialogState(context: Context?): Boolean =
        getBoolean(context!!, WIDGET_DIALOG_STATE, false)

    fun setWidgetDialogState(context: Context?, value: Boolean) {
        setBoolean(context!!, WIDGET_DIALOG_STATE, value)
    }

    fun getAutoSaveDataDialogState(context: Context?): Boolean =
        getBoolean(context!!, AUTO_SAVE_DATA_DIALOG_STATE, false)

    fun setAutoSaveDataDialogState(context: Context?, value: Boolean) {
        setBoolean(context!!, AUTO_SAVE_DATA_DIALOG_STATE, value)
    }

    fun getRecurringTasksDialogState(context: Context?): Boolean =
        getBoolean(context!!, RECURRING_TASKS_DIALOG_STATE, false)

    fun setRecurringTasksDialogState(context: Context?, value: Boolean) {
        setBoolean(context!!, RECURRING_TASKS_DIALOG_STATE, value)
    }

    fun getStatisticsDialogState(context: Context?): Boolean =
        getBoolean(context!!, STATISTICS_DIALOG_STATE, false)

    fun setStatisticsDialogState(context: Context?, value: Boolean) {
        setBoolean(context!!, STATISTICS_DIALOG_STATE, value)
    }

    /**
     * Once the count reaches 28, every flag is cleared so the whole series can run again, starting
     * with the PRO screen.
     */
    private fun checkNeedResetDialogsState(
        activity: Activity,
        daysCountOfUseAfterShowProActivityDialog: Int
    ) {
        if (daysCountOfUseAfterShowProActivityDialog >= 28) {
            InfoManager.setProVersionDialogState(activity, false)
            InfoManager.setDisableAdsDialogState(activity, false)
            InfoManager.setWidgetDialogState(activity, false)
            InfoManager.setAutoSaveDataDialogState(activity, false)
            InfoManager.setRecurringTasksDialogState(activity, false)
            InfoManager.setStatisticsDialogState(activity, false)
        }
    }

    /**
     * Call when the activity starts, or wherever a prompt may appear; it shows at most one prompt
     * per call.
     */
    fun checkNeedStartInfoDialog(activity: Activity) {
        // The day count is the Sf.different result for the two time-reset dates plus one, so if
        // that result is 0 the count is 1.
        val daysCountOfUse = Sf.different(
            Sf.dateResetTime(Date(getFirstRunAppTime(activity))),
            Sf.dateResetTime(Date())
        ) + 1

        //если прошло 3 дня со времени первого запуска, показываем запрос об оценке приложения
        val needRateApp = daysCountOfUse >= 3

        // The rate prompt is checked before PRO ownership, so it can still appear to PRO users;
        // its flag is set before the dialog opens, so it appears once.
        if (needRateApp && !AppHelper.getRateAppState(activity)) {
            AppHelper.setRateAppState(activity, true)
            AppHelper.startRateAppDialog(activity)
        } else if (BillingSettings.getProVersionState(activity)) {
            //если уже куплена PRO-версия, то никаких диалогов не показываем
            return
        } else {
            //если прошло 4 дня со времени первого запуска, показываем запрос об использовании PRO-версии
            val needShowProVersionDialog = daysCountOfUse >= 4

            // At a count of 4 or more, the PRO screen opens the first time; on later calls with a
            // count of 5 or more, the feature dialogs take over.
            if (needShowProVersionDialog && !getProVersionDialogState(activity)) {
                startProVersionDialog(activity)
            } else if (daysCountOfUse >= 5) {
                checkNeedStartDialogAboutPro(activity)
            }
        }
    }

    /**
     * Reached only at a count of 5 or more, after the PRO screen has been shown at least once, so
     * the first branch below fires only after a reset.
     */
    private fun checkNeedStartDialogAboutPro(activity: Activity) {
        //считаем дни с момента показа диалога об использовании PRO-версии
        val lastShowDialogAboutPro =
            Sf.dateResetTime(Date(getProVersionDialogLastShowTime(activity)))

        // Same plus-one counting: on the day the PRO screen opened the count is 1, and the next
        // day it is 2 if Sf.different returns 1.
        val daysCountOfUseAfterShowProActivityDialog =
            Sf.different(lastShowDialogAboutPro, Sf.dateResetTime(Date())) + 1

        // Runs before the checks below, so a count of 28 clears the flags and the first branch
        // reopens the PRO screen, which resets the last-show time to now.
        checkNeedResetDialogsState(activity, daysCountOfUseAfterShowProActivityDialog)

        // Only the first matching branch runs. If a user returns at a count of 6 with nothing
        // shown, they see the ads dialog now, the widget dialog on the next call, and so on, one
        // per call.
        when {
            !getProVersionDialogState(activity) -> {
                startProVersionDialog(activity)
            }
            daysCountOfUseAfterShowProActivityDialog >= 2 && !getDisableAdsDialogState(activity) -> {
                setDisableAdsDialogState(activity, true)
                startDisablingAdsProDialog(activity)
            }
            daysCountOfUseAfterShowProActivityDialog >= 3 && !getWidgetDialogState(activity) -> {
                setWidgetDialogState(activity, true)
                startHomeWidgetProDialog(activity)
            }
            daysCountOfUseAfterShowProActivityDialog >= 4 && !getAutoSaveDataDialogState(activity) -> {
                setAutoSaveDataDialogState(activity, true)
                startBackupProDialog(activity)
            }
            daysCountOfUseAfterShowProActivityDialog >= 5 && !getRecurringTasksDialogState(activity) -> {
                setRecurringTasksDialogState(activity, true)
                startRecurringTaskProDialog(activity)
            }
            daysCountOfUseAfterShowProActivityDialog >= 6 && !getStatisticsDialogState(activity) -> {
                setStatisticsDialogState(activity, true)
                startStatisticsProDialog(activity)
            }
        }
    }

    /**
     * Sets the flag and last-show time before opening the screen, which restarts the count used by
     * checkNeedStartDialogAboutPro; the "dialog" here is an activity launch.
     */
    fun startProVersionDialog(activity: Activity) {
        setProVersionDialogState(activity, true)
        setProVersionDialogLastShowTime(activity, Date().time)
        startAboutProVersionActivity(activity)
    }

    /**
     * The four feature dialogs below follow the same pattern: a listener that reports an event and
     * opens the PRO screen, a non-cancelable show, then an "opened" event.
     */
    fun startDisablingAdsProDialog(activity: Activity) {
        DisablingAdsProDialog(activity).apply {
            listener = object : DisablingAdsProDialog.Listener {
                override fun onStartProClicked() {
                    AppEventsHelper.reportEventWithCheckPro(
                        activity,
                        "DISABLING_ADS_PRO_ACTIVITY_OPENED"
                    )
                    startAboutProVersionActivity(activity)
                }
            }
            // Not cancelable, so back or an outside tap does not dismiss it; how it closes is left
            // to the dialog class.
            setCancelable(false)
            show()
            // Reported after show(), so the event follows the dialog being displayed.
            AppEventsHelper.reportEventWithCheckPro(
                activity,
                "DISABLING_ADS_DIALOG_ABOUT_PRO_OPENED"
            )
        }
    }

    /**
     * Same flow as the ads dialog, using the home-widget dialog and its own event names.
     */
    fun startHomeWidgetProDialog(activity: Activity) {
        HomeWidgetProDialog(activity).apply {
            listener = object : HomeWidgetProDialog.Listener {
                override fun onStartProClicked() {
                    AppEventsHelper.reportEventWithCheckPro(
                        activity,
                        "HOME_WIDGET_DIALOG_PRO_ACTIVITY_OPENED"
                    )
                    startAboutProVersionActivity(activity)
                }
            }
            setCancelable(false)
            show()
            AppEventsHelper.reportEventWithCheckPro(
                activity,
                "HOME_WIDGET_DIALOG_ABOUT_PRO_OPENED"
            )
        }
    }

    /**
     * Same flow, using AutoBackupProDialog; its flag is the auto-save-data one.
     */
    fun startBackupProDialog(activity: Activity) {
        AutoBackupProDialog(activity).apply {
            listener = object : AutoBackupProDialog.Listener {
                override fun onStartProClicked() {
                    AppEventsHelper.reportEventWithCheckPro(
                        activity,
                        "BACKUP_DIALOG_PRO_ACTIVITY_OPENED"
                    )
                    startAboutProVersionActivity(activity)
                }
            }
            setCancelable(false)
            show()
            AppEventsHelper.reportEventWithCheckPro(
                activity,
                "BACKUP_DIALOG_ABOUT_PRO_OPENED"
            )
        }
    }

    /**
     * Same flow, using the recurring-task dialog imported from its feature package.
     */
    fun startRecurringTaskProDialog(activity: Activity) {
        RecurringTaskProDialog(activity).apply {
            listener = object : RecurringTaskProDialog.Listener {
                override fun onStartProClicked() {
                    AppEventsHelper.reportEventWithCheckPro(
                        activity,
                        "RECURRING_TASKS_PRO_ACTIVITY_OPENED"
                    )
                    startAboutProVersionActivity(activity)
                }
            }
            setCancelable(false)
            show()
            AppEventsHelper.reportEventWithCheckPro(
                activity,
                "RECURRING_TASKS_DIALOG_ABOUT_PRO_OPENED"
            )
        }
    }

    /**
     * Last in the series, shown only when the count is 6 or more and the five earlier steps are
     * done.
     */
    fun startStatisticsProDialog(activity: Activity) {
        StatisticsProDialog(activity).apply {
            listener = object : StatisticsProDialog.Listener {
                override fun onStartProClicked() {
                    AppEventsHelper.reportEventWithCheckPro(
                        activity,
                        "STATISTICS_PRO_ACTIVITY_OPENED"
                    )
                    startAboutProVersionActivity(activity)
                }
            }
            setCancelable(false)
            show()
            AppEventsHelper.reportEventWithCheckPro(
                activity,
                "STATISTICS_DIALOG_ABOUT_PRO_OPENED"
            )
        }
    }

    /**
     * The request code is the enum ordinal, so reordering RequestCodes changes the code that the
     * calling activity receives in its result callback.
     */
    private fun startAboutProVersionActivity(activity: Activity) {
        activity.startActivityForResult(
            ProVersionActivity.newIntent(activity),
            RequestCodes.PRO_VERSION_ACTIVITY.ordinal
        )
    }
}
