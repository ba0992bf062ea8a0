/*
 * Creates a new task under the parent whose id newIntent puts in the Intent. onCreate injects and
 * binds the view model and runs initUi, initViewModel and initNotificationAndAutoMoveProblem. It
 * then applies any saved instance state at once, since no stored task is loaded. isNeedSave reads
 * name with !!, so it throws if name holds null.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel

import javax.inject.Inject

class TaskCreatorActivity : TaskActivity() {
    companion object {
        fun newIntent(context: Context, parentId: Long): Intent =
            Intent(context, TaskCreatorActivity::class.java).also { addParentIdInIntent(it, parentId) }
    }

    @Inject
    lateinit var viewModel: TaskCreatorViewModel

    override fun getTaskViewModel(): TaskViewModel = viewModel

    // A new task is worth keeping once it has a name
    override fun isNeedSave() = viewModel.name.value!!.isNotEmpty()

    override fun processSaveClicked() = viewModel.save()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        ui.vm = viewModel
        ui.lifecycleOwner = this
        initUi()
        initViewModel()
        initNotificationAndAutoMoveProblem()
        processSavedInstanceState(savedInstanceState)
    }
}
