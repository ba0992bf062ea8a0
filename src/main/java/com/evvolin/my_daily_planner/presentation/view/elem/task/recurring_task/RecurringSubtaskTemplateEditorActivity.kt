/*
 * Opens a stored recurring subtask template for editing. newIntent puts the parent id and the task
 * id into the Intent. onCreate injects and binds the view model, runs initUi, initViewModel and
 * initNotificationAndAutoMoveProblem, registers the initializedTaskEvent observer and then hands
 * over the task id.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel

import javax.inject.Inject

class RecurringSubtaskTemplateEditorActivity : RecurringSubtaskTemplateActivity() {
    companion object {
        private const val TASK_ID_EXTRA = "TASK_ID_EXTRA"

        fun newIntent(activity: Activity, parentId: Long, taskId: Long): Intent =
            Intent(activity, RecurringSubtaskTemplateEditorActivity::class.java).also {
                addParentIdInIntent(it, parentId)
                it.putExtra(TASK_ID_EXTRA, taskId)
            }
    }

    @Inject
    lateinit var viewModel: RecurringSubtaskTemplateEditorViewModel

    override fun getRecurringSubtaskTemplateViewModel(): RecurringSubtaskTemplateViewModel = viewModel

    /**
     * True when compare between updatedTask and initializedTask returns false. Here updatedTask is
     * read as a property, not through a getUpdatedTask call.
     */
    override fun isNeedSave() = !viewModel.updatedTask.compare(viewModel.initializedTask)

    override fun processSaveClicked() = viewModel.save()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        ui.vm = viewModel
        ui.lifecycleOwner = this
        initUi()
        initViewModel()
        initNotificationAndAutoMoveProblem()
        // Values saved before a recreation win over the ones loaded from the database
        viewModel.initializedTaskEvent.observe(this) {
            // Receives this onCreate's Bundle, which is null on a first launch, each time the
            // event fires.
            processSavedInstanceState(savedInstanceState)
        }
        viewModel.initializedTaskId = getLongFromIntent(TASK_ID_EXTRA)
    }
}
