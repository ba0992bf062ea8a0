/*
 * Creates a new recurring task template under the parent whose id newIntent puts in the Intent.
 * Unlike the other creators, onCreate applies saved instance state before initUi, initViewModel
 * and initNotificationAndAutoMoveProblem. After those calls it may show RecurringTaskHelpDialog,
 * depending on a flag read from HelpSettings. isNeedSave reads name with !!, so it throws if name
 * holds null.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.view.helps.HelpSettings
import com.evvolin.my_daily_planner.presentation.view.helps.RecurringTaskHelpDialog
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateViewModel

import javax.inject.Inject

class RecurringTaskTemplateCreatorActivity : RecurringTaskTemplateActivity() {
    companion object {
        fun newIntent(context: Context, parentId: Long): Intent =
            Intent(context, RecurringTaskTemplateCreatorActivity::class.java).also { addParentIdInIntent(it, parentId) }
    }

    @Inject
    lateinit var viewModel: RecurringTaskTemplateCreatorViewModel

    override fun getRecurringTaskTemplateViewModel(): RecurringTaskTemplateViewModel = viewModel

    // A new element is worth keeping once it has a name
    override fun isNeedSave() = viewModel.name.value!!.isNotEmpty()

    override fun processSaveClicked() = viewModel.save()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first, because the next line reads the lateinit viewModel, which throws while
        // unset.
        app.appComponent.inject(this)
        ui.vm = viewModel
        ui.lifecycleOwner = this
        // Restored first, so the schedule block starts from the restored week days
        processSavedInstanceState(savedInstanceState)
        initUi()
        initViewModel()
        initNotificationAndAutoMoveProblem()
        // The schedule is explained once, the first time a template is created
        if (!HelpSettings.getRecurringTaskHelpDialogState(this)) {
            RecurringTaskHelpDialog(this).show()
            // The flag is written right after show is called, not from a dismiss callback.
            HelpSettings.setRecurringTaskHelpDialogState(this, true)
        }
    }
}
