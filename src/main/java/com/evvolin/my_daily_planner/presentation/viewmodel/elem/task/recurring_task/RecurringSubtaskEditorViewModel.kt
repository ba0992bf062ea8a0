/*
 * Edits an existing recurring subtask. Setting initializedTaskId loads the task off the main
 * thread. The result fills name, time, color and notifications, is kept in initializedTask, and is
 * announced through initializedTaskEvent. isInited stays false until that load completes, and
 * getUpdatedTask and save read initializedTask, which throws if accessed before then. On save, the
 * form is rebuilt into a task that keeps the stored id, progress, position, template link and
 * modification time, and the parent's interactor updates it together with its previous parent id.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date

class RecurringSubtaskEditorViewModel(
    application: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper
) : RecurringSubtaskViewModel(application, pathHelper, elemHelper) {
    /**
     * Every assignment starts a new load, including reassigning the same id.
     */
    var initializedTaskId: Long? = null; set(value) {
        field = value
        initTask()
    }

    val initializedTaskEvent = LiveEvent<Unit>()
    lateinit var initializedTask: RecurringSubtask


    private fun initTask() {
        elemHelper.recurringSubtaskInteractor
            .getById(initializedTaskId)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                processInitializedTask(it)
            }, {
                it.printStackTrace()
            })
    }

    private fun processInitializedTask(task: RecurringSubtask) {
        initializedTask = task

        name.value = task.name
        // A null startTime clears time; otherwise the stored milliseconds are wrapped in a Date.
        if (task.startTime == null) {
            time = null
        } else {
            time = Date(task.startTime!!)
        }
        color.value = task.color
        setNotifications(task.notifications)

        // Fired last, so observers see the fields already filled.
        initializedTaskEvent.call()
    }


    override fun getElemForCheckPath(): Elem {
        val task = createTask()
        // Unlike a plain createTask result, this copy carries the edited task's id.
        task.id = initializedTaskId
        return task
    }

    fun getUpdatedTask(): RecurringSubtask {
        val parent = parent!!

        val updatedTask = createTask()
        updatedTask.id = initializedTask.id
        // parentId comes from the current parent, which can differ from initializedTask.parentId
        // after the path changes; save passes both values.
        updatedTask.parentId = parent.id
        updatedTask.progress = initializedTask.progress
        updatedTask.position = initializedTask.position
        updatedTask.templateId = initializedTask.templateId
        updatedTask.template = initializedTask.template
        // A task without a template takes the form's date, which getDate must supply non-null
        // here; a task tied to a template keeps its stored date.
        if (initializedTask.templateId == null) {
            updatedTask.date = getDate()!!
        } else {
            updatedTask.date = initializedTask.date
        }
        updatedTask.lastModificationTime = initializedTask.lastModificationTime

        return updatedTask
    }

    // Общее

    override fun isInited(): Boolean =
        super.isInited() && this::initializedTask.isInitialized

    // Сохранение
    fun save() {
        val parent = parent
        if (parent != null) {
            val updatedTask = getUpdatedTask()

            // The original parentId is passed alongside updatedTask, whose parentId is the current
            // parent.
            elemHelper.getElemWithChildrenInteractor(parent)
                .updateChild(parent, updatedTask, initializedTask.parentId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    saveCompletedEvent.call()
                }, {
                    // Failures are only logged and no saveCompletedEvent fires.
                    it.printStackTrace()
                })
        }
    }
}
