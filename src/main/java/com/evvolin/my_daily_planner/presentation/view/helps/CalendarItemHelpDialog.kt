/*
 * Gives HelpDialog the calendar item help content: createView inflates the layout and keeps its
 * binding, and getOkButton returns that binding's OK button, which the base class wires to dismiss
 * the dialog.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.CalendarItemHelpDialogBinding

open class CalendarItemHelpDialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: CalendarItemHelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.calendar_item_help_dialog, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
