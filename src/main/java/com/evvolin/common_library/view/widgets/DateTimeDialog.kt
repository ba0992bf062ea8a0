/*
 * Shows a two-tab dialog for picking a start date and an end date. onCreate inflates the binding,
 * then setupTabs builds one TabHost tab per picker, titles each tab with its formatted date and
 * seeds the pickers. Picking a start date stores it, retitles tab 0, notifies the listener and
 * jumps to tab 1. Picking an end date stores it, retitles tab 1 and notifies. The next button
 * moves from tab 0 to tab 1, and on tab 1 reports onDone and dismisses. Tab changes relabel that
 * button. The date setters only take effect before creation, since setupTabs reads the fields
 * once.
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
import resources.LayoutIds
import resources.StringIds
import resources.ViewIds
import databinding.DateTimeDialogBinding
import utils.CalendarUtils
import java.util.Calendar
import java.util.Date

open class DateTimeDialog(
    context: Context
): Dialog(context) {

    companion object {
        /**
         * The tags only identify the two tab specs; tab indices 0 and 1 drive the logic.
         */
        private const val TAB_1_TAG = "TAB_1_TAG"
        private const val TAB_2_TAG = "TAB_2_TAG"
    }

    // - FIELD VARIABLES -

    private var startPhase: Boolean = true
    private var listener: Listener? = null
    private lateinit var ui: DateTimeDialogBinding
    /**
     * Assigned in setupTabs; the click, pick and tab handlers all use it, so they depend on
     * initViews having run.
     */
    private lateinit var tabHost: TabHost
    /**
     * Defaults to now and provides the initial picker value and tab title.
     */
    private var startDate: Date = Date()
    private var endDate: Date = Date()


    // - PROTECTED METHODS -

    protected open fun initCancelButton() {
        ui.cancelButton.setOnClickListener { onCancelClicked(it) }
    }


    protected open fun initNextButton() {
        ui.nextButton.setOnClickListener { onNextClicked(it) }
    }

    // - PRIVATE METHODS -

    private fun onCancelClicked(view: View) {
        listener?.onCancel()
        dismiss()
    }

    private fun onNextClicked(view: View) {
        // On the first tab the button only moves on to the end date
        if (tabHost.currentTab == 0) {
            // Changing the current tab fires the tab-changed listener, which relabels the button
            // as done.
            tabHost.currentTab = 1
            return
        }
        // onDone carries no dates; the listener reads them through the getters.
        listener?.onDone()
        dismiss()
    }

    /**
     * The picker and view arguments are the same DatePicker, and year, month and day are unused
     * because the date is reread from the picker.
     */
    private fun onDatePicked(picker: DatePicker, isStart: Boolean, tabIndex: Int,
                             view: DatePicker, year: Int, month: Int, day: Int) {
        val date: Date = readPickerDate(picker)

        if (isStart) {
            startDate = date
            updateTabTitle(tabIndex, startDate)
            listener?.onStartDateChanged(startDate)

            // This advances to the end-date tab automatically, which also triggers onTabChanged.
            tabHost.currentTab = 1
            return
        }
        endDate = date
        updateTabTitle(tabIndex, endDate)
        listener?.onEndDateChanged(endDate)
    }

    private fun onTabChanged(tabId: String) {
        // tabId is ignored; the button text depends only on the tab index.
        val currentTabIndex =  tabHost.currentTab
        if (currentTabIndex == 0) {
            ui.nextButton.setText(StringIds.nextText)
        } else {
            ui.nextButton.setText(StringIds.doneText)
        }
    }

    private fun readPickerDate(picker: DatePicker): Date {
        val calendar: Calendar = Calendar.getInstance()
        // As in the single date dialog, the time of day in the result comes from now, not from the
        // picker.
        calendar.time = Date()

        calendar.set(Calendar.YEAR, picker.year)
        calendar.set(Calendar.MONTH, picker.month)
        calendar.set(Calendar.DAY_OF_MONTH, picker.dayOfMonth)

        return calendar.time
    }

    private fun setupDatePicker(tabIndex: Int, pickerId: Int, date: Date, isStart: Boolean) {
        // findViewById on the dialog needs setContentView to have run first.
        val picker: DatePicker = findViewById(pickerId)
        picker.init(
            CalendarUtils.year(date),
            CalendarUtils.month(date),
            CalendarUtils.dayOfMonth(date)
        ) { view: DatePicker, year: Int, month: Int, day: Int ->
            onDatePicked(picker, isStart, tabIndex, view, year, month, day)
        }
    }

    private fun setupTabs() {
        tabHost = findViewById(android.R.id.tabhost)
        // A TabHost obtained through findViewById must have setup called before tabs are added.
        tabHost.setup()

        val spec1: TabHost.TabSpec = tabHost.newTabSpec(TAB_1_TAG)
        // The content id must name a view inside the TabHost's tab content frame.
        spec1.setContent(ViewIds.startDatePicker)
        spec1.setIndicator(CalendarUtils.formatDate(context, startDate))
        tabHost.addTab(spec1)
        // The index passed here must match the order of addTab, because updateTabTitle finds the
        // tab view by that index.
        setupDatePicker(0, ViewIds.startDatePicker, startDate, true)

        val spec2: TabHost.TabSpec = tabHost.newTabSpec(TAB_2_TAG)
        spec2.setContent(ViewIds.endDatePicker)
        spec2.setIndicator(CalendarUtils.formatDate(context, endDate))
        tabHost.addTab(spec2)
        setupDatePicker(1, ViewIds.endDatePicker, endDate, false)

        // This is registered after both tabs are added, so adding them does not call onTabChanged,
        // and the button's first label comes from the layout.
        tabHost.setOnTabChangedListener { tabId: String -> onTabChanged(tabId) }
    }

    private fun updateBackVisibility() {
        ui.backButton.visibility = if (startPhase) View.VISIBLE else View.GONE
    }

    private fun updateTabTitle(tabIndex: Int, date: Date) {
        val tabWidget = tabHost.tabWidget
        val childAt = tabWidget.getChildTabViewAt(tabIndex)
        // android.R.id.title is the TextView of the default indicator created by setIndicator with
        // a string.
        childAt.findViewById<TextView>(android.R.id.title)
            .text = CalendarUtils.formatDate(context, date)
    }

    protected open fun initViews() {
        // setupTabs goes first because the button handlers and tab titles use tabHost.
        setupTabs()
        updateBackVisibility()
        initNextButton()
        initCancelButton()
    }



    // - OVERRIDE METHODS -

    override fun onCreate(savedInstanceState: Bundle?) {
        // This must come before setContentView, because feature requests fail once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        ui = DataBindingUtil.inflate(layoutInflater, LayoutIds.dateTimeDialog, null, false)
        setContentView(ui.root)
        initViews()

        super.onCreate(savedInstanceState)
    }


    // - PUBLIC -

    interface Listener {
        /**
         * The empty defaults let implementers override only the callbacks they need.
         */
        fun onCancel() {}
        fun onDone() {}
        fun onStartDateChanged(date: Date) {}
        fun onEndDateChanged(date: Date) {}
    }

    /**
     * Read only in setupTabs, so a call after the dialog is created leaves the picker and title
     * unchanged.
     */
    fun setStartDate(startDate: Date) { this.startDate = startDate }
    fun getStartDate(): Date { return startDate }

    fun setEndDate(endDate: Date) { this.endDate = endDate }
    fun getEndDate(): Date { return endDate }

    fun setListener(listener: Listener?) { this.listener = listener }
}
