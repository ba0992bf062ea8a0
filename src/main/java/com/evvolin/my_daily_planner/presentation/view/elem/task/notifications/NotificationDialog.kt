/*
 * A modal dialog for editing a notification's date, time, sound, vibration and continuous flags.
 * Callers set the public fields before showing it. onCreate then inflates the layout, and initUi
 * copies those fields into the views and wires listeners that write user changes back into the
 * same fields. Tapping the date or time row opens a picker whose result replaces the field and
 * refreshes the matching text. Save and Cancel only notify the listener and dismiss, so the caller
 * reads the edited fields from the dialog itself in onSaveClicked.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.notifications

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.CompoundButton

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomDatePickerDialog
import com.evvolin.common_library.view.widgets.CustomTimePickerDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.NotificationDialogBinding

import java.util.Date

open class NotificationDialog(context: Context) : Dialog(context) {

    var listener: Listener? = null
    /**
     * If date equals Sf.invalidDate, the date row is hidden; time is shown only through
     * Sf.toStrTime.
     */
    var date: Date = Date()
    var time: Date = Date()
    var soundState: Boolean = false
    var vibrationState: Boolean = false
    var continuousState: Boolean = false

    /**
     * Assigned in onCreate; every init and update method reads it, so none of them may run before
     * the dialog is created.
     */
    private lateinit var ui: NotificationDialogBinding

    private fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            listener?.onCancelClicked()
            dismiss()
        }
    }

    private fun initContinuousStateBlock() {
        ui.checkBoxContinuous.isChecked = continuousState

        // A tap anywhere on the row flips the checkbox, which fires the change listener below, so
        // row taps and checkbox taps both update continuousState in one place.
        ui.linearLayoutContinuous.setOnClickListener {
            ui.checkBoxContinuous.isChecked = !ui.checkBoxContinuous.isChecked
        }
        ui.checkBoxContinuous.setOnCheckedChangeListener {
            checkBoxButton: CompoundButton, isChecked: Boolean ->
            continuousState = isChecked
        }
    }

    private fun initDateBlock() {
        // Only the row's visibility changes here; its text is still filled and its click listener
        // still set.
        if (date.time == Sf.invalidDate.time) {
            ui.linearLayoutDate.visibility = View.GONE
        }

        updateDateBlock()
        ui.linearLayoutDate.setOnClickListener {
            showDateDialog()
        }
    }

    private fun initSaveButton() {
        ui.saveButton.setOnClickListener {
            listener?.onSaveClicked()
            dismiss()
        }
    }

    private fun initSoundStateBlock() {
        ui.checkBoxSound.isChecked = soundState

        ui.linearLayoutSound.setOnClickListener {
            ui.checkBoxSound.isChecked = !ui.checkBoxSound.isChecked
        }
        ui.checkBoxSound.setOnCheckedChangeListener { checkBoxButton: CompoundButton, isChecked: Boolean ->
            soundState = isChecked
        }
    }

    private fun initTimeBlock() {
        updateTimeBlock()
        ui.linearLayoutTime.setOnClickListener {
            showTimeDialog()
        }
    }

    private fun initVibrationStateBlock() {
        ui.checkBoxVibration.isChecked = vibrationState

        ui.linearLayoutVibration.setOnClickListener {
            ui.checkBoxVibration.isChecked = !ui.checkBoxVibration.isChecked
        }
        ui.checkBoxVibration.setOnCheckedChangeListener { checkBoxButton: CompoundButton, isChecked: Boolean ->
            vibrationState = isChecked
        }
    }

    private fun showDateDialog() {
        val dialog = CustomDatePickerDialog(context)
        dialog.date = date
        dialog.saveBlockVisibility = false

        dialog.listener = object: CustomDatePickerDialog.Listener {
            override fun onDateChanged(date: Date) {
                // This listener dismisses the picker itself after storing the date and refreshing
                // the row text.
                this@NotificationDialog.date = date
                updateDateBlock()
                dialog.dismiss()
            }
        }

        dialog.show()
    }

    private fun showTimeDialog() {
        val dialog = CustomTimePickerDialog(context)
        dialog.date = time
        dialog.listener = object : CustomTimePickerDialog.Listener {
            // Cancelling the time picker leaves time unchanged.
            override fun onCancelClicked() {

            }

            override fun onSaveClicked() {
                time = dialog.getChooseTime()
                updateTimeBlock()
            }
        }
        dialog.show()
    }

    private fun updateDateBlock() {
        val dateText = Sf.toLongStrDate(context, date)
        ui.textViewDate.text = dateText
    }

    private fun updateTimeBlock() {
        val timeText = Sf.toStrTime(context, time)
        ui.textViewTime.text = timeText
    }

    /**
     * Runs once from onCreate after the layout is set as content; open so subclasses can change
     * the setup.
     */
    protected open fun initUi() {
        initDateBlock()
        initTimeBlock()
        initSoundStateBlock()
        initVibrationStateBlock()
        initContinuousStateBlock()
        initSaveButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses cannot close the dialog, so only the Save and Cancel buttons dismiss it,
        // each after calling the listener.
        setCancelable(false)
        ui = DataBindingUtil.inflate(
            layoutInflater, R.layout.notification_dialog, null, false)
        setContentView(ui.root)
        initUi()
        // The base onCreate runs last, after the content view and all listeners are in place.
        super.onCreate(savedInstanceState)
    }

    interface Listener {
        fun onSaveClicked()
        /**
         * The empty default lets implementers handle only onSaveClicked.
         */
        fun onCancelClicked() {}
    }
}
