/*
 * Backs the form that edits an existing recurring folder. Assigning initializedFolderId loads the
 * folder on the database scheduler. On the main thread, the loaded folder fills name, color and
 * auto-move, then fires initializedFolderEvent. isInited stays false until that load has finished.
 * save merges the form values with the loaded folder's stored fields. It sends the merged folder
 * to updateChild together with the parent id the folder had when it was loaded.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.recurring_folder

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import kotlin.Unit

class RecurringFolderEditorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : RecurringFolderViewModel(application, pathHelper, elemHelper) {
    
    
    
    /**
     * Reading this before the load completes throws UninitializedPropertyAccessException, which is
     * why isInited checks it.
     */
    lateinit var initializedFolder: RecurringFolder
    
    
    
    var initializedFolderId: Long? = null
        set(value) {
            // Every assignment starts a new load, even one that repeats the same id or sets null.
            field = value
            initFolder()
        }
    
    
    val initializedFolderEvent = LiveEvent<Unit>()
    
    
    
    private fun initFolder() {
        elemHelper.recurringFolderInteractor.getById(initializedFolderId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer { processInitializedFolder(it) }, Consumer { it.printStackTrace() })
    }
    
    /**
     * This overwrites any form edits the user made before the load finished.
     */
    private fun processInitializedFolder(folder: RecurringFolder) {
        this.initializedFolder = folder
        name.value = folder.name
        color.value = folder.color
        autoMove.value = folder.autoMove
        initializedFolderEvent.call()
    }
    
    /**
     * This uses the id field rather than initializedFolder, so it works before the load completes.
     */
    override fun getElemForCheckPath(): Elem {
        return createRecurringFolder().apply {
            id = initializedFolderId
        }
    }
    
    
    
    /**
     * Name, color and auto-move come from the form. The id, template link, position and
     * modification time come from the loaded folder. parentId is taken from the current parent, so
     * it can differ from initializedFolder.parentId. The parent must be set and the folder must be
     * loaded, or this throws.
     */
    fun getUpdatedFolder(): RecurringFolder {
        val parent = this.parent!!
        return createRecurringFolder().apply {
            id = initializedFolder.id
            parentId = parent.id
            templateId = initializedFolder.templateId
            template = initializedFolder.template
            position = initializedFolder.position
            lastModificationTime = initializedFolder.lastModificationTime
        }
    }
    
    
    
    override fun isInited(): Boolean {
        return super.isInited() && this::initializedFolder.isInitialized
    }
    
    
    
    fun save() {
        val parent = this.parent
        if (parent != null) {
            val updatedFolder = getUpdatedFolder()
            // The old parent id is passed next to the current parent, so the update sees both the
            // old and the new location.
            elemHelper.getElemWithChildrenInteractor(parent)
                    .updateChild(parent, updatedFolder, initializedFolder.parentId)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action { saveCompletedEvent.call() }, Consumer { it.printStackTrace() })
        }
    }
}
