/*
 * Inflates help_dialog for ContentDialog; the class is open, so subclasses can reuse the layout
 * and its OK handling.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.HelpDialogBinding

open class HelpDialog(context: Context) : ContentDialog(context) {
    private lateinit var ui: HelpDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.help_dialog, null, false)
        return ui.root
    }

    /**
     * The base class makes this button dismiss the dialog.
     */
    override fun getOkButton(): View {
        return ui.okButton
    }
}
