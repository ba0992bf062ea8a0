/*
 * Schedule editor for a recurring task template. It pairs a data-bound layout with its own
 * RecurringTaskTemplateSettingBlockViewModel, which is created in initLayout. User controls write
 * into the view model, either directly and then through changed, or through its process and set
 * methods. The view model's dataChanged also leads to changed. changed copies the values back into
 * the spinners, week-day row and check box, then notifies the listener. Touching any control first
 * calls activate, which colours every spinner and the week-day row with the accent colour until
 * deactivate. setLifecycleOwner is needed for the bound LiveData to update the layout.
 */
package com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block

import android.app.Application
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.lifecycle.LifecycleOwner

import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.widgets.CustomLinearLayout
import com.evvolin.common_library.view.widgets.DaysOfMonthDialog
import com.evvolin.common_library.view.widgets.InputFilterMinMax
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringTaskTemplateSettingsBlockBinding
import com.evvolin.my_daily_planner.presentation.view.widgets.WeekDaysBlock

import org.angmarch.views.NiceSpinner
import org.angmarch.views.OnSpinnerItemSelectedListener

import java.util.LinkedList

/**
 * Schedule of a recurring task template: period, interval, week days, days of the month. Its
 * state lives in a RecurringTaskTemplateSettingBlockViewModel; the screen reads it back through
 * the period fields when the listener reports a change.
 */
class RecurringTaskTemplateSettingsBlock(context: Context, attrs: AttributeSet?) : CustomLinearLayout(context, attrs) {

    private lateinit var ui: RecurringTaskTemplateSettingsBlockBinding
    private lateinit var vm: RecurringTaskTemplateSettingBlockViewModel
    private var listener: Listener? = null

    /**
     * Each getter throws if its LiveData has no value yet, so they are usable only after the view
     * model has been filled.
     */
    val periodType: Int get() = vm.periodType.value!!
    val interval: Int get() = vm.intervalLiveData.value!!
    val weekDaysArray: Array<Boolean> get() = vm.weekDaysArrayLiveData.value!!
    val monthDaysArray: LinkedList<Int> get() = vm.monthDaysArrayLiveData.value!!
    val weekOfMonthNumber: Int get() = vm.weekOfMonthNumber.value!!
    val dayOfWeekOfMonthNumber: Int get() = vm.dayOfWeekOfMonthNumber.value!!
    val lastDayOfMonth: Boolean get() = vm.lastDayOfMonth.value!!

