/*
 * Shows a dialog with a time picker and confirm and cancel buttons. onCreate inflates the binding,
 * then initTimePicker sets the 12 or 24 hour mode from TimeFormatSettings and the hour and minute
 * from selectedTime, and the buttons are wired. Nothing is stored as the user changes the picker;
 * readPickerTime reads it on demand, so a listener calls it from onConfirm to get the chosen time.
 * A version check chooses between the newer and older TimePicker accessors.
 */
package com.evvolin.common_library.view.widgets

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import resources.LayoutIds
import databinding.TimePickerDialogBinding
import utils.TimeFormatSettings
import java.util.Calendar
import java.util.Date

open class TimePickerDialog(context: Context): Dialog(context) {

    // - FIELD VARIABLES -

    private lateinit var ui: TimePickerDialogBinding
    private var listener: Listener? = null
    /**
     * Only seeds the picker and is never updated from it.
     */
    private var selectedTime: Date = Date()


    // - PROTECTED METHODS -

    protected open fun initCancelButton() {
        ui.cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    protected open fun initConfirmButton() {
        ui.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }

    protected open fun initTimePicker() {
        // The mode affects display only; hour values are always 0 to 23 in both modes.
        ui.timePicker.setIs24HourView(TimeFormatSettings.Clock24Provider.is24Hour())

        val calendar: Calendar = Calendar.getInstance()
        calendar.time = selectedTime

        val hour: Int = calendar.get(Calendar.HOUR_OF_DAY)
        val minute: Int = calendar.get(Calendar.MINUTE)

        // The hour and minute accessors exist from API 23; older devices use the deprecated
        // currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ui.timePicker.hour = hour
            ui.timePicker.minute = minute
        } else {
            ui.timePicker.currentHour = hour
            ui.timePicker.currentMinute = minute
        }
    }

    protected open fun initViews() {
        initTimePicker()
        initConfirmButton()
        initCancelButton()
    }



    // - PRIVATE METHODS -

    private fun onCancelClicked(view: View) {
        listener?.onCancel()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // The dialog is still intact here, so the listener can call readPickerTime before
        // dismissal.
        listener?.onConfirm()
        dismiss()
    }

    /**
     * This uses the lateinit binding, so calling it before onCreate throws; the date part and
     * seconds of the result come from now.
     */
    fun readPickerTime(): Date {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = Date()

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            calendar.set(Calendar.HOUR_OF_DAY, ui.timePicker.hour)
            calendar.set(Calendar.MINUTE, ui.timePicker.minute)
        } else {
            calendar.set(Calendar.HOUR_OF_DAY, ui.timePicker.currentHour)
            calendar.set(Calendar.MINUTE, ui.timePicker.currentMinute)
        }

        return calendar.time
    }


    // - OVERRIDE METHODS -

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = DataBindingUtil.inflate(layoutInflater, LayoutIds.timePickerDialog, null, false)
        setContentView(ui.root)
        initViews()

        super.onCreate(savedInstanceState)
    }


    // - PUBLIC -

    interface Listener {
        /**
         * Unlike the other dialogs' listeners, these have no default bodies, so implementers must
         * override both.
         */
        fun onConfirm()
        fun onCancel()
    }


    /**
     * Takes effect only if called before the dialog is created, because initTimePicker reads it
     * once.
     */
    fun setSelectedTime(selectedTime: Date) { this.selectedTime = selectedTime }

    fun setListener(listener: Listener?) { this.listener = listener }


}
