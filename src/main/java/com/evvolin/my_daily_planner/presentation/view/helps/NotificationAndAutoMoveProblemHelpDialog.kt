/*
 * Shows the notifications and auto-move help: createView inflates the
 * why_not_working_notifications_and_automove layout into a stored binding, and getOkButton returns
 * its OK button so HelpDialog can close the dialog on tap.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.WhyNotWorkingNotificationsAndAutomoveBinding

class NotificationAndAutoMoveProblemHelpDialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: WhyNotWorkingNotificationsAndAutomoveBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.why_not_working_notifications_and_automove, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
