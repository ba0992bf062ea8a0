/*
 * Gives a recurring-subtask template edit screen its views and its view model. It inflates
 * recurring_subtask_template_activity through data binding and feeds the bound views to
 * CommonTaskActivity through getter overrides. A view model comes from an abstract function and
 * serves as both the CommonTaskViewModel and the ElemViewModel. initViewModel extends the base
 * setup by closing the screen when the view model emits its exit-without-save event.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task

import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.databinding.RecurringSubtaskTemplateActivityBinding
import com.evvolin.my_daily_planner.presentation.view.elem.task.CommonTaskActivity
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.ElemViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.CommonTaskViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel

abstract class RecurringSubtaskTemplateActivity : CommonTaskActivity() {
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
     * Assigned only in onCreate. Every view getter above throws
     * UninitializedPropertyAccessException if it is read first.
     */
    protected lateinit var ui : RecurringSubtaskTemplateActivityBinding

    /**
     * The as-casts throw ClassCastException if the returned object does not extend the target
     * type.
     */
    override fun getCommonTaskViewModel(): CommonTaskViewModel =
        getRecurringSubtaskTemplateViewModel() as CommonTaskViewModel
    override val elemViewModel: ElemViewModel
        get() = getRecurringSubtaskTemplateViewModel() as ElemViewModel
    /**
     * Runs the base view-model setup first, then adds this screen's own observer.
     */
    override fun initViewModel() {
        super.initViewModel()
        getRecurringSubtaskTemplateViewModel().exitWithoutSaveEvent
            .observe(this,
                Observer {
                    // Each emission of exitWithoutSaveEvent ends the activity. The observer is
                    // tied to this activity's lifecycle, so it stops once the activity is
                    // destroyed.
                    finish()
                })
    }
    /**
     * Called on every accessor read and in initViewModel, so each path reaches whatever instance
     * the subclass returns at that moment.
     */
    protected abstract fun getRecurringSubtaskTemplateViewModel(): RecurringSubtaskTemplateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Binds the template layout after super.onCreate, and unlike the plain subtask screen it
        // keeps the auto-move row visible.
        ui = DataBindingUtil.setContentView(this, R.layout.recurring_subtask_template_activity)
    }
}
