/*
 * Abstract screen for editing a task: it inflates the task layout, hands its views to
 * CommonTaskActivity through the overridden getters, and adds a description block and a date
 * block. Only one input block is highlighted at a time, so activating any block deactivates the
 * others, switching between accent and secondary theme colors. Description text is kept in the
 * task view model, written into the instance state bundle and read back on restore. Subclasses
 * supply the TaskViewModel, which also answers the common-task and elem view model getters.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task

import android.content.Intent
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
import com.evvolin.my_daily_planner.databinding.TaskActivityBinding
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.DescriptionBlock
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel

abstract class TaskActivity: CommonTaskActivity() {

    companion object {
        /**
         * Bundle key under which the description text survives recreation.
         */
        const val ELEM_DESCRIPTION_EXTRA = "ELEM_DESCRIPTION_EXTRA"
    }

    /**
     * Assigned in onCreate only after super.onCreate returns; any getter below that reads it
     * earlier throws UninitializedPropertyAccessException.
     */
    protected lateinit var ui: TaskActivityBinding

    /**
     * Clears the name, description, time and notification blocks first, so the date row is the
     * only highlighted block, then tints its text and icon with the accent color.
     */
    private fun activateDateBlock() {
        deactivateNameBlock()
        deactivateDescriptionBlock()
        deactivateTimeBlock()
        deactivateNotificationBlock()

        val accentColor = Sf.getColorFromAttr(this, R.attr.text_color_accent)
        ui.textViewDate.setTextColor(accentColor)
        ui.imageViewDate.setColorFilter(accentColor)
    }

    /**
     * Restores the date row to the secondary color; called whenever another block becomes active.
     */
    private fun deactivateDateBlock() {
        val secondaryColor = Sf.getColorFromAttr(this, R.attr.text_color_secondary)
        ui.textViewDate.setTextColor(secondaryColor)
        ui.imageViewDate.setColorFilter(secondaryColor)
    }


    /**
     * A tap on the date row both highlights it and opens the date picker.
     */
    private fun initDateBlock() {
        ui.linearLayoutDate.setOnClickListener {
            activateDateBlock()

            showDateDialog()
        }
    }

    private fun initDescriptionBlock() {
        ui.descriptionBlock.setListener(object : DescriptionBlock.Listener {
            override fun onActivated() {
                processOnActivateDescriptionBlock()
            }

            // Activates the description block first so the mic button points at it, then starts
            // contact picking; the result comes back through onActivityResult with the same
            // request code.
            override fun onContactClicked() {
                processOnActivateDescriptionBlock()
                processContactIconClicked(RequestCodes.ELEM_ACTIVITY_DESCRIPTION_BLOCK_GET_CONTACT.ordinal)
            }

            // Every edit goes straight to the view model, which is what onSaveInstanceState later
            // reads.
            override fun onNameChanged(value: String) {
                getTaskViewModel().description.value = value
            }
        })
    }

    /**
     * The picker opens on the view model's current date; only Save writes dialog.date back, so
     * Cancel leaves the task date unchanged.
     */
    private fun showDateDialog() {
        val taskViewModel = getTaskViewModel()

        val dialog = CustomDatePickerDialog(this)
        taskViewModel.getDate().let {
            dialog.date = it
        }
        dialog.listener = object : CustomDatePickerDialog.Listener {
            override fun onCancelClicked() {}

            override fun onSaveClicked() {
                taskViewModel.setDate(dialog.date)
            }
        }
        dialog.show()
    }

    /**
     * The base class handles the blocks it owns; this also clears the description and date blocks
     * declared here.
     */
    override fun activateNotificationBlock() {
        super.activateNotificationBlock()

        deactivateDescriptionBlock()
        deactivateDateBlock()
    }

    /**
     * Same pattern as the notification block: base deactivation plus the two blocks this class
     * adds.
     */
    override fun activateTimeBlock() {
        super.activateTimeBlock()

        deactivateDescriptionBlock()
        deactivateDateBlock()
    }

    fun deactivateDescriptionBlock() {
        ui.descriptionBlock.deactivate()
    }

