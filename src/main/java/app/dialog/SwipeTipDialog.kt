/*
 * Wraps the swipe_tip_dialog layout in a ContentDialog that closes when its okButton is tapped.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.SwipeTipDialogBinding

class SwipeTipDialog(context: Context) : ContentDialog(context){
    private lateinit var ui: SwipeTipDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.swipe_tip_dialog, null, false)
        return ui.root
    }

    /**
     * Used by the base class after createView has set ui.
     */
    override fun getOkButton(): View {
        return ui.okButton
    }

}
