/*
 * A title-less dialog with a single button, built in onCreate from its view binding. The button
 * calls AppHelper.rateApp with the dialog's context and then dismisses the dialog.
 */
package com.evvolin.my_daily_planner.presentation.view.min_app_version_manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.evvolin.my_daily_planner.databinding.AppVersionIsOutOfDateDialogBinding
import com.evvolin.my_daily_planner.presentation.AppHelper

class AppVersionIsOutOfDateDialog (context: Context) : Dialog(context) {

    private lateinit var ui: AppVersionIsOutOfDateDialogBinding


    private fun initInstallButton() {
        ui.buttonUpdateApp.setOnClickListener {
            // This uses the dialog's own context, so it runs before dismiss tears the window down.
            AppHelper.rateApp(context)
            dismiss()
        }
    }

    // init ui after show dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = AppVersionIsOutOfDateDialogBinding.inflate(layoutInflater)
        setContentView(ui.root)

        initInstallButton()

        super.onCreate(savedInstanceState)
    }

}
