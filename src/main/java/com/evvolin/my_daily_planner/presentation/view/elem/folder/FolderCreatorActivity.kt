/*
 * The create variant of FolderActivity, which supplies a FolderCreatorViewModel for both
 * view-model roles the base class asks for. The base class provides ui, the setup steps and the
 * saved-state handling. onCreate runs these in order: inject, bind, set up the UI, set up the view
 * model, then restore state.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderCreatorViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.FolderViewModel

import javax.inject.Inject

class FolderCreatorActivity : FolderActivity() {
    companion object {
        /**
         * The parent id goes into the intent through the base-class helper.
         */
        fun newIntent(activity: Activity, parentId: Long): Intent =
            Intent(activity, FolderCreatorActivity::class.java).also { addParentIdInIntent(it, parentId) }
    }

    @Inject
    lateinit var viewModel: FolderCreatorViewModel

    override fun getCommonFolderViewModel(): CommonFolderViewModel = viewModel

    /**
     * One object fills both view-model roles.
     */
    override fun getFolderViewModel(): FolderViewModel = viewModel

    // A new folder is worth keeping once it has a name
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
