/*
 * Edit version of the task form. setTaskId loads a stored task, and bindTask copies its name,
 * description, start time, pinned flag, colour and notifications into the form before finishEvent
 * signals that loading is done. hasPath stays false until that load has finished. updateTask
 * rebuilds the task from the form and hands it to the element helper for the last path node.
 */
package app.editor

import android.app.Application
import app.liveevent.EventObserverList
import app.ui.SingletonProvider
import helper.ElemHelper
import helper.PathHelper
import java.util.Date

/*
 *
 * Модель представления для экрана добавления/редактирования задачи.
 *
 * */

class TaskEditViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : TaskViewModel(application, pathHelper, elemHelper) {
    /**
     * Unlike buildTask alone, the result carries the id given to setTaskId.
     */
    override val currentElem: app.checklist.BaseItem
        get() {
            val result = buildTask()
            result.setId(taskId)
            return result
        }

    private var taskId: Long? = null

    lateinit var initializedTask: app.checklist.Note

    val finishEvent = EventObserverList<Unit>()

    override fun hasPath(): Boolean {
        return super.hasPath() && ::initializedTask.isInitialized
    }

    /**
     * Id, progress, position and time2 come from the loaded task, and the parent comes from the
     * current path. lastPathItem must be non-null here.
     */
    fun buildTaskFromInitialized(): app.checklist.Note {
        val parent = lastPathItem!!
        val task = buildTask()

        task.setId(initializedTask.id)
        task.setParentId(parent.id)
        task.setProgress(initializedTask.progress)
        task.setPosition(initializedTask.position)
        task.setTime(initializedTask.time2)

        return task
    }

    fun updateTask() {
        val parent = lastPathItem ?: return
        val task = buildTaskFromInitialized()

        // The loaded task's former parent id is passed along with the new parent.
        elemHelper.helperFor(parent)
            .update(parent, task, initializedTask.parentId)
            .s(SingletonProvider.definition)
            .n(y5.a_2.a()).q(
                { navigateEvent.notifyEmpty() },
                { it.printStackTrace() }
            )
    }

    private fun loadTask() {
        this.elemHelper.taskHelper().findTask(this.taskId).s(SingletonProvider.definition).o(
            y5.a_2.a()
        ).p(
            {
                // The cast assumes findTask yields a Note.
                val task = it as app.checklist.Note
                bindTask(task)
            }, { it.printStackTrace() }
        )
    }

    private fun bindTask(task: app.checklist.Note) {
        initializedTask = task

        title.o(task.name)
        nameText.o(task.description)

        val time = task.startTime
        val date = if (time == null) null else Date(time)

        setStartTimeValue(date)
        allDayEnabled.o(task.isPinned())
        depth.o(task.color)
        // The stored notifications replace any slots held so far.
        setSlots(task.notifications)
        finishEvent.notifyEmpty()
    }

    fun setTaskId(id: Long?) {
        this.taskId = id
        loadTask()
    }
}
