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

/**
 * Base screen for a recurring subtask. Subclasses supply taskViewModel, and the layout is
 * recurring_subtask_activity.
 */
abstract class RecurringSubtaskActivity : CommonTaskActivity() {
    /**
     * These getters read ui, which is lateinit. Reading any of them before onCreate assigns ui
     * throws UninitializedPropertyAccessException.
     */
    override val checkBoxAutoSave: CheckBox get() = ui.checkBoxAutoSave
    override fun getLinearLayoutAutoMove(): LinearLayout = ui.linearLayoutAutoMove
    override val imageViewClearTime: ImageView get() = ui.imageViewClearTime
    override val linearLayoutNotification: LinearLayout get() = ui.linearLayoutNotification
    override val textViewTime: TextView get() = ui.textViewTime
    override val imageViewIcAddNotification: ImageView get() = ui.imageViewIcAddNotification
    override val textViewNotification: TextView get() = ui.textViewNotification
    override val nameBlock: NameBlock get() = ui.nameBlock
    override val linearLayoutTime: LinearLayout get() = ui.linearLayoutTime
    override val imageViewTime: ImageView get() = ui.imageViewTime
    override val imageViewNotification: ImageView get() = ui.imageViewNotification
    override val imageViewIcRemoveNotification: ImageView get() = ui.imageViewIcRemoveNotification
    override val toolbar: ToDoListElemActivityToolbar get() = ui.topToolbar
    override val savePanel: ElemSavePanel get() = ui.savePanel
    override val micButton: View get() = ui.micButton

    protected lateinit var ui : RecurringSubtaskActivityBinding

    /**
     * Both view model accessors cast the same taskViewModel instance, so the common task logic and
     * the elem logic share one object's state.
     */
    override val commonTaskViewModel: CommonTaskViewModel
        get() = taskViewModel as CommonTaskViewModel
    override val elemViewModel: ElemViewModel
        get() = taskViewModel as ElemViewModel
    protected abstract val taskViewModel: RecurringSubtaskViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // ui must be assigned here, right after super.onCreate, before anything reads the view
        // getters above.
        ui = DataBindingUtil.setContentView(this, R.layout.recurring_subtask_activity)
        // Auto-move is hidden on this screen. getLinearLayoutAutoMove still returns the row, so
        // code using it gets a gone view.
        ui.linearLayoutAutoMove.visibility = View.GONE
    }
}
