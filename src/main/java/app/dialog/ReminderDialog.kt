/*
 * Open ContentDialog subclass showing reminder_dialog; the base handles the title, cancelability
 * and dismissal on okButton.
 */
package app.dialog

import android.content.Context
import android.view.View
import androidx.databinding.DataBindingUtil
import app.databinding.ReminderDialogBinding

open class ReminderDialog(context: Context) : ContentDialog(context) {
    private lateinit var ui: ReminderDialogBinding

    override fun createView(): View {
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.reminder_dialog, null, false)
        return ui.root
    }

    /**
     * Throws if called before createView, because ui is lateinit.
     */
    override fun getOkButton(): View {
        return ui.okButton
    }

}
