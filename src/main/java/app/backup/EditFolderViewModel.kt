/*
 * Edits an existing recurring folder. Setting folderId loads the folder, copies its name, color
 * and auto-move flag into title, depth and progress, then fires events so observers can read them.
 * updateFolder rebuilds the folder from those values plus identity fields kept from the load and
 * updates it under the last path item, raising navigateEvent on success.
 */
package app.backup

import android.app.Application
import app.checklist.BaseItem
import app.domain.recurring.RecurringFolder
import app.liveevent.EventObserverList
import app.ui.SingletonProvider
import helper.ElemHelper
import helper.PathHelper
import y5.a_2

class EditFolderViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper,
) : BaseFolderViewModel(application, pathHelper, elemHelper) {

    /**
     * Built from the current field values with folderId as id, so it throws while title, depth or
     * progress is null.
     */
    override val currentElem: BaseItem
        get() = createFolder().apply { id = folderId }

    /**
     * Every assignment starts a new load, even for the same id; a failed load is only printed.
     */
    var folderId: Long? = null
        set(value) {
            field = value
            loadFolder()
        }

    lateinit var initializedFolder: RecurringFolder

    /**
     * True only once a path is applied and a folder has arrived, which buildFolder needs to read
     * initializedFolder.
     */
    override fun hasPath() = super.hasPath() && ::initializedFolder.isInitialized

    private fun loadFolder() {
        val itemSource = elemHelper.folderSource
        itemSource.findById(folderId)
            .subscribeOn(SingletonProvider.instance.getDefinition())
            .observeOn(a_2.a())
            .subscribe(::onFolderLoaded, ::handleLoadError)
    }

    private fun onFolderLoaded(folder: RecurringFolder) {
        applyFolder(folder)
    }

    private fun handleLoadError(e: Throwable) {
        e.printStackTrace()
    }

    val events = EventObserverList<Unit>()

    private fun applyFolder(folder: RecurringFolder) {
        initializedFolder = folder
        title.value = folder.name
        depth.value = folder.color
        progress.value = folder.isAutoMove
        events.notifyEmpty()
    }

    fun buildFolder(): RecurringFolder {
        // Throws if no path is applied; updateFolder returns early in that case instead.
        val parent = lastPathItem!!
        // Name, color and autoMove come from the fields, parentId from the current path, and id,
        // template link, position and modification time from the loaded folder.
        return createFolder().apply {
            id = initializedFolder.id
            parentId = parent.id
            templateId = initializedFolder.templateId
            template = initializedFolder.template
            position = initializedFolder.position
            lastModificationTime = initializedFolder.lastModificationTime
        }
    }

    fun updateFolder() {
        val parent = lastPathItem ?: return
        val updatedFolder = buildFolder()

        // The parentId from load time is passed beside the current parent node.
        elemHelper
            .forNode(parent)
            .update(parent, updatedFolder, initializedFolder.parentId)
            .subscribeOn(SingletonProvider.instance.getDefinition())
            .observeOn(a_2.a())
            .subscribe(::navigateBack, ::handleSaveError)
    }

    private fun navigateBack() {
        navigateEvent.notifyEmpty()
    }

    private fun handleSaveError(e: Throwable) {
        e.printStackTrace()
    }

}
