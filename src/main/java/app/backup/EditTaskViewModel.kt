/*
 * Edits an existing recurring folder template. Setting folderId loads the template, copies its
 * name, color and auto-move flag into title, depth and progress, then fires events for observers.
 * updateTask rebuilds the template from those values plus fields kept from the load and updates it
 * under the last path item, raising navigateEvent on success.
 */
package app.backup

import android.app.Application
import app.checklist.BaseItem
import app.domain.recurring.RecurringFolderTemplate
import app.liveevent.EventObserverList
import app.ui.SingletonProvider
import helper.PathHelper
import helper.ElemHelper
import y5.a_2

class EditTaskViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : BaseTaskViewModel(application, pathHelper, elemHelper) {

    /**
     * Built from the current field values with folderId as id, so it throws while title, depth or
     * progress is null.
     */
    override val currentElem: BaseItem
        get() = createTask().apply { id = folderId }

    /**
     * Every assignment starts a new load, even for the same id; a failed load is only printed.
     */
    var folderId: Long? = null
        set(value) {
            field = value
            loadTask()
        }

    lateinit var initializedFolder: RecurringFolderTemplate

    /**
     * True only once a path is applied and a template has arrived, which buildTask needs to read
     * initializedFolder.
     */
    override fun hasPath() = super.hasPath() && ::initializedFolder.isInitialized

    private fun loadTask() {
        val itemSource = elemHelper.templateSource
        itemSource.findById(folderId)
            .subscribeOn(SingletonProvider.instance.getDefinition())
            .observeOn(a_2.a())
            .subscribe(::onTaskLoaded, ::handleLoadError)
    }

    private fun onTaskLoaded(task: RecurringFolderTemplate) {
        applyTask(task)
    }

    private fun handleLoadError(e: Throwable) {
        e.printStackTrace()
    }

    val events = EventObserverList<Unit>()

    private fun applyTask(task: RecurringFolderTemplate) {
        initializedFolder = task
        title.value = task.name
        depth.value = task.color
        progress.value = task.isAutoMove
        events.notifyEmpty()
    }

    fun buildTask(): RecurringFolderTemplate {
        // Throws if no path is applied; updateTask returns early in that case instead.
        val parent = lastPathItem!!
        // Only id, position and modification time are copied from the loaded template; parentId
        // comes from the current path.
        return createTask().apply {
            id = initializedFolder.id
            parentId = parent.id
            position = initializedFolder.position
            lastModificationTime = initializedFolder.lastModificationTime
        }
    }

    fun updateTask() {
        val parent = lastPathItem ?: return
        val updatedTask = buildTask()

        // The parentId from load time is passed beside the current parent node.
        elemHelper
            .forNode(parent)
            .update(parent, updatedTask, initializedFolder.parentId)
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
