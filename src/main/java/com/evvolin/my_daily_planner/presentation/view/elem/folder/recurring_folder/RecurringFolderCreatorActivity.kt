/*
 * The create variant of CommonRecurringFolderActivity, backed by an injected
 * RecurringFolderCreatorViewModel. onCreate runs these in order: inject, bind, set up the UI, set
 * up the view model, then restore state. Save is offered once a name is set.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderCreatorViewModel

import javax.inject.Inject

class RecurringFolderCreatorActivity : CommonRecurringFolderActivity() {
    companion object {
        /**
         * The parent id goes into the intent through the base-class helper.
         */
        fun newIntent(context: Context, parentId: Long): Intent =
            Intent(context, RecurringFolderCreatorActivity::class.java).also { addParentIdInIntent(it, parentId) }
    }

    @Inject
    lateinit var viewModel: RecurringFolderCreatorViewModel

    override fun getCommonFolderViewModel(): CommonFolderViewModel = viewModel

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
        // Restoring runs last, so saved values overwrite the view model's starting ones.
        processSavedInstanceState(savedInstanceState)
    }
}
