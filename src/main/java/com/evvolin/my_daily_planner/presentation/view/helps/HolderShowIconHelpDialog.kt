/*
 * Help dialog with a customize button as well as OK: createView inflates the layout and makes
 * customize clicks forward to the listener, while the base class makes OK dismiss.
 */
package com.evvolin.my_daily_planner.presentation.view.helps

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.HolderShowIconHelpDialogBinding

open class HolderShowIconHelpDialog(context: Context) : HelpDialog(context) {

    interface Listener {
        fun onCustomize()
    }

    private lateinit var ui: HolderShowIconHelpDialogBinding

    /**
     * Read when the button is clicked, so it can be set after show(). If it is null, customize
     * clicks do nothing and the dialog stays open.
     */
    var listener: Listener? = null

    private fun initCustomizeButton() {
        ui.customizeButton.setOnClickListener {
            listener?.onCustomize()
        }
    }

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.holder_show_icon_help_dialog, null, false)
        initCustomizeButton()
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }
}
