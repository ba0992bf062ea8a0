/*
 * A dialog that edits two on/off preferences kept in HoldersSettings, one for a click and one for
 * a long click on a holder's show icon. When the dialog is created, each switch is loaded from the
 * stored value. Tapping a row only flips its switch in memory. Save writes both switches back and
 * closes the dialog, while Cancel closes it without writing anything. Subclasses can extend
 * initUi, which runs only after the binding has been inflated.
 */
package com.evvolin.my_daily_planner.presentation.view.menu

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window
import androidx.databinding.DataBindingUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.SettingsOfClickOnShowSubtasksIconDialogBinding
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.HoldersSettings

open class SettingsOfClickOnShowSubtasksIconDialog (context: Context) : Dialog(context) {

    private lateinit var ui: SettingsOfClickOnShowSubtasksIconDialogBinding

    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initLinearLayoutClick() {

        // The switch shows the stored setting each time the dialog is created, not the last
        // unsaved toggle.
        ui.switchClick.isChecked = HoldersSettings.getShowAllAfterClickOnHolderShowIcon(context)

        ui.linearLayoutClick.setOnClickListener {
            // The whole row acts as the toggle, and the change stays in the switch until Save is
            // pressed.
            ui.switchClick.isChecked = (!ui.switchClick.isChecked)
        }
    }

    private fun initLinearLayoutLongClick() {

        ui.switchLongClick.isChecked = HoldersSettings.getShowAllAfterLongClickOnHolderShowIcon(context)

        ui.linearLayoutLongClock.setOnClickListener {
            ui.switchLongClick.isChecked = (!ui.switchLongClick.isChecked)
        }
    }


    private fun initSaveButton() {
        ui.saveButton.setOnClickListener {
            // Both values are written, even if only one changed.
            HoldersSettings.setShowAllAfterClickOnHolderShowIcon(context, ui.switchClick.isChecked)
            HoldersSettings.setShowAllAfterLongClickOnHolderShowIcon(context, ui.switchLongClick.isChecked)
            dismiss()
        }
    }

    protected open fun initUi() {
        initLinearLayoutClick()
        initLinearLayoutLongClick()

        initSaveButton()
        initCancelButton()
    }

    // init ui after show dialog
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // This has to run before initUi, because every init method reads the lateinit ui and would
        // throw if it were not yet set.
        ui = DataBindingUtil.inflate(layoutInflater, R.layout.settings_of_click_on_show_subtasks_icon_dialog, null, false)
        setContentView(ui.root)

        initUi()

        super.onCreate(savedInstanceState)
    }

}
