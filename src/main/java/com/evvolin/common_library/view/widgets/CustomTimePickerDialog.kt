/*
 * A dialog shows a time picker preset to the hour and minute of date, in 24-hour mode when
 * TimeFormatHelper says so, and reports cancel or save to the listener before dismissing. Callers
 * set date before the dialog is created and read the chosen time through getChooseTime, which
 * needs the binding that onCreate sets up.
 */
package com.evvolin.common_library.view.widgets

import android.app.Dialog
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.view.Window

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.R
import com.evvolin.common_library.databinding.CustomTimePickerDialogBinding
import com.evvolin.common_library.util.TimeFormatHelper

import java.util.Calendar
import java.util.Date

open class CustomTimePickerDialog(context: Context) : Dialog(context) {
    var date: Date = Date()
    private lateinit var ui: CustomTimePickerDialogBinding
    var listener: Listener? = null

    interface Listener {
        fun onCancelClicked()
        fun onSaveClicked()
    }

    /**
     * Combines today's date with the picker's hour and minute, so the day part of date is not
     * kept, and seconds and milliseconds come from the current moment.
     */
    fun getChooseTime(): Date {
        val cur = Calendar.getInstance()
        cur.time = Date()
        // API 23 added the hour and minute properties; older releases use the deprecated
        // currentHour and currentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            cur.set(Calendar.HOUR_OF_DAY, ui.timePicker.hour)
            cur.set(Calendar.MINUTE, ui.timePicker.minute)
        } else {
            cur.set(Calendar.HOUR_OF_DAY, ui.timePicker.currentHour)
            cur.set(Calendar.MINUTE, ui.timePicker.currentMinute)
        }
        return cur.time
    }

    protected open fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            listener?.onCancelClicked()
            dismiss()
        }
    }

    protected open fun initSaveButton() {
        ui.saveButton.setOnClickListener {
            listener?.onSaveClicked()
            dismiss()
        }
    }

    protected open fun initTimePicker() {
        ui.timePicker.setIs24HourView(TimeFormatHelper.is24Hour)
        val cal = Calendar.getInstance()
        cal.time = date
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            ui.timePicker.hour = cal.get(Calendar.HOUR_OF_DAY)
            ui.timePicker.minute = cal.get(Calendar.MINUTE)
        } else {
            ui.timePicker.currentHour = cal.get(Calendar.HOUR_OF_DAY)
            ui.timePicker.currentMinute = cal.get(Calendar.MINUTE)
        }
    }

    protected open fun initUi() {
        initTimePicker()
        initSaveButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.custom_time_picker_dialog,
            null, false)
        setContentView(ui.root)
        // The picker is preset from date only here, so changing date after creation does not move
        // the picker.
        initUi()

        super.onCreate(savedInstanceState)
    }
}
