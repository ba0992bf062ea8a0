/*
 * Stores one boolean per help dialog, recording whether it has been shown, through
 * PreferenceBase's getBoolean and putBoolean. Seven getter and setter pairs each share one key
 * string. Every getter defaults to false, so a dialog counts as not shown until its setter stores
 * true.
 */
package app.dialog

import android.content.Context
import app.prefs.PreferenceBase

class HelpPreferences : PreferenceBase() {
    /**
     * Companion members are called on the class itself, for example
     * HelpPreferences.isHomeItemHelpShown(context), with no instance needed.
     */
    companion object Prefs {
        fun isCalendarItemHelpShown(context: Context): Boolean {
            // Each getter and its matching setter must use the identical key; changing the string
            // in only one of them makes the getter read the default false.
            return PreferenceBase.getBoolean(context, "CALENDAR_ITEM_HELP_DIALOG", false)
        }

        fun isHomeItemHelpShown(context: Context): Boolean {
            return PreferenceBase.getBoolean(context, "HOME_ITEM_HELP_DIALOG", false)
        }

        fun isHowToCompleteTaskWithSwipeHelpShown(context: Context): Boolean {
            return PreferenceBase.getBoolean(context, "HOW_TO_COMPLETE_TASK_WITH_SWIPE_HELP_DIALOG", false)
        }

        fun isHowToShowCalendarHelpShown(context: Context): Boolean {
            return PreferenceBase.getBoolean(context, "HOW_TO_SHOW_CALENDAR_HELP_DIALOG", false)
        }

        fun isNotificationAndAutoMoveProblemHelpShown(context: Context): Boolean {
            return PreferenceBase.getBoolean(context, "NOTIFICATION_AND_AUTO_MOVE_PROBLEM_HELP_DIALOG", false)
        }

        fun isRecurringTasksCalendarHelpShown(context: Context): Boolean {
            return PreferenceBase.getBoolean(context, "RECURRING_TASKS_CALENDAR_HELP_DIALOG", false)
        }

        fun isRecurringTasksHelpShown2(context: Context): Boolean {
            // Uses a different key from the calendar recurring-tasks flag, so the two are tracked
            // independently.
            return PreferenceBase.getBoolean(context, "RECURRING_TASKS_HELP_DIALOG_NEW", false)
        }

        /**
         * Passing false clears the flag, so the dialog counts as unseen again.
         */
        fun setCalendarItemHelpShown(context: Context, shown: Boolean) {
            PreferenceBase.putBoolean(context, "CALENDAR_ITEM_HELP_DIALOG", shown)
        }

        fun setHomeItemHelpShown(context: Context, shown: Boolean) {
            PreferenceBase.putBoolean(context, "HOME_ITEM_HELP_DIALOG", shown)
        }

        fun setHowToCompleteTaskWithSwipeHelpShown(context: Context, shown: Boolean) {
            PreferenceBase.putBoolean(context, "HOW_TO_COMPLETE_TASK_WITH_SWIPE_HELP_DIALOG", shown)
        }

        fun setHowToShowCalendarHelpShown(context: Context, shown: Boolean) {
            PreferenceBase.putBoolean(context, "HOW_TO_SHOW_CALENDAR_HELP_DIALOG", shown)
        }

        fun setNotificationAndAutoMoveProblemHelpShown(context: Context, shown: Boolean) {
            PreferenceBase.putBoolean(context, "NOTIFICATION_AND_AUTO_MOVE_PROBLEM_HELP_DIALOG", shown)
        }

        fun setRecurringTasksCalendarHelpShown(context: Context, shown: Boolean) {
            PreferenceBase.putBoolean(context, "RECURRING_TASKS_CALENDAR_HELP_DIALOG", shown)
        }

        /**
         * Writes the same key that isRecurringTasksHelpShown2 reads.
         */
        fun setRecurringTasksHelpShown2(context: Context, shown: Boolean) {
            PreferenceBase.putBoolean(context, "RECURRING_TASKS_HELP_DIALOG_NEW", shown)
        }
    }
}
