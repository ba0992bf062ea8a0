/*
 * Opens a stored recurring folder template for editing. newIntent puts the parent id and the
 * folder id into the Intent. onCreate injects and binds the view model, calls initUi and
 * initViewModel, registers the initializedFolderEvent observer and then hands over the folder id.
 * isNeedSave is true when compare between getUpdatedRecurringFolderTemplate and initializedFolder
 * returns false.
 */
package com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder.RecurringFolderTemplateEditorViewModel

import javax.inject.Inject

class RecurringFolderTemplateEditorActivity : CommonRecurringFolderActivity() {
    companion object {
        private const val FOLDER_ID_EXTRA = "FOLDER_ID_EXTRA"

        fun newIntent(activity: Activity, parentId: Long, folderId: Long): Intent =
            Intent(activity, RecurringFolderTemplateEditorActivity::class.java).also {
                addParentIdInIntent(it, parentId)
                it.putExtra(FOLDER_ID_EXTRA, folderId)
            }
    }

    @Inject
    lateinit var viewModel: RecurringFolderTemplateEditorViewModel

    override fun getCommonFolderViewModel(): CommonFolderViewModel = viewModel

    override fun isNeedSave() = !viewModel.getUpdatedRecurringFolderTemplate().compare(viewModel.initializedFolder)

    override fun processSaveClicked() = viewModel.save()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        app.appComponent.inject(this)
        ui.vm = viewModel
        ui.lifecycleOwner = this
        initUi()
        initViewModel()
        // Values saved before a recreation win over the ones loaded from the database
        viewModel.initializedFolderEvent.observe(this) {
            // The lambda keeps this onCreate's Bundle, which is null on a first launch, and passes
            // that same Bundle each time the event fires.
            processSavedInstanceState(savedInstanceState)
        }
        // Set only after the observer is registered.
        viewModel.initializedFolderId = getLongFromIntent(FOLDER_ID_EXTRA)
    }
}
