/*
 * Opens a stored task for editing. newIntent puts the parent id and the task id into the Intent.
 * onCreate injects and binds the view model, runs initUi, initViewModel and
 * initNotificationAndAutoMoveProblem, registers the initializedTaskEvent observer and then hands
 * over the task id. isNeedSave is true when compare between getUpdatedTask and initializedTask
 * returns false.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskEditorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel

import javax.inject.Inject

class TaskEditorActivity : TaskActivity() {
    companion object {
        private const val TASK_ID_EXTRA = "TASK_ID_EXTRA"

        fun newIntent(activity: Activity, parentId: Long, taskId: Long): Intent =
            Intent(activity, TaskEditorActivity::class.java).also {
                addParentIdInIntent(it, parentId)
                it.putExtra(TASK_ID_EXTRA, taskId)
            }
    }

    @Inject
    lateinit var viewModel: TaskEditorViewModel

    override fun getTaskViewModel(): TaskViewModel = viewModel

    override fun isNeedSave() = !viewModel.getUpdatedTask().compare(viewModel.initializedTask)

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
        viewModel.initializedTaskEvent.observe(this) { processSavedInstanceState(savedInstanceState) }
        // Set only after the observer is registered. The observer passes this onCreate's Bundle,
        // which is null on a first launch, each time the event fires.
        viewModel.initializedTaskId = getLongFromIntent(TASK_ID_EXTRA)
    }
}
