/*
 * Dialog with two buttons: okButton dismisses through ContentDialog, while confirmButton only
 * forwards the click to an optional listener and leaves the dialog open.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ConfirmDialogBinding

open class ConfirmDialog(context: Context) : ContentDialog(context) {
    /**
     * Read at click time, so setListener works before or after the dialog is shown; null makes
     * confirmButton do nothing.
     */
    private var listener: DismissListener? = null

    private lateinit var ui: ConfirmDialogBinding

    override fun getOkButton(): View {
        return ui.okButton
    }

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.confirm_dialog, null, false)
        ui.apply {
            setupOkButton()
        }
        return ui.root
    }

    private fun ConfirmDialogBinding.setupOkButton() {
        confirmButton.setOnClickListener {
            listener?.onConfirm()
        }
    }

    fun setListener(listener: DismissListener?) {
        this.listener = listener
    }

    interface DismissListener {
        fun onConfirm()
    }

}
