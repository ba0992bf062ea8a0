/*
 * Edits an existing folder. Assigning initializedFolderId loads the folder on the database
 * scheduler and copies its name, color and autoMove into the shared fields, then fires
 * initializedFolderEvent. isInited needs both an accepted path and a loaded folder. save keeps the
 * folder's id, position and last modification time, takes the current parent as parentId, and
 * gives the interactor the old parent id so it can handle a move.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers

class FolderEditorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): FolderViewModel(application, pathHelper, elemHelper) {
    lateinit var initializedFolder: Folder

    /**
     * Every assignment starts a new load, even when the value is unchanged.
     */
    var initializedFolderId: Long? = null
        set(value) {
            field = value

            initFolder()
        }

    private fun initFolder(){
        elemHelper.folderInteractor.getById(initializedFolderId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ folder ->
                    processInitializedFolder(folder)
                }, {
                    it.printStackTrace()
                })
    }

    val initializedFolderEvent = LiveEvent<Unit>()

    private fun processInitializedFolder(folder: Folder){
        initializedFolder = folder
        name.value = folder.name
        color.value = folder.color
        autoMove.value = folder.autoMove

        initializedFolderEvent.call()
    }

    override fun getElemForCheckPath(): Elem
     = createFolder().also {
        it.id = initializedFolderId
    }

    override fun isInited() =
            super.isInited() && this::initializedFolder.isInitialized

    /**
     * Requires isInited: parent!! throws without a path, and the lateinit folder throws before it
     * is loaded.
     */
    fun getUpdatedFolder(): Folder = with(parent!!){
        createFolder().also {
            it.id = initializedFolder.id
            it.parentId = this.id
            it.position = initializedFolder.position
            it.lastModificationTime = initializedFolder.lastModificationTime
        }
    }

    fun save(){
        // Taken once so the interactor and the updated folder see the same parent.
        val parent = parent!!
        getUpdatedFolder().let { folder->
            elemHelper.getElemWithChildrenInteractor(parent)
                    .updateChild(parent, folder, initializedFolder.parentId)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        saveCompletedEvent.call()
                    }, {
                        it.printStackTrace()
                    })
        }
    }
}
