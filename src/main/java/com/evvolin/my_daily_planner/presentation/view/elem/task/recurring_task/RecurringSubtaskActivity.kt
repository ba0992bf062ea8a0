/*
 * Gives a recurring-subtask edit screen its views and its view model. It inflates
 * recurring_subtask_activity through data binding and hands each bound view to CommonTaskActivity
 * through the getter overrides. The subclass supplies taskViewModel, which is exposed under both
 * CommonTaskViewModel and ElemViewModel. Every view getter reads ui, so it works only once
 * onCreate has assigned the binding.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringSubtaskActivityBinding
import com.evvolin.my_daily_planner.presentation.view.elem.task.CommonTaskActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskViewModel

abstract class RecurringSubtaskActivity : CommonTaskActivity() {
    override fun getCheckBoxAutoSave(): CheckBox = ui.checkBoxAutoSave
    override fun getLinearLayoutAutoMove(): LinearLayout = ui.linearLayoutAutoMove
    override fun getImageViewClearTime(): ImageView = ui.imageViewClearTime
    override fun getLinearLayoutNotification(): LinearLayout = ui.linearLayoutNotification
    override fun getTextViewTime(): TextView = ui.textViewTime
    override fun getImageViewIcAddNotification(): ImageView = ui.imageViewIcAddNotification
    override fun getTextViewNotification(): TextView = ui.textViewNotification
    override val nameBlock: NameBlock get() = ui.nameBlock
    override fun getLinearLayoutTime(): LinearLayout = ui.linearLayoutTime
    override fun getImageViewTime(): ImageView = ui.imageViewTime
    override fun getImageViewNotification(): ImageView = ui.imageViewNotification
    override fun getImageViewIcRemoveNotification(): ImageView = ui.imageViewIcRemoveNotification
    override val toolbar: ToDoListElemActivityToolbar get() = ui.topToolbar
    override val savePanel: ElemSavePanel get() = ui.savePanel
    override val micButton: View get() = ui.micButton

    /**
     * Holds the binding and is set only in onCreate. Any getter above that runs before then throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var ui : RecurringSubtaskActivityBinding

    /**
     * Both view-model accessors return the same object that the subclass provides, cast to two
     * base types. A plain as-cast throws ClassCastException if the object is not of that type.
     */
    override fun getCommonTaskViewModel(): CommonTaskViewModel =
        taskViewModel as CommonTaskViewModel
    override val elemViewModel: ElemViewModel
        get() = taskViewModel as ElemViewModel
    /**
     * Read anew each time either accessor above is called.
     */
    protected abstract val taskViewModel: RecurringSubtaskViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as the content view. This runs after super.onCreate.
        ui = DataBindingUtil.setContentView(this, R.layout.recurring_subtask_activity)
        // Hides the auto-move row on this screen. The template screen leaves this row as the
        // layout defines it.
        ui.linearLayoutAutoMove.visibility = View.GONE
    }
}
