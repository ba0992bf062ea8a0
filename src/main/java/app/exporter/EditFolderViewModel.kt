/*
 * Edits an existing folder: setting parentId loads the folder with that id, copies its name, color
 * and auto-move flag into title, depth and progress, and fires saveEvent. hasPath stays false
 * until that load has set initializedFolder. Saving rebuilds the folder from the current values,
 * keeps the loaded id, position and modification time, and places it under the last path item.
 */
package app.exporter

import android.app.Application
import app.checklist.BaseItem
import app.checklist.Folder
import app.liveevent.EventObserverList
import app.path.ElemHelper
import app.path.PathHelper
import app.ui.SingletonProvider

class EditFolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : FolderViewModel(application, pathHelper, elemHelper) {

    private var parentId: Long? = null

    lateinit var initializedFolder: Folder

    val saveEvent = EventObserverList<Unit>()

    override val currentElem: BaseItem
        get() {
            val result = buildFolder()
            // currentElem carries the parentId field as its id, not the loaded folder's id.
            result.id = parentId
            return result
        }

    private fun loadFolder() {
        // The field named parentId is used as the id to look up; a null result fails at the !! in
        // the success callback.
        elemHelper.dao().findById(parentId).s(SingletonProvider.definition).o(y5.a_2.a())
            .p(B5.c_2 { f ->
                applyFolder(f!!)
            }, B5.c_2 { it.printStackTrace() })
    }

    fun setParentId(parentId: Long?) {
        this.parentId = parentId
        loadFolder()
    }

    override fun hasPath(): Boolean {
        return super.hasPath() && this::initializedFolder.isInitialized
    }

    fun buildFolderForSave(): Folder {
        val selectedItem = lastPathItem!!
        val result = buildFolder()
        result.id = initializedFolder.id
        // The new parent is the selected path item; the folder's previous parentId is passed
        // separately to update in saveFolder.
        result.parentId = selectedItem.id
        result.position = initializedFolder.position
        result.lastModificationTime = initializedFolder.lastModificationTime
        return result
    }

    private fun applyFolder(newFolder: Folder) {
        this.initializedFolder = newFolder
        title.o(initializedFolder.name)
        depth.o(initializedFolder.color)
        progress.o(initializedFolder.autoMove)
        saveEvent.notifyEmpty()
    }

    fun saveFolder() {
        // Throws when no path item is selected, and buildFolderForSave also needs the folder to
        // have loaded.
        val selectedItem = lastPathItem!!
        elemHelper.saverFor(selectedItem)
            .update(selectedItem, buildFolderForSave(), initializedFolder.parentId)
            .s(SingletonProvider.definition)
            .n(y5.a_2.a())
            .q(B5.a_2 {
                navigateEvent.notifyEmpty()
            }, B5.c_2 { it.printStackTrace() })
    }
}
