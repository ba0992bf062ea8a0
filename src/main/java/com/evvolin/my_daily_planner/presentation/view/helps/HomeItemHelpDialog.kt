/*
 * Provides the home item help layout to HelpDialog: createView inflates it and stores the binding,
 * and getOkButton hands back its OK button for the base class to bind to dismiss.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.HomeItemHelpDialogBinding

open class HomeItemHelpDialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: HomeItemHelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.home_item_help_dialog, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
