/*
 * Shows a title-less dialog with a date picker and save and cancel buttons, and reports to an
 * optional Listener. Set date, saveBlockVisibility and listener before the dialog is first shown,
 * because onCreate reads them once while it builds the UI. Each picker change rewrites date and
 * fires onDateChanged. Save and cancel fire their callback and then dismiss, so the caller reads
 * the chosen value from date.
 */
package com.evvolin.common_library.view.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.DatePicker

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.R
import com.evvolin.common_library.databinding.CustomDatePickerDialogBinding

import java.util.Calendar
import java.util.Date

open class CustomDatePickerDialog constructor(context: Context) : Dialog(context) {
    /**
     * This is bound in onCreate. Any init method that runs before then throws, because the
     * lateinit is still unset.
     */
    private lateinit var ui: CustomDatePickerDialogBinding

    var listener: Listener? = null

    var date = Date()

    var saveBlockVisibility = true

    private val chooseDate: Date
        get() {
            // It starts from the current moment, so the result keeps the present time of day and
            // takes only the year, month and day from the picker.
            val calendar = Calendar.getInstance()
            calendar.time = Date()
            calendar[Calendar.YEAR] = ui.datePicker.year
            calendar[Calendar.MONTH] = ui.datePicker.month
            calendar[Calendar.DAY_OF_MONTH] = ui.datePicker.dayOfMonth
            return calendar.time
        }

    private fun initSaveBlockVisibility() {
        if (saveBlockVisibility) {
            ui.saveBlock.visibility = View.VISIBLE
        }
        else {
            ui.saveBlock.visibility = View.GONE
        }
    }

    protected open fun initCancelButton() {
        ui.cancelButton.setOnClickListener { view:View ->
            listener?.onCancelClicked()

            dismiss()
        }
    }

    protected open fun initDatePicker() {
        val calendar = Calendar.getInstance()
        calendar.time = date

        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val day = calendar[Calendar.DAY_OF_MONTH]

        ui.datePicker.init(year, month, day) { view:DatePicker, year:Int, monthOfYear:Int, dayOfMonth:Int ->
            date = chooseDate

            listener?.onDateChanged(date)
        }
    }

    protected open fun initSaveButton() {
        ui.saveButton.setOnClickListener { view:View ->
            listener?.onSaveClicked()

            dismiss()
        }
    }

    protected open fun initUi() {
        initDatePicker()
        initSaveBlockVisibility()
        initSaveButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Inflation must come before initUi, which reaches every view through ui.
        ui = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.custom_date_picker_dialog,
            null,
            false)
        setContentView(ui.root)
        initUi()

        super.onCreate(savedInstanceState)
    }

    interface Listener {
        /**
         * The default bodies let a listener override only the callbacks it needs.
         */
        fun onDateChanged(date: Date) {}
        fun onSaveClicked() {}
        fun onCancelClicked() {}
    }
}
