/*
 * Edits an existing task. setElemId stores the id and loads the task on a background scheduler.
 * populateFields then fills the form fields, stores initializedTask and notifies resultSubject.
 * updateElem combines the form values with fields kept from the loaded task, and changeElemParent
 * places the result under the last path node. initializedTask is lateinit, so buildUpdatedElem and
 * updateElem throw until a load has finished, and hasPath stays false until then.
 */
package app.viewmodel

import android.app.Application
import app.domain.recurring.Task
import app.helpers.ElemHelper
import app.helpers.PathHelper
import app.liveevent.EventObserverList
import app.ui.SingletonProvider
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import java.util.Date

class EditTaskViewModel(
        application: Application,
        pathHelper: PathHelper,
        elemHelper: ElemHelper
): BaseDatedViewModel(
        application,
        pathHelper,
        elemHelper
){
    /**
     * The entry is built from the form, and then elemId is set on it so that it refers to the task
     * being edited.
     */
    override fun getCurrentElem() = buildEntry().also { it.id = elemId }

    override fun hasPath(): Boolean = super.hasPath() && ::initializedTask.isInitialized

    private var elemId: Long?= null

    lateinit var initializedTask: Task
    val resultSubject = EventObserverList<Unit>()

    private fun loadTaskById() {
        this.elemHelper.treeRepository.loadById(elemId)
                .subscribeOn(SingletonProvider.definition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(::populateFields,
                        { it.printStackTrace() })
    }

    /**
     * This runs on the main thread after loadTaskById succeeds. Listeners on resultSubject are
     * told only after every field has been set.
     */
    private fun populateFields(loadedTask: Task) {
        initializedTask =loadedTask
        title.value = loadedTask.name
        // A null startTime clears the time. Otherwise the stored milliseconds are wrapped in a
        // Date.
        setStartTimeValue(if(loadedTask.startTime == null) null else Date(loadedTask.startTime!!))
        flag.value = loadedTask.isCompleted2
        depth.value = loadedTask.parentId7
        setReminders(loadedTask.reminders)
        resultSubject.notifyEmpty()
    }

    /**
     * The new parent comes from the last path node's id. Id, progress, position, folder, category,
     * pin state, parentId3 and modification time are copied from the loaded task, so the edit
     * keeps them.
     */
    fun buildUpdatedElem(): Task {
        val path = lastPathItem!!
        val elem = buildEntry()
        elem.id = initializedTask.id
        elem.parentId = path.id
        elem.progress = initializedTask.progress
        elem.position = initializedTask.position
        elem.folderId = initializedTask.folderId
        elem.category = initializedTask.category
        elem.setPinned(initializedTask.isPinned)
        // A task without a folder takes selectedDate's time, written into the built entry's date
        // in place, and this needs a selected date. A task with a folder keeps the loaded task's
        // date object.
        if(initializedTask.folderId == null) elem.date.time = selectedDate!!.time
        else elem.date = initializedTask.date
        elem.parentId3 = initializedTask.parentId3
        elem.setTime(initializedTask.lastModificationTime)
        return elem
    }

    fun updateElem() {
        val lastPathItem = this.lastPathItem ?: return
        val elem = buildUpdatedElem()
        // oldId is the parent id from load time, so the repository can move the task from that
        // parent to the new one.
        this.elemHelper.repositoryFor(lastPathItem).changeElemParent(
                parent = lastPathItem,
                newInfo = elem,
                oldId = initializedTask.parentId)
                .subscribeOn(SingletonProvider.definition)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ navigateEvent.notifyEmpty() }, { it.printStackTrace() })
    }

    /**
     * Each call starts a new load, and fields are overwritten when that load returns.
     */
    fun setElemId(value: Long?) {
        elemId = value
        loadTaskById()
    }
}
