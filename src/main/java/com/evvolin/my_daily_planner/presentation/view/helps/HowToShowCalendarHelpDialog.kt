/*
 * Gives HelpDialog the how-to-show-calendar layout: createView inflates it without attaching it to
 * a parent and keeps the binding, and getOkButton returns that binding's OK button, which
 * dismisses the dialog.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.HowToShowCalendarHelpDialogBinding

class HowToShowCalendarHelpDialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: HowToShowCalendarHelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.how_to_show_calendar_help_dialog, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
