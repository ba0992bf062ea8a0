/*
 * Edits an existing Folder. setTaskId stores the id and starts an asynchronous load. applyTask
 * copies the loaded folder into the editor fields and fires the save signal. saveTask merges the
 * edited fields with identity data kept from the loaded folder, sends the update through the
 * handler for the last path item, and fires the navigate event on success.
 */
package app.viewmodel

import android.app.Application
import app.checklist.BaseItem
import app.domain.recurring.Folder
import app.helper.ElemHelper
import app.helper.PathHelper
import app.liveevent.EventObserverList
import app.ui.SingletonProvider
import java.util.Date

class TaskViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : BaseTaskViewModel2(application, pathHelper, elemHelper) {

    private var taskId: Long? = null
    /**
     * Set only by applyTask; reading it before a load completes throws.
     */
    lateinit var initializedTask: Folder

    private val saveSignal = EventObserverList<Unit>()

    private fun loadTask() {
        elemHelper.getFolderSource().loadFolder(taskId)
                .s(SingletonProvider.definition)
                .o(y5.a_2.a())
                .p(
                        { applyTask(it) },
                        { it.printStackTrace() }
                )
    }

    /**
     * Fires the save signal last, after every field has been filled from the folder.
     */
    private fun applyTask(d: Folder) {
        initializedTask = d
        title.o(d.getName())
        setStartTimeValue(d.getStartTime()?.let { Date(it) })
        depth.o(d.getColor())
        slots = d.notifications
        saveSignal.notifyEmpty()
    }

    override fun getCurrentElem(): BaseItem {
        val c = buildTaskFromFields()
        c.setId(taskId)
        return c
    }

    /**
     * Until a load finishes the path counts as absent, which protects buildUpdatedTask and
     * saveTask from reading the unset folder.
     */
    override fun hasPath(): Boolean {
        return super.hasPath() && ::initializedTask.isInitialized
    }

    fun getSaveSignal(): EventObserverList<Unit> {
        return saveSignal
    }



    /**
     * Id, progress, position and time come from the loaded folder, but the parent is the last path
     * item, and lastPathItem must be non-null here.
     */
    fun buildUpdatedTask(): Folder {
        val b = lastPathItem!!

        val d = buildTaskFromFields()
        // Override some values
        d.setId(initializedTask.getId())
        d.setParentId(b.getId())
        d.setProgress(initializedTask.progress)
        d.setPosition(initializedTask.getPosition())
        d.setTime(initializedTask.time2)
        return d
    }

    fun saveTask() {
        // Returns silently without a path item; otherwise the loaded folder's original parent id
        // is passed alongside the updated folder.
        val b = lastPathItem ?: return
        val d = buildUpdatedTask()
        elemHelper.getHandlerFor(b).updateFolder(b, d, initializedTask.getParentId())
                .s(SingletonProvider.definition)
                .n(y5.a_2.a())
                .q(
                        { this.getNavigateEvent().notifyEmpty() },
                        { it.printStackTrace() }
                )

    }

    /**
     * Every call starts a fresh load, and a null id is passed straight to loadFolder.
     */
    fun setTaskId(taskId: Long?) {
        this.taskId = taskId
        this.loadTask()
    }
}
