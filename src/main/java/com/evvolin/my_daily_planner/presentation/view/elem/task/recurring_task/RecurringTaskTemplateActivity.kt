/*
 * Abstract base screen for editing a recurring task template, built on the common task screen,
 * with the concrete subclass supplying the view model. It inflates a data-bound layout and adds
 * three blocks to those the base class handles: start date, finish date and recurrence settings.
 * Only one block is highlighted at a time. Activating any block tints it with the accent colour
 * and resets every other block to the secondary colour. Dates are picked in a dialog and written
 * back only on save, and the dates and week-day selection are carried across recreation through
 * the instance-state bundle.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomDatePickerDialog
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringTaskTemplateActivityBinding
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.presentation.view.elem.task.CommonTaskActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block.RecurringTaskTemplateSettingsBlock
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateViewModel

import java.util.Date

abstract class RecurringTaskTemplateActivity : CommonTaskActivity() {

    /**
     * Bundle keys shared by onSaveInstanceState and processSavedInstanceState, so each value is
     * read back under the key it was written with.
     */
    companion object {
        const val START_DATE_EXTRA = "START_DATE_EXTRA"
        const val FINISH_DATE_EXTRA = "FINISH_DATE_EXTRA"
        const val WEEK_DAYS_EXTRA = "WEEK_DAYS_EXTRA"
    }

    /**
     * Assigned in onCreate. Every accessor below reads through it, so touching any of them before
     * onCreate fails on the uninitialised lateinit.
     */
    protected lateinit var ui: RecurringTaskTemplateActivityBinding

    ///////////////////
    // SETUP METHODs //
    ///////////////////

    protected abstract fun getRecurringTaskTemplateViewModel(): RecurringTaskTemplateViewModel

    //-------------//
    // Start Date //
    //-------------//

    private fun activateStartDateBlock() {
        // Clears the highlight on every other block first, so the start date ends up as the only
        // block in accent colour.
        deactivateNameBlock()
        deactivateTimeBlock()
        deactivateSettingsBlock()
        deactivateNotificationBlock()
        deactivateFinishDateBlock()

        // Resolved from the current theme attribute on each call rather than cached, so it follows
        // whatever theme the activity runs with.
        val colorAccent = Sf.getColorFromAttr(this, R.attr.text_color_accent)

        ui.textViewStartDate.setTextColor(colorAccent)
        ui.imageViewStartDate.setColorFilter(colorAccent)
    }

    private fun deactivateStartDateBlock() {
        val colorSecondary = Sf.getColorFromAttr(this, R.attr.text_color_secondary)
        ui.textViewStartDate.setTextColor(colorSecondary)
        ui.imageViewStartDate.setColorFilter(colorSecondary)
    }

    private fun initStartDateBlock() {
        ui.linearLayoutStartDate.setOnClickListener {
            activateStartDateBlock()
            // Passing true makes the dialog read and write the start date rather than the finish
            // date.
            showDateDialog(true)
        }
    }

    //--------------//
    // Finish Date //
    //--------------//

    private fun activateFinishDateBlock() {
        deactivateNameBlock()
        deactivateTimeBlock()
        deactivateSettingsBlock()
        deactivateNotificationBlock()
        deactivateStartDateBlock()

        val colorAccent = Sf.getColorFromAttr(this, R.attr.text_color_accent)

        ui.textViewFinishDate.setTextColor(colorAccent)
        ui.imageViewFinishDate.setColorFilter(colorAccent)
        // The clear icon is tinted together with the finish-date row, so the whole row changes
        // colour as one unit.
        ui.imageViewClearFinishDate.setColorFilter(colorAccent)
    }

    private fun deactivateFinishDateBlock() {
        val colorSecondary = Sf.getColorFromAttr(this, R.attr.text_color_secondary)

        ui.textViewFinishDate.setTextColor(colorSecondary)
        ui.imageViewFinishDate.setColorFilter(colorSecondary)
        ui.imageViewClearFinishDate.setColorFilter(colorSecondary)
    }

    private fun initFinishDateBlock() {
        ui.linearLayoutFinishDate.setOnClickListener {
            activateFinishDateBlock()
            showDateDialog(false)
        }
    }

    //------------//
    // Date Dialog //
    //------------//

    private fun showDateDialog(isStartDate: Boolean) {

        // The dialog is preset from the view model. The start date is always copied in. The finish
        // date is copied only when it is set, otherwise the dialog keeps its own default.
        val viewModel = getRecurringTaskTemplateViewModel()
        var dialog = CustomDatePickerDialog(this)

        if (isStartDate)
            dialog.date = viewModel.startDate
        else if (viewModel.finishDate != null)
            dialog.date = viewModel.finishDate!!

        // Date changes and cancel do nothing here, so the view model changes only when save is
        // clicked. Closing the dialog any other way leaves both dates as they were.
        dialog.listener = object : CustomDatePickerDialog.Listener {
            override fun onDateChanged(date: Date) {
                super.onDateChanged(date)

            }

            override fun onCancelClicked() {

            }

            override fun onSaveClicked() {
                if (isStartDate)
                    // The isStartDate flag from the click handler decides which field receives the
                    // picked date.
                    viewModel.startDate = dialog.date
                else
                    viewModel.finishDate = dialog.date
            }

        }

        dialog.show()
    }

    //-------------//
    // Time Block //
    //-------------//

    override fun activateTimeBlock() {
        // The base class highlights the time block. This override also resets the blocks that only
        // this screen adds.
        super.activateTimeBlock()

        deactivateStartDateBlock()
        deactivateFinishDateBlock()
        deactivateSettingsBlock()
    }

    //---------------------//
    // Notification Block //
    //---------------------//

    override fun activateNotificationBlock() {
        super.activateNotificationBlock()

        deactivateStartDateBlock()
        deactivateFinishDateBlock()
        deactivateSettingsBlock()
    }

    //-----------------------//
    // Recurring Task Block //
    //-----------------------//

    protected fun deactivateSettingsBlock() {
        // The settings block resets its own state, then its icon is set to the secondary colour to
        // match the other inactive blocks.
        ui.settingsBlock.deactivate()

        val colorSecondary = Sf.getColorFromAttr(this, R.attr.text_color_secondary)
        ui.imageViewSettingsBlock.setColorFilter(colorSecondary)
    }

    protected open fun initSettingsBlock() {
        val viewModel = getRecurringTaskTemplateViewModel()

        // Gives the settings block a lifecycle owner before the listener and the initial
        // parameters are attached.
        ui.settingsBlock.setLifecycleOwner(this)

        ui.settingsBlock.setListener(object : RecurringTaskTemplateSettingsBlock.Listener {
            override fun onActivated() {
                processOnActivateSettingsBlock()
            }

            // Copies each setting from the block into the view model, but only when the value
            // differs, so unchanged fields do not emit fresh values to their observers. Week days
            // are compared with contentEquals because they are arrays, and != on arrays would only
            // compare references.
            override fun onChanged() {
                if (viewModel.periodType.value != ui.settingsBlock.periodType)
                    viewModel.periodType.value = ui.settingsBlock.periodType
                if (viewModel.interval.value!! != ui.settingsBlock.interval)
                    viewModel.interval.value = ui.settingsBlock.interval
                if (!viewModel.weekDaysArray.value!!.contentEquals(ui.settingsBlock.weekDaysArray))
                    viewModel.weekDaysArray.value = ui.settingsBlock.weekDaysArray
                if (viewModel.monthDaysArray.value!! != ui.settingsBlock.monthDaysArray)
                    viewModel.monthDaysArray.value = ui.settingsBlock.monthDaysArray
                if (viewModel.weekOfMonthNumber.value!! != ui.settingsBlock.weekOfMonthNumber)
                    viewModel.weekOfMonthNumber.value = ui.settingsBlock.weekOfMonthNumber
                if (viewModel.dayOfWeekOfMonthNumber.value!! != ui.settingsBlock.dayOfWeekOfMonthNumber)
                    viewModel.dayOfWeekOfMonthNumber.value =
                        ui.settingsBlock.dayOfWeekOfMonthNumber
                if (viewModel.lastDayOfMonth.value!! != ui.settingsBlock.lastDayOfMonth)
                    viewModel.lastDayOfMonth.value = ui.settingsBlock.lastDayOfMonth
            }

        })

        // Pushes the current view-model values into the block. Every LiveData here must already
        // hold a value before initUi runs, or the !! throws.
        ui.settingsBlock.initParams(
            viewModel.periodType.value!!,
            viewModel.interval.value!!,
            viewModel.weekDaysArray.value!!,
            viewModel.monthDaysArray.value!!,
            viewModel.weekOfMonthNumber.value!!,
            viewModel.dayOfWeekOfMonthNumber.value!!,
            viewModel.lastDayOfMonth.value!!
        )

    }

    /**
     * Called from the settings block's onActivated callback. It mirrors the other activate
     * methods, and it also hides the mic button while the settings are being edited.
     */
    fun processOnActivateSettingsBlock() {
        deactivateNameBlock()
        deactivateStartDateBlock()
        deactivateTimeBlock()
        deactivateNotificationBlock()
        deactivateFinishDateBlock()

        val colorAccent = Sf.getColorFromAttr(this, R.attr.text_color_accent)
        ui.imageViewSettingsBlock.setColorFilter(colorAccent)

        micButton.visibility = View.GONE
    }

    ///////////////
    // ui FIELDs //
    ///////////////

    override val nameBlock: NameBlock get() = ui.nameBlock

    override fun getTextViewTime(): TextView {
        return ui.textViewTime
    }

    override fun getTextViewNotification(): TextView {
        return ui.textViewNotification
    }

    override fun getImageViewTime(): ImageView {
        return ui.imageViewTime
    }

    override fun getImageViewNotification(): ImageView {
        return ui.imageViewNotification
    }

    override fun getLinearLayoutTime(): LinearLayout {
        return ui.linearLayoutTime
    }

    override fun getLinearLayoutNotification(): LinearLayout {
        return ui.linearLayoutNotification
    }

    override fun getImageViewIcAddNotification(): ImageView {
        return ui.imageViewIcAddNotification
    }

    override fun getImageViewIcRemoveNotification(): ImageView {
        return ui.imageViewIcRemoveNotification
    }

    override fun getImageViewClearTime(): ImageView {
        return ui.imageViewClearTime
    }

    override fun getCheckBoxAutoSave(): CheckBox {
        return ui.checkBoxAutoSave
    }

    override fun getLinearLayoutAutoMove(): LinearLayout {
        return ui.linearLayoutAutoMove
    }

    override val savePanel: ElemSavePanel get() = ui.savePanel

    override val micButton: View get() = ui.micButton

    override val toolbar: ToDoListElemActivityToolbar get() = ui.topToolbar

    /**
     * Both base-class view-model hooks go through getRecurringTaskTemplateViewModel, so the common
     * task logic and this screen work on whatever that subclass method returns.
     */
    override fun getCommonTaskViewModel(): CommonTaskViewModel {
        return getRecurringTaskTemplateViewModel()
    }

    override val elemViewModel: ElemViewModel get() = getRecurringTaskTemplateViewModel()

    /////////////////
    // ACTIVITY METHODs //
    /////////////////

    override fun onCreate(savedInstanceState: Bundle?) {
        // The binding both sets the content view and is kept in ui for the accessors.
        super.onCreate(savedInstanceState)
        ui =
            DataBindingUtil.setContentView(this, R.layout.recurring_task_template_activity)
    }

    /**
     * The base blocks are initialised first, then the start date, finish date and settings blocks
     * this screen adds.
     */
    override fun initUi() {
        super.initUi()

        initStartDateBlock()
        initFinishDateBlock()
        initSettingsBlock()
    }

    /**
     * Extends the base name-block activation by resetting this screen's extra blocks and hiding
     * the mic button.
     */
    override fun processOnActivateNameBlock() {
        super.processOnActivateNameBlock()

        deactivateStartDateBlock()
        deactivateFinishDateBlock()
        deactivateSettingsBlock()

        micButton.visibility = View.GONE
    }

    override fun processSavedInstanceState(savedInstanceState: Bundle?) {
        // With no saved state, for example on a first launch, nothing is restored, and the super
        // call is skipped along with the rest.
        if (savedInstanceState == null)
            return
        super.processSavedInstanceState(savedInstanceState)

        val vm = getRecurringTaskTemplateViewModel()

        // getLong returns 0 if the key is absent, which would give a start date at the epoch.
        val startDate: Long = savedInstanceState.getLong(START_DATE_EXTRA)
        vm.startDate = Date(startDate)

        val finishDate: Long = savedInstanceState.getLong(FINISH_DATE_EXTRA)
        // -1000 is the marker written by onSaveInstanceState for "no finish date". A null finish
        // date is saved as -1000 and restored as null, while any other stored value is turned back
        // into a Date.
        if (finishDate == -1000L)
            vm.finishDate = null
        else
            vm.finishDate = Date(finishDate)

        // Week days travel as a single Int, packed and unpacked by the RecurringTaskTemplate
        // helpers so the array round-trips through the bundle.
        val weekDaysCode = savedInstanceState.getInt(WEEK_DAYS_EXTRA)

        vm.weekDaysArray.value = RecurringTaskTemplate.weekDaysCodeToArray(weekDaysCode)

    }

    /**
     * Writes the start date, the finish date and the packed week days under the companion keys, in
     * the form processSavedInstanceState reads back.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)

        val vm = getRecurringTaskTemplateViewModel()

        outState.putLong(START_DATE_EXTRA, vm.startDate.time)
        // A missing finish date is stored as -1000 because a Long bundle entry cannot hold null.
        outState.putLong(FINISH_DATE_EXTRA, if (vm.finishDate != null) vm.finishDate!!.time else -1000)

        val weekDaysCode =
            RecurringTaskTemplate.weekDaysArrayToCode(vm.weekDaysArray.value!!)
        outState.putInt(WEEK_DAYS_EXTRA, weekDaysCode)

    }

}