    override fun initLayout() {
        ui = RecurringTaskTemplateSettingsBlockBinding.inflate(LayoutInflater.from(context), this, true)
        // Built directly, one per block, so its state belongs to this view rather than to a
        // ViewModelStore.
        vm = RecurringTaskTemplateSettingBlockViewModel(context.applicationContext as Application)
        ui.vm = vm
        // Changes the view model makes by itself come back here and resync the widgets.
        vm.listener = object : RecurringTaskTemplateSettingBlockViewModel.Listener {
            override fun dataChanged() = changed()
        }

        // The main spinner's last item is the custom interval; the others are period types 0-2
        onSelected(ui.spinnerPeriodType) {
            if (it == 3) vm.processSelectCustomPeriodType() else vm.processSelectPeriodType(it, 1)
        }
        onSelected(ui.spinnerIntervalPeriodType) { vm.processSelectPeriodType(it) }
        onSelected(ui.spinnerMonthType) { vm.processChangeMonthPeriodType(it) }
        // Position 0 is stored as is; changed treats -1 as unset, so any selection here marks the
        // field as set.
        onSelected(ui.spinnerWeekOfMonthNumber) { vm.weekOfMonthNumber.value = it; changed() }
        onSelected(ui.spinnerDayOfWeekNumber) { vm.dayOfWeekOfMonthNumber.value = it; changed() }
        onSelected(ui.spinnerDayOfWeek) { day ->
            vm.weekDaysArrayLiveData.value = Array(7) { it == day }
            changed()
        }

        ui.weekDaysBlock.listener = object : WeekDaysBlock.Listener {
            override fun onDaysStatesChanged(states: Array<Boolean>) {
                // The row has already repainted itself, and the copy it sent becomes the new
                // array.
                activate()
                vm.weekDaysArrayLiveData.value = states
                changed()
            }
        }

        // The field shows the interval less one (vm.intervalStr), so it is read back plus one
        ui.editTextInterval.filters = arrayOf<InputFilter>(InputFilterMinMax(1, 99))
        // Only focus gain activates the block; typing into a focused field needs no extra call.
        ui.editTextInterval.setOnFocusChangeListener { _, hasFocus -> if (hasFocus) activate() }
        ui.editTextInterval.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Empty or non-numeric text is ignored; for example, text 6 stores an interval of
                // 7.
                val interval = (s.toString().toIntOrNull() ?: return) + 1
                // An equal value is ignored, so text the binding sets from the view model's own
                // interval does not trigger setInterval and changed again.
                if (interval != vm.intervalLiveData.value) {
                    vm.setInterval(interval)
                    changed()
                }
            }
        })

        ui.linearLayoutDaysOfMonth.setOnClickListener {
            activate()
            showDaysOfMonthDialog()
        }
        ui.checkBoxLastDayOfMonthLinearLayout.setOnClickListener {
            activate()
            // Flips the stored flag; changed then sets the check box from it, so the click is not
            // what toggles the box.
            vm.lastDayOfMonth.value = !vm.lastDayOfMonth.value!!
            changed()
        }
    }

    fun setLifecycleOwner(owner: LifecycleOwner) {
        // Without an owner, the bound LiveData values are not observed and the layout does not
        // follow the view model.
        ui.lifecycleOwner = owner
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    /**
     * Shows the given schedule. The view model's own steps report their defaults on the way, so
     * the listener is told the final values once more at the end.
     */
    fun initParams(periodType: Int, interval: Int, weekDaysArray: Array<Boolean>, monthDaysArray: LinkedList<Int>,
                   weekOfMonthNumber: Int, dayOfWeekOfMonthNumber: Int, lastDayOfMonth: Boolean) {
        vm.initParams(periodType, interval, weekDaysArray, monthDaysArray, weekOfMonthNumber, dayOfWeekOfMonthNumber, lastDayOfMonth)
        changed()
    }

    fun deactivate() {
        ui.editTextInterval.clearFocus()
        // The week-day row keeps its own active flag and has to be dimmed separately.
        ui.weekDaysBlock.deactivate()
        setColor(Sf.getColorFromAttr(context, R.attr.text_color_secondary))
    }

    private fun activate() {
        ui.weekDaysBlock.activate()
        setColor(Sf.getColorFromAttr(context, R.attr.text_color_accent))
        // The screen learns which block is being edited and can deactivate the others.
        listener?.onActivated()
    }

    private fun setColor(color: Int) {
        for (spinner in arrayOf(ui.spinnerPeriodType, ui.spinnerIntervalPeriodType, ui.spinnerMonthType,
                                ui.spinnerWeekOfMonthNumber, ui.spinnerDayOfWeekNumber, ui.spinnerDayOfWeek)) {
            spinner.setTextColor(color)
            spinner.setArrowTintColor(color)
        }
    }

    /**
     * Every spinner selection first activates the block, then passes the chosen position to
     * action.
     */
    private fun onSelected(spinner: NiceSpinner, action: (Int) -> Unit) =
        spinner.setOnSpinnerItemSelectedListener(OnSpinnerItemSelectedListener { _, _, position, _ ->
            activate()
            action(position)
        })

    private fun showDaysOfMonthDialog() {
        // Stored days of the month are 1-based and the dialog's boxes are 0-based: stored day 5
        // checks box 4.
        val checked = Array(31) { vm.monthDaysArrayLiveData.value!!.contains(it + 1) }
        DaysOfMonthDialog(context).apply {
            setCheckedItems(checked)
            setCheckBoxListDialogListener(object : DaysOfMonthDialog.CheckBoxListDialogListener {
                override fun okClicked() {
                    // Turns the checked boxes back into days in ascending order: boxes 0 and 30
                    // give [1, 31]. A dialog closed without OK leaves the view model untouched.
                    vm.setMonthDaysArray(LinkedList(checked.indices.filter { checked[it] }.map { it + 1 }))
                    changed()
                }
            })
        }.show()
    }

    /**
     * Puts the spinners and days in step with the view model and reports the change.
     */
    private fun changed() {
        // The interval row shows only for a custom interval, the main spinner's last item
        ui.spinnerPeriodType.setSelectedIndex(if (vm.intervalPeriodTypeBlockVisibility.value!!) 3 else vm.periodTypeSpinnerIndex.value!!)
        // The interval spinner is synced even while hidden, so it is right when the custom item is
        // chosen.
        ui.spinnerIntervalPeriodType.setSelectedIndex(vm.intervalPeriodTypeSpinnerIndex.value!!)
        // -1 marks an unset field. A set week-of-month number wins, then a set
        // day-of-week-of-month number, and otherwise the month repeats by day of month.
        ui.spinnerMonthType.setSelectedIndex(
            if (weekOfMonthNumber != -1) RecurringTaskTemplateSettingBlockViewModel.MONTH_TYPE_WEEK_OF_MONTH
            else if (dayOfWeekOfMonthNumber != -1) RecurringTaskTemplateSettingBlockViewModel.MONTH_TYPE_DAY_OF_WEEK_OF_MONTH
            else RecurringTaskTemplateSettingBlockViewModel.MONTH_TYPE_DAY_OF_MONTH)
        // maxOf keeps -1 away from the spinner, so an unset value shows the first entry.
        ui.spinnerWeekOfMonthNumber.setSelectedIndex(maxOf(weekOfMonthNumber, 0))
        ui.spinnerDayOfWeekNumber.setSelectedIndex(maxOf(dayOfWeekOfMonthNumber, 0))
        // Shows the first selected day, or index 0 when none is selected, because indexOf then
        // gives -1.
        ui.spinnerDayOfWeek.setSelectedIndex(maxOf(weekDaysArray.indexOf(true), 0))
        // Pushes the same array into the row, which copies it and repaints.
        ui.weekDaysBlock.setDaysStates(weekDaysArray)
        ui.checkBoxLastDayOfMonth.isChecked = lastDayOfMonth
        // Called last, so the listener reads fully synced values through the getters.
        listener?.onChanged()
    }

    interface Listener {
        fun onActivated()
        fun onChanged()
    }
}
