/*
 * Presents welcome_dialog through ContentDialog, which installs the view on create and dismisses
 * it on okButton.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.WelcomeDialogBinding

class WelcomeDialog(context: Context) : ContentDialog(context){
    private lateinit var ui: WelcomeDialogBinding

    override fun createView(): View {
        // Kept in ui so that getOkButton can reach okButton later.
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.welcome_dialog, null, false)
        return ui.root
    }

    override fun getOkButton(): View {
        return ui.okButton
    }

}
