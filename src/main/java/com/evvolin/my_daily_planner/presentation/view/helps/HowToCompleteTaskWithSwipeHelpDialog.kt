/*
 * Shows the swipe-to-complete help inside HelpDialog. createView must run before getOkButton,
 * because the binding is a lateinit field that createView assigns; HelpDialog.onCreate calls them
 * in that order.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.HowToCompleteTaskWithSwipeHelpDialogBinding

class HowToCompleteTaskWithSwipeHelpDialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: HowToCompleteTaskWithSwipeHelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.how_to_complete_task_with_swipe_help_dialog, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
