/*
 * Gives HelpDialog the inflated layout for this update notice and its OK button. getOkButton reads
 * the lateinit binding, so it works only after createView has stored it.
 */
package com.evvolin.my_daily_planner.presentation.view.updates

import android.content.Context
import android.view.View

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.AboutUpdate110DialogBinding
import com.evvolin.my_daily_planner.presentation.view.helps.HelpDialog

open class AboutUpdate_1_1_0_Dialog(context: Context) : HelpDialog(context) {

    private lateinit var ui: AboutUpdate110DialogBinding

    override fun getOkButton(): View = ui.okButton

    override fun createView(): View {
        // A null parent and attachToParent false return the root unattached, leaving the caller to
        // place it.
        ui = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.about_update_1_1_0_dialog,
            null,
            false
        )
        return ui.root
    }
}
