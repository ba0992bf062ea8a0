/*
 * Supplies the home_tip_dialog layout to ContentDialog, which shows it without a title and closes
 * it from okButton.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.HomeTipDialogBinding

class HomeTipDialog(context: Context) : ContentDialog(context){
    private lateinit var ui: HomeTipDialogBinding

    override fun createView(): View {
        // Assigns ui first, because getOkButton depends on it.
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.home_tip_dialog, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }

}
