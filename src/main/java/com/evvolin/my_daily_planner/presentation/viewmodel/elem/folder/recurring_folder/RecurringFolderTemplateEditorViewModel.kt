/*
 * Loads an existing recurring folder template by id, copies its name, color and auto-move flag
 * into the shared editable fields, and writes the edited values back. Setting initializedFolderId
 * starts the database load off the main thread. The result arrives on the main thread and fires
 * initializedFolderEvent. Only after that do save and getUpdatedRecurringFolderTemplate have a
 * loaded folder to work from.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers

class RecurringFolderTemplateEditorViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : RecurringFolderTemplateViewModel(application, pathHelper, elemHelper) {
    lateinit var initializedFolder: RecurringFolderTemplate
    /**
     * Every assignment, including null or a repeat of the same id, starts a new load.
     */
    var initializedFolderId: Long? = null
        set(value) {
            // The field is stored before initFolder runs, so the query reads the new id.
            field = value
            initFolder()
        }
    val initializedFolderEvent: LiveEvent<Unit> = LiveEvent()

    private fun initFolder() {
        elemHelper.recurringFolderTemplateInteractor
            .getById(initializedFolderId)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processInitializedFolder(it) }, {
                it.printStackTrace()
            })
    }

    /**
     * The folder is stored before the event fires, so observers can read it and the isInitialized
     * check in isInited passes.
     */
    private fun processInitializedFolder(folder: RecurringFolderTemplate) {
        initializedFolder = folder
        name.value = initializedFolder.name
        color.value = initializedFolder.color
        autoMove.value = initializedFolder.autoMove
        initializedFolderEvent.call()
    }

    override fun getElemForCheckPath(): Elem {
        // Takes the id from initializedFolderId rather than the loaded folder, so path checks can
        // run before the load finishes.
        return createRecurringFolderTemplate().also { it.id = initializedFolderId }
    }

    /**
     * Requires parent to be set and the folder to be loaded. Name, color and auto-move come from
     * the edited fields, while id, position and modification time come from the loaded folder.
     */
    fun getUpdatedRecurringFolderTemplate(): RecurringFolderTemplate {
        val parent = this.parent!!
        return createRecurringFolderTemplate().also {
            it.id = initializedFolder.id
            it.parentId = parent.id
            it.position = initializedFolder.position
            it.lastModificationTime = initializedFolder.lastModificationTime
        }
    }

    override fun isInited(): Boolean {
        return super.isInited() && ::initializedFolder.isInitialized
    }

    /**
     * Does nothing when no parent is chosen. Alongside the new parent, it passes the parent id the
     * folder had when loaded, and saveCompletedEvent fires only on success.
     */
    fun save() {
        val parent = this.parent ?: return
        val updatedFolder = getUpdatedRecurringFolderTemplate()
        elemHelper.getElemWithChildrenInteractor(parent)
            .updateChild(
                parent,
                updatedFolder,
                initializedFolder.parentId
            ).subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ saveCompletedEvent.call() }, { it.printStackTrace() })
    }
}
