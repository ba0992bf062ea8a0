/*
 * Presents a title-less dialog inflated through a generated view binding; cancel only dismisses,
 * whereas OK reports onStartProClicked to the optional listener and then dismisses. The listener
 * field is the sole path back to the caller.
 */
package com.evvolin.my_daily_planner.presentation.view.info_manager

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import com.evvolin.my_daily_planner.databinding.HomeWidgetProDialogBinding

class HomeWidgetProDialog(
    context: Context
) : Dialog(context) {

    private lateinit var ui : HomeWidgetProDialogBinding

    var listener: Listener? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        // Must run before setContentView; requesting a feature after content is added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = HomeWidgetProDialogBinding.inflate(layoutInflater)
        setContentView(ui.root)

        initCancelButton()
        initOkButton()

        super.onCreate(savedInstanceState)
    }


    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initOkButton() {
        ui.okButton.setOnClickListener {
            // Without a listener, the OK tap only dismisses the dialog.
            listener?.onStartProClicked()
            dismiss()
        }
    }


    interface Listener {
        fun onStartProClicked()
    }

}
