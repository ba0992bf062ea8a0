/*
 * Lets the user edit the default reminder flags for sound, vibration and continuous play. The
 * three fields are read from NotificationSettings once, when the dialog is constructed. onCreate
 * inflates a title-less layout and then calls initUi, which shows each flag in its checkbox and
 * keeps the field in step with it. Save writes all three fields back and dismisses, while Cancel
 * just dismisses, so unsaved edits live only in these fields.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.notifications

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.NotificationDefaultSettingsDialogBinding
import com.evvolin.my_daily_planner.presentation.notifications.NotificationSettings

open class NotificationDefaultSettingsDialog(context: Context) : Dialog(context) {
    private lateinit var ui: NotificationDefaultSettingsDialogBinding
    /**
     * These values are read in the constructor, so the dialog shows the settings as they were at
     * construction, not when it is shown.
     */
    var soundState = NotificationSettings.getRemiderDefaultSoundState(context)
    var vibrationState = NotificationSettings.getRemiderDefaultVibrationState(context)
    var continuousState = NotificationSettings.getRemiderDefaultContinuousState(context)


    ///////////////////////////////////////////////////////////////////////////
    // Init UI
    ///////////////////////////////////////////////////////////////////////////
    protected open fun initUi() {
        // Every init step touches ui, so this must run only after onCreate has inflated the
        // binding.
        initSoundStateBlock()
        initVibrationStateBlock()
        initContinuousStateBlock()
        initSaveButton()
        initCancelButton()
    }

    private fun initSaveButton() {
        ui.saveButton.setOnClickListener {
            // All three values are written on every save, even the ones the user did not change.
            NotificationSettings.setRemiderDefaultSoundState(context, soundState)
            NotificationSettings.setRemiderDefaultVibrationState(context, vibrationState)
            NotificationSettings.setRemiderDefaultContinuousState(context, continuousState)
            dismiss()
        }
    }

    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun initContinuousStateBlock() {
        ui.checkBoxContinuous.isChecked = continuousState
        ui.linearLayoutContinuous.setOnClickListener {
            // Tapping the row flips the checkbox, which fires the listener below, so row taps and
            // direct checkbox taps both update continuousState through one path.
            ui.checkBoxContinuous.isChecked = !ui.checkBoxContinuous.isChecked
        }
        ui.checkBoxContinuous.setOnCheckedChangeListener { _, checked ->
            continuousState = checked
        }
    }

    private fun initVibrationStateBlock() {
        ui.checkBoxVibration.isChecked = vibrationState
        ui.linearLayoutVibration.setOnClickListener {
            ui.checkBoxVibration.isChecked = !ui.checkBoxVibration.isChecked
        }
        ui.checkBoxVibration.setOnCheckedChangeListener { _, checked ->
            vibrationState = checked
        }
    }

    private fun initSoundStateBlock() {
        ui.checkBoxSound.isChecked = soundState
        ui.linearLayoutSound.setOnClickListener {
            ui.checkBoxSound.isChecked = !ui.checkBoxSound.isChecked
        }
        ui.checkBoxSound.setOnCheckedChangeListener { _, checked ->
            soundState = checked
        }
    }


    ///////////////////////////////////////////////////////////////////////////
    // Lifecycle
    ///////////////////////////////////////////////////////////////////////////
    override fun onCreate(savedInstanceState: Bundle?) {
        // View binding
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Inflated with no parent and not attached, then handed to setContentView as the dialog's
        // whole content.
        ui = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.notification_default_settings_dialog,
            null,
            false
        ) as NotificationDefaultSettingsDialogBinding
        setContentView(ui.root)

        // Init interface
        initUi()
        super.onCreate(savedInstanceState)
    }
}
