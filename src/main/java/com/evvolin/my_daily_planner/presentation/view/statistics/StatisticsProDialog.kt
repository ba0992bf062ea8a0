/*
 * Shows a dialog with no title and two buttons: cancel only dismisses, while OK first calls the
 * optional listener and then dismisses. The binding exists only once onCreate has run, so the
 * buttons are wired there. The listener can be set at any point before OK is pressed, and if it is
 * null, OK just closes the dialog.
 */
package com.evvolin.my_daily_planner.presentation.view.statistics

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import com.evvolin.my_daily_planner.databinding.StatisticsProDialogBinding

class StatisticsProDialog(context: Context) : Dialog(context) {

    private lateinit var ui: StatisticsProDialogBinding
    var listener: Listener? = null

    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener { dismiss() }
    }

    private fun initOkButton() {
        ui.okButton.setOnClickListener {
            listener?.onStartProClicked()
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Must come before setContentView, because Android rejects window features requested after
        // content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = StatisticsProDialogBinding.inflate(layoutInflater)
        setContentView(ui.root)
        initCancelButton()
        initOkButton()
        super.onCreate(savedInstanceState)
    }

    interface Listener {
        fun onStartProClicked()
    }

}
