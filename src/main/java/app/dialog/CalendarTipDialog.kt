/*
 * Inflates calendar_tip_dialog for ContentDialog, which sets it as content and makes okButton
 * dismiss the dialog.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.CalendarTipDialogBinding

class CalendarTipDialog(context: Context) : ContentDialog(context){
    private lateinit var ui: CalendarTipDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.calendar_tip_dialog, null, false)
        return ui.root
    }

    /**
     * Valid only after createView has assigned ui.
     */
    override fun getOkButton(): View {
        return ui.okButton
    }

}
