/*
 * Builds the help menu at runtime. onCreate fills the actionBlockList layout with one ActionBlock
 * per title and dialog pair, in list order. The back item calls onBackPressed.
 */
package com.evvolin.my_daily_planner.presentation.view.menu

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout

import com.evvolin.common_library.view.widgets.ActionBlock
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.helps.CalendarItemHelpDialog
import com.evvolin.my_daily_planner.presentation.view.helps.HowToCreateWidgetHelpDialog
import com.evvolin.my_daily_planner.presentation.view.helps.HowToShowCalendarHelpDialog
import com.evvolin.my_daily_planner.presentation.view.helps.NotificationAndAutoMoveProblemHelpDialog
import com.evvolin.my_daily_planner.presentation.view.helps.NotificationSoundProblemHelpDialog
import com.evvolin.my_daily_planner.presentation.view.helps.RecurringTaskCalendarHelpDialog

/**
 * The help topics of the menu, one row per help dialog.
 */
class HelpActivity : ToDoListCoreActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.help_activity)
        findViewById<View>(R.id.backButtonItem).setOnClickListener { onBackPressed() }

        val list = findViewById<LinearLayout>(R.id.actionBlockList)
        // Each entry holds a factory lambda rather than a dialog, so no dialog is built until its
        // row is tapped. Adding a topic means adding one pair here.
        listOf<Pair<Int, () -> Dialog>>(
            R.string.notification_and_auto_move_problem_help_title to { NotificationAndAutoMoveProblemHelpDialog(this) },
            R.string.notification_sound_problem_help_title to { NotificationSoundProblemHelpDialog(this) },
            R.string.how_to_create_widget_help_title to { HowToCreateWidgetHelpDialog(this) },
            R.string.how_to_show_calendar_help_title to { HowToShowCalendarHelpDialog(this) },
            R.string.calendar_item_help_title to { CalendarItemHelpDialog(this) },
            R.string.recurring_task_calendar_help_title to { RecurringTaskCalendarHelpDialog(this) }
        ).forEach { (titleResId, dialog) ->
            list.addView(ActionBlock(this).apply {
                // The title is resolved with getString once, when the row is built.
                setActionBlockTitleText(getString(titleResId))
                // A new dialog is created on every tap, so a dismissed dialog is never reused.
                setOnClickListener { dialog().show() }
            })
        }
    }
}
