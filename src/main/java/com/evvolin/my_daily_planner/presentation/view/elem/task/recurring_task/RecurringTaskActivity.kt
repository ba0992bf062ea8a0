/*
 * Provides an abstract task editing screen that binds a data-binding layout and hands its views
 * and a recurring-task view model to the shared task base class. Subclasses supply taskViewModel,
 * and every view override reads through the binding. On top of the inherited name, time and
 * notification blocks it adds a date block. Tapping it highlights the date, dims the other blocks
 * and opens a date picker whose saved value goes to the view model. Activating any other block
 * dims the date block again.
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
import com.evvolin.my_daily_planner.databinding.RecurringTaskActivityBinding
import com.evvolin.my_daily_planner.presentation.view.elem.task.CommonTaskActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel

/**
 * Subclasses must provide taskViewModel. Both elemViewModel and getCommonTaskViewModel return that
 * same instance, so base-class code and this class work on one view model.
 */
abstract class RecurringTaskActivity: CommonTaskActivity() {

    ////// UI ///////

    protected lateinit var ui: RecurringTaskActivityBinding

    ////// ВЬЮМОДЕЛЬ ///////

    protected abstract val taskViewModel: RecurringTaskViewModel

    override val elemViewModel: ElemViewModel get() = taskViewModel

    override fun getCommonTaskViewModel(): CommonTaskViewModel = taskViewModel

//=================================================
// Люыбе наследники должны предоставить доступ к этим вьюшкам
//=================================================
    override val toolbar: ToDoListElemActivityToolbar get() = ui.topToolbar

    override val nameBlock: NameBlock get() = ui.nameBlock

    override val savePanel: ElemSavePanel get() = ui.savePanel

    override fun getCheckBoxAutoSave(): CheckBox = ui.checkBoxAutoSave

    override fun getLinearLayoutTime(): LinearLayout = ui.linearLayoutTime
    override fun getImageViewTime(): ImageView = ui.imageViewTime
    override fun getTextViewTime(): TextView = ui.textViewTime
    override fun getImageViewClearTime(): ImageView = ui.imageViewClearTime

    override fun getLinearLayoutNotification(): LinearLayout = ui.linearLayoutNotification
    override fun getImageViewNotification(): ImageView = ui.imageViewNotification
    override fun getImageViewIcAddNotification(): ImageView = ui.imageViewIcAddNotification
    override fun getImageViewIcRemoveNotification(): ImageView = ui.imageViewIcRemoveNotification
    override fun getTextViewNotification(): TextView = ui.textViewNotification

    override fun getLinearLayoutAutoMove(): LinearLayout = ui.linearLayoutAutoMove

    override val micButton: View get() = ui.micButton

    /**
     * Each override keeps the base behaviour and then dims the date block. This mirrors
     * activateDateBlock, which dims the name, time and notification blocks.
     */
    override fun activateTimeBlock() {
        super.activateTimeBlock()

        deactivateDateBlock()
    }

    override fun activateNotificationBlock() {
        super.activateNotificationBlock()

        deactivateDateBlock()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is assigned only here, after super.onCreate. Every view override above reads
        // through the lateinit ui, so any access to them before this line throws
        // UninitializedPropertyAccessException.
        ui = DataBindingUtil.setContentView(this, R.layout.recurring_task_activity)

        //прячем автоперенос
        ui.linearLayoutAutoMove.visibility = View.GONE
    }

    override fun processOnActivateNameBlock() {
        super.processOnActivateNameBlock()

        deactivateDateBlock()
    }

    override fun initUi() {

        super.initUi()

        initDateBlock()
    }

    /**
     * The other three blocks are dimmed first. Then the date text and icon are tinted with the
     * color resolved from the theme's accent attribute.
     */
    private fun activateDateBlock() {
        deactivateNameBlock()
        deactivateTimeBlock()
        deactivateNotificationBlock()

        val textColorAccent = Sf.getColorFromAttr(this, R.attr.text_color_accent)

        ui.textViewDate.setTextColor(textColorAccent)
        ui.imageViewDate.setColorFilter(textColorAccent)
    }

    /**
     * This only recolors the text and icon to the theme's secondary color and does not change the
     * stored date.
     */
    private fun deactivateDateBlock() {
        val textColorSecondary = Sf.getColorFromAttr(this, R.attr.text_color_secondary)

        ui.textViewDate.setTextColor(textColorSecondary)
        ui.imageViewDate.setColorFilter(textColorSecondary)
    }

    private fun initDateBlock() {
        // A click both highlights the block and opens the picker. Nothing in this code resets the
        // highlight when the dialog closes.
        ui.linearLayoutDate.setOnClickListener {
            activateDateBlock()
            showDateDialog()
        }
    }

    private fun showDateDialog() {
        taskViewModel.also { viewModel ->

            CustomDatePickerDialog(this).apply {

                // If the view model returns null, the picker keeps its own initial date; otherwise
                // it opens on the stored date.
                viewModel.getDate()?.let { date = it }

                listener = object: CustomDatePickerDialog.Listener {
                    // Cancel does nothing, so the view model keeps its previous date.
                    override fun onCancelClicked() {
                    }

                    override fun onSaveClicked() {

                        // date is the dialog's own property, read when Save is clicked, so it
                        // holds the value the user picked.
                        viewModel.setDate(date)
                    }
                }
            }.show()
        }
    }
}
