/*
 * Shows a dialog with a date picker and confirm and cancel buttons. onCreate inflates the binding,
 * then initViews seeds the picker from selectedDate, shows or hides the picker container according
 * to pickerVisible, and wires the buttons. Each picker change rebuilds selectedDate from the
 * picker and reports it to the listener. Confirm and cancel notify the listener and then dismiss.
 * The setters only change fields, so setSelectedDate and setPickerVisible have a visible effect
 * only when called before the dialog is created.
 */
package com.evvolin.common_library.view.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.DatePicker
import androidx.databinding.DataBindingUtil
import resources.LayoutIds
import databinding.DatePickerDialogBinding
import java.util.Calendar
import java.util.Date

open class DatePickerDialog(context: Context): Dialog(context) {

    // - FIELD VARIABLES -

    private lateinit var ui: DatePickerDialogBinding
    private var listener: Listener? = null
    /**
     * Read once in initViews; when false, the picker container is GONE.
     */
    private var pickerVisible: Boolean = true
    /**
     * Starts as the current moment and is replaced on every picker change.
     */
    private var selectedDate: Date = Date()


    // - PROTECTED METHODS -

    protected open fun initCancelButton() {
        ui.cancelButton.setOnClickListener { onCancelClicked(it) }
    }

    protected open fun initConfirmButton() {
        ui.confirmButton.setOnClickListener { onConfirmClicked(it) }
    }

    protected open fun initDatePicker() {
        val calendar: Calendar = Calendar.getInstance()
        calendar.time = selectedDate

        val year: Int = calendar.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based, as DatePicker expects, so March is passed as 2.
        val month: Int = calendar.get(Calendar.MONTH)
        val day: Int = calendar.get(Calendar.DAY_OF_MONTH)

        // The lambda's year, month and day shadow the locals above, and onDateChanged ignores them
        // and reads the picker again.
        ui.datePicker.init(year, month, day) { view: DatePicker, year: Int, month: Int, day: Int ->
            onDateChanged(view, year, month, day)
        }
    }

    protected open fun initViews() {
        initDatePicker()
        updatePickerVisibility()
        initConfirmButton()
        initCancelButton()
    }

    // - PRIVATE METHODS -

    private fun readPickerDate(): Date {
        val calendar: Calendar = Calendar.getInstance()
        // Starting from now means only the date fields come from the picker: picking 5 March at
        // 14:30 yields 5 March at 14:30 with the current seconds.
        calendar.time = Date()

        calendar.set(Calendar.YEAR, ui.datePicker.year)
        calendar.set(Calendar.MONTH, ui.datePicker.month)
        calendar.set(Calendar.DAY_OF_MONTH, ui.datePicker.dayOfMonth)

        return calendar.time
    }

    private fun updatePickerVisibility() {
        ui.pickerContainer.visibility = if (pickerVisible) View.VISIBLE else View.GONE
    }

    private fun onCancelClicked(view: View) {
        listener?.onCancel()
        dismiss()
    }

    private fun onConfirmClicked(view: View) {
        // onConfirm carries no date, so the listener reads it through getSelectedDate.
        listener?.onConfirm()
        dismiss()
    }

    private fun onDateChanged(view: DatePicker, year: Int, month: Int, day: Int) {
        selectedDate = readPickerDate()
        listener?.onDateChanged(selectedDate)
    }


    // - OVERRIDE METHODS -

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before setContentView, because Android rejects window feature requests
        // once content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = DataBindingUtil.inflate(layoutInflater, LayoutIds.datePickerDialog, null, false)
        setContentView(ui.root)
        initViews()

        super.onCreate(savedInstanceState)
    }


    // - PUBLIC -

    interface Listener {
        /**
         * The empty default bodies let implementers override only the callbacks they need.
         */
        fun onCancel() {}
        fun onConfirm() {}
        fun onDateChanged(date: Date) {}
    }


    fun getSelectedDate(): Date { return selectedDate }

    fun setSelectedDate(selectedDate: Date) { this.selectedDate = selectedDate }

    fun setListener(listener: Listener?) { this.listener = listener }

    fun setPickerVisible(visible: Boolean) { pickerVisible = visible }
}
