/*
 * Fills HelpDialog with the widget creation help layout. getOkButton takes the OK button from the
 * binding that createView stores, so that button is available only after createView has run.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.HowToCreateWidgetHelpDialogBinding

class HowToCreateWidgetHelpDialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: HowToCreateWidgetHelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.how_to_create_widget_help_dialog, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
