/*
 * Keeps one boolean flag per help dialog through AppSettings. Each constant is the key string for
 * one dialog. Each getter and setter pair reads or writes that key with getBoolean or setBoolean,
 * passing the caller's Context along. Every getter passes false as the fallback value, so a flag
 * that has never been written reads as false. Nothing here decides when a dialog appears; callers
 * read a flag and write it themselves.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import com.evvolin.common_library.settings.AppSettings

class HelpSettings : AppSettings() {

    companion object {
        /**
         * Each key string is distinct; two dialogs given the same string would read and write the
         * same flag.
         */
        const val HOME_ITEM_HELP_DIALOG = "HOME_ITEM_HELP_DIALOG"
        const val CALENDAR_ITEM_HELP_DIALOG = "CALENDAR_ITEM_HELP_DIALOG"
        /**
         * The stored key ends in _NEW while the constant's name does not. getBoolean and
         * setBoolean receive the string, not the name, so the string is what has to match between
         * reads and writes.
         */
        const val RECURRING_TASKS_HELP_DIALOG = "RECURRING_TASKS_HELP_DIALOG_NEW"
        const val RECURRING_TASKS_CALENDAR_HELP_DIALOG = "RECURRING_TASKS_CALENDAR_HELP_DIALOG"
        const val HOW_TO_SHOW_CALENDAR_HELP_DIALOG = "HOW_TO_SHOW_CALENDAR_HELP_DIALOG"
        const val NOTIFICATION_AND_AUTO_MOVE_PROBLEM_HELP_DIALOG = "NOTIFICATION_AND_AUTO_MOVE_PROBLEM_HELP_DIALOG"
        const val HOW_TO_COMPLETE_TASK_WITH_SWIPE_HELP_DIALOG = "HOW_TO_COMPLETE_TASK_WITH_SWIPE_HELP_DIALOG"


        fun getHomeItemHelpDialogState(context: Context): Boolean {
            return getBoolean(context, HOME_ITEM_HELP_DIALOG, false)
        }

        fun setHomeItemHelpDialogState(context: Context, value: Boolean) {
            setBoolean(context, HOME_ITEM_HELP_DIALOG, value)
        }

        fun getCalendarItemHelpDialogState(context: Context): Boolean {
            return getBoolean(context, CALENDAR_ITEM_HELP_DIALOG, false)
        }

        fun setCalendarItemHelpDialogState(context: Context, value: Boolean) {
            setBoolean(context, CALENDAR_ITEM_HELP_DIALOG, value)
        }

        fun getNotificationAndAutoMoveProblemHelpDialogState(context: Context): Boolean {
            return getBoolean(context, NOTIFICATION_AND_AUTO_MOVE_PROBLEM_HELP_DIALOG, false)
        }

        fun setNotificationAndAutoMoveProblemHelpDialogState(context: Context, value: Boolean) {
            setBoolean(context, NOTIFICATION_AND_AUTO_MOVE_PROBLEM_HELP_DIALOG, value)
        }

        fun getHowToShowCalednarHelpDialogState(context: Context): Boolean {
            return getBoolean(context, HOW_TO_SHOW_CALENDAR_HELP_DIALOG, false)
        }

        fun setHowToShowCalednarHelpDialogState(context: Context, value: Boolean) {
            setBoolean(context, HOW_TO_SHOW_CALENDAR_HELP_DIALOG, value)
        }




        fun getRecurringTaskHelpDialogState(context: Context): Boolean {
            return getBoolean(context, RECURRING_TASKS_HELP_DIALOG, false)
        }

        fun setRecurringTaskHelpDialogState(context: Context, value: Boolean) {
            setBoolean(context, RECURRING_TASKS_HELP_DIALOG, value)
        }

        fun getRecurringTaskCalendarHelpDialogState(context: Context): Boolean {
            return getBoolean(context, RECURRING_TASKS_CALENDAR_HELP_DIALOG, false)
        }

        fun setRecurringTaskCalendarHelpDialogState(context: Context, value: Boolean) {
            setBoolean(context, RECURRING_TASKS_CALENDAR_HELP_DIALOG, value)
        }


        fun getHowToCompleteTaskWithSwipeHelpDialogState(context: Context): Boolean {
            return getBoolean(context, HOW_TO_COMPLETE_TASK_WITH_SWIPE_HELP_DIALOG, false)
        }

        fun setHowToCompleteTaskWithSwipeHelpDialogState(context: Context, value: Boolean) {
            setBoolean(context, HOW_TO_COMPLETE_TASK_WITH_SWIPE_HELP_DIALOG, value)
        }
    }
}
