/*
 * A two-tab dialog lets the user pick a start date on the first tab and a finish date on the
 * second, and each tab is titled with its current date. onCreate inflates the binding, then initUi
 * builds the tabs, shows or hides the save block and wires the buttons, so startDate, finishDate
 * and saveBlockVisibility must be set before the dialog is created. Picking a start date updates
 * startDate, retitles tab 0, notifies the listener and switches to tab 1. The save button moves on
 * from tab 0 and only reports save and dismisses on tab 1.
 */
package com.evvolin.common_library.view.widgets

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.DatePicker
import android.widget.TabHost
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.R
import com.evvolin.common_library.databinding.CustomRangeDatePickerDialogBinding
import com.evvolin.common_library.util.Sf

import java.util.Calendar
import java.util.Date

open class CustomRangeDatePickerDialog(context: Context) : Dialog(context) {
    companion object {
        const val TAB_1_TAG = "TAB_1_TAG"
        const val TAB_2_TAG = "TAB_2_TAG"
    }

    private lateinit var ui: CustomRangeDatePickerDialogBinding
    private lateinit var tabHost: TabHost
    var startDate: Date = Date()
    var finishDate: Date = Date()
    var saveBlockVisibility: Boolean = true
    var listener: Listener? = null

    interface Listener {
        fun onCancelClicked() {}
        fun onSaveClicked() {}
        fun onStartDateChanged(date: Date) {}
        fun onFinishDateChanged(date: Date) {}
    }

    /**
     * Starts from the current moment and replaces only year, month and day with the picker's
     * values, so the result keeps the current hour, minute and second; month is zero-based in both
     * DatePicker and Calendar.
     */
    private fun getChooseDate(datePicker: DatePicker): Date {
        val cur = Calendar.getInstance()
        cur.time = Date()
        cur.set(Calendar.YEAR, datePicker.year)
        cur.set(Calendar.MONTH, datePicker.month)
        cur.set(Calendar.DAY_OF_MONTH, datePicker.dayOfMonth)
        return cur.time
    }

    private fun initSaveBlockVisibility() {
        if (saveBlockVisibility) {
            ui.saveBlock.visibility = View.VISIBLE
        } else {
            ui.saveBlock.visibility = View.GONE
        }
    }

    /**
     * Retitles the tab at index by reaching the title TextView of the default indicator view that
     * setIndicator with a string creates.
     */
    private fun initTabText(index: Int, date: Date) {
        (tabHost.tabWidget.getChildTabViewAt(index).
                findViewById<View>(android.R.id.title) as TextView).text =
            Sf.toShortStrDate(context, date)
    }

    private fun initTabView(index: Int, datePickerId: Int, date: Date, isStartDate: Boolean) {
        val datePicker: DatePicker = findViewById(datePickerId)
        datePicker.init(Sf.dateGetYear(date), Sf.dateGetMonth(date), Sf.dateGetDayOfMonth(date)
        ) { datePicker, year, monthOfYear, dayOfMonth ->
            val newDate: Date = getChooseDate(datePicker)
            if (isStartDate) {
                startDate = newDate
                initTabText(index, startDate)
                listener?.onStartDateChanged(startDate)
                // After a start date is picked, the user is moved straight to the finish tab; the
                // finish branch below stays on its own tab.
                tabHost.currentTab = 1
            }
            else {
                finishDate = newDate
                initTabText(index, finishDate)
                listener?.onFinishDateChanged(finishDate)
            }
        }
    }

    private fun initTabWidget() {
        tabHost = findViewById(android.R.id.tabhost)
        tabHost.setup()
        var tab1: TabHost.TabSpec = tabHost.newTabSpec(TAB_1_TAG)
        tab1.setContent(R.id.datePickerTab1)
        tab1.setIndicator(Sf.toShortStrDate(context, startDate))
        tabHost.addTab(tab1)
        initTabView(0, R.id.datePickerTab1, startDate, true)

        var tab2: TabHost.TabSpec = tabHost.newTabSpec(TAB_2_TAG)
        tab2.setContent(R.id.datePickerTab2)
        tab2.setIndicator(Sf.toShortStrDate(context, finishDate))
        tabHost.addTab(tab2)
        initTabView(1, R.id.datePickerTab2, finishDate, false)

        // The save button reads next on the start tab and ok on the finish tab; the tag argument
        // is ignored and currentTab decides.
        tabHost.setOnTabChangedListener {tag ->
            if ( tabHost.currentTab == 0 ) ui.saveButton.setText(R.string.next)
            else ui.saveButton.setText(R.string.ok)
        }
    }

    protected open fun initCancelButton() {
        ui.cancelButton.setOnClickListener {
            listener?.onCancelClicked()
            dismiss()
        }
    }

    protected open fun initSaveButton() {
        ui.saveButton.setOnClickListener {
            // On the start tab the button only advances, so onSaveClicked fires only from the
            // finish tab.
            if ( tabHost.currentTab == 0 ) {
                tabHost.currentTab = 1
            } else {
                listener?.onSaveClicked()
                dismiss()
            }
        }
    }

    protected open fun initUi() {
        initTabWidget()
        initSaveBlockVisibility()
        initSaveButton()
        initCancelButton()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.custom_range_date_picker_dialog,
            null, false)
        setContentView(ui.root)
        // Runs after setContentView because the tab host and date pickers are looked up in the
        // content view.
        initUi()

        super.onCreate(savedInstanceState)
    }
}