//ABSTRACT
    protected abstract fun getTaskViewModel(): TaskViewModel

//OVERRIDE
    override fun getCheckBoxAutoSave(): CheckBox {
        return ui.checkBoxAutoSave
    }

    override fun getCommonTaskViewModel(): CommonTaskViewModel {
        return getTaskViewModel()
    }

    /**
     * The elem and common-task view models both resolve through getTaskViewModel.
     */
    override val elemViewModel: ElemViewModel get() = getTaskViewModel()

    override fun getImageViewClearTime(): ImageView {
        return ui.imageViewClearTime
    }

    override fun getImageViewIcAddNotification(): ImageView {
        return ui.imageViewIcAddNotification
    }

    override fun getImageViewIcRemoveNotification(): ImageView {
        return ui.imageViewIcRemoveNotification
    }

    override fun getImageViewNotification(): ImageView {
        return ui.imageViewNotification
    }

    override fun getImageViewTime(): ImageView {
        return ui.imageViewTime
    }

    override fun getLinearLayoutAutoMove(): LinearLayout {
        return ui.linearLayoutAutoMove
    }

    override fun getLinearLayoutNotification(): LinearLayout {
        return ui.linearLayoutNotification
    }

    override fun getLinearLayoutTime(): LinearLayout {
        return ui.linearLayoutTime
    }

    override val micButton: View get() = ui.micButton

    override val nameBlock: NameBlock get() = ui.nameBlock

    override val savePanel: ElemSavePanel get() = ui.savePanel

    override fun getTextViewNotification(): TextView {
        return ui.textViewNotification
    }

    override fun getTextViewTime(): TextView {
        return ui.textViewTime
    }

    override val toolbar: ToDoListElemActivityToolbar get() = ui.topToolbar

    override fun initUi() {
        super.initUi()

        initDescriptionBlock()
        initDateBlock()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request codes are enum ordinals; only a successful contact pick for the description is
        // handled here, everything else was already passed to super.
        if(requestCode == RequestCodes.ELEM_ACTIVITY_DESCRIPTION_BLOCK_GET_CONTACT.ordinal
                && resultCode == RESULT_OK) {
            ui.descriptionBlock.processGetContactResult(data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ui = DataBindingUtil.setContentView(this, R.layout.task_activity)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the current description, which may be null, before the base class saves its own
        // state.
        outState.putString(ELEM_DESCRIPTION_EXTRA, getTaskViewModel().description.value)

        super.onSaveInstanceState(outState)
    }

    override fun processMicInputtedText(requestCode: Int, inputtedStr: String) {
        super.processMicInputtedText(requestCode, inputtedStr)

        // Speech results tagged with the description request code go into the description block;
        // other codes are left to super.
        if(requestCode == RequestCodes.ELEM_ACTIVITY_MIC_INPUT_DESCRIPTION.ordinal) {
            ui.descriptionBlock.processMicInputted(inputtedStr)
        }
    }

    /**
     * Uses the name-block variant that does not hide the keyboard, since the description is also
     * typed; the mic button is then shown and rewired so speech input lands in the description.
     */
    fun processOnActivateDescriptionBlock() {
        deactivateNameBlockWithoutHideKeyboard()
        deactivateDateBlock()
        deactivateTimeBlock()
        deactivateNotificationBlock()

        micButton.visibility = View.VISIBLE

        setMicButtonOnClickListener(RequestCodes.ELEM_ACTIVITY_MIC_INPUT_DESCRIPTION.ordinal)
    }

    override fun processOnActivateNameBlock() {
        super.processOnActivateNameBlock()

        deactivateDescriptionBlock()
        deactivateDateBlock()
    }

    /**
     * A null bundle means a fresh start, so base restoration is skipped as well; otherwise the
     * description is restored and becomes null if the key is absent.
     */
    override fun processSavedInstanceState(savedInstanceState: Bundle?) {
        if(savedInstanceState == null) return

        super.processSavedInstanceState(savedInstanceState)

        getTaskViewModel().description.value = savedInstanceState.getString(ELEM_DESCRIPTION_EXTRA)
    }
}
