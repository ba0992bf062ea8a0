/*
 * Shows the calendar for the template id carried in the intent. It reuses the fragment the
 * fragment manager restored, or creates one for that id. The fragment gets a listener through
 * which it reaches this activity's add button block and blocked view. The help dialog appears only
 * on the first visit, and back presses go to the fragment before the activity.
 */
package com.evvolin.my_daily_planner.presentation.view.recurring_tasks

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringTaskCalendarActivityBinding
import com.evvolin.my_daily_planner.presentation.ToDoListFragmentWithAddButtonBlockInterface
import com.evvolin.my_daily_planner.presentation.view.ToDoListCoreActivity
import com.evvolin.my_daily_planner.presentation.view.helps.HelpSettings
import com.evvolin.my_daily_planner.presentation.view.helps.RecurringTaskCalendarHelpDialog
import com.evvolin.my_daily_planner.presentation.view.widgets.AddButtonBlock

/**
 * Statistics calendar of one recurring task template: hosts RecurringTaskCalendarFragment and
 * lends it the add button block.
 */
class RecurringTaskCalendarActivity : ToDoListCoreActivity() {
    companion object {
        private const val RECURRING_TASK_TEMPLATE_ID_EXTRA = "RECURRING_TASK_TEMPLATE_ID_EXTRA"

        /**
         * The only place in this file that sets the extra; onCreate reads it back under the same
         * key.
         */
        fun getIntent(context: Context, recurringTaskTemplateId: Long): Intent =
            Intent(context, RecurringTaskCalendarActivity::class.java)
                .putExtra(RECURRING_TASK_TEMPLATE_ID_EXTRA, recurringTaskTemplateId)
    }

    private lateinit var ui: RecurringTaskCalendarActivityBinding
    private lateinit var fragment: RecurringTaskCalendarFragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = DataBindingUtil.setContentView(this, R.layout.recurring_task_calendar_activity)

        // After a recreation the fragment manager has already put the fragment back
        fragment = supportFragmentManager.findFragmentById(R.id.recurringTaskStatisticsFragmentContainer)
                as RecurringTaskCalendarFragment?
            ?: RecurringTaskCalendarFragment.getInstance(getLongFromIntent(RECURRING_TASK_TEMPLATE_ID_EXTRA)).also {
                // replace leaves only this fragment in the container. commit is asynchronous, so
                // the fragment attaches after onCreate returns.
                supportFragmentManager.beginTransaction()
                    .replace(R.id.recurringTaskStatisticsFragmentContainer, it)
                    .commit()
            }
        // Set on both paths, because a restored fragment is a new instance that has lost the
        // listener given to the previous one.
        fragment.listener = object : ToDoListFragmentWithAddButtonBlockInterface.Listener {
            override fun getAddButtonBlock(): AddButtonBlock = ui.addButtonBlock
            override fun getBlockedView(): View = ui.blockedView
        }

        // The markers of the calendar are explained once
        if (!HelpSettings.getRecurringTaskCalendarHelpDialogState(this)) {
            RecurringTaskCalendarHelpDialog(this).show()
            // Stored right after show, so the dialog is not shown again even if it is dismissed at
            // once or the screen is recreated.
            HelpSettings.setRecurringTaskCalendarHelpDialogState(this, true)
        }
    }

    // Back leaves an opened day or element first
    override fun onBackPressed() {
        // A true result means the fragment used the press; only false lets the activity handle it
        // and close.
        if (!fragment.onBackPressed()) super.onBackPressed()
    }
}
