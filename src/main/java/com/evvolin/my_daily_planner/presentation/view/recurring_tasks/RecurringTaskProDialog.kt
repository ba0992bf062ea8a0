/*
 * A title-less dialog offering a pro feature, with OK and Cancel buttons that are wired up in
 * onCreate after the binding is inflated. OK notifies the optional listener and then dismisses the
 * dialog. Cancel only dismisses it.
 */
package com.evvolin.my_daily_planner.presentation.view.recurring_tasks

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import com.evvolin.my_daily_planner.databinding.RecurringTaskProDialogBinding

class RecurringTaskProDialog(context: Context) : Dialog(context) {


    private lateinit var ui: RecurringTaskProDialogBinding

    /**
     * Set this before the user taps OK; if it is null, OK just closes the dialog.
     */
    var listener: Listener? = null




    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initOkButton() {
        ui.okButton.setOnClickListener {
            // The listener is called before dismiss, while the dialog is still showing.
            listener?.onStartProClicked()
            dismiss()
        }
    }


    // init ui after show dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = RecurringTaskProDialogBinding.inflate(layoutInflater)
        setContentView(ui.root)

        initCancelButton()
        initOkButton()

        super.onCreate(savedInstanceState)
    }

    interface Listener {
        fun onStartProClicked()
    }

}
