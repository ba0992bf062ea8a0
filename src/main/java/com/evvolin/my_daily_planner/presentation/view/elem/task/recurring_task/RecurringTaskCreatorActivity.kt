/*
 * Creates a new recurring task under the parent whose id newIntent puts in the Intent. onCreate
 * injects and binds the view model and runs initUi, initViewModel and
 * initNotificationAndAutoMoveProblem. It then applies any saved instance state at once. isNeedSave
 * reads name with !!, so it throws if name holds null.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel

import javax.inject.Inject

class RecurringTaskCreatorActivity : RecurringTaskActivity() {
    companion object {
        fun newIntent(context: Context, parentId: Long): Intent =
            Intent(context, RecurringTaskCreatorActivity::class.java).also { addParentIdInIntent(it, parentId) }
    }

    @Inject
    lateinit var viewModel: RecurringTaskCreatorViewModel

    /**
     * A getter: each read returns the injected viewModel, and a read before injection throws.
     */
    override val taskViewModel: RecurringTaskViewModel get() = viewModel

    // A new element is worth keeping once it has a name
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
