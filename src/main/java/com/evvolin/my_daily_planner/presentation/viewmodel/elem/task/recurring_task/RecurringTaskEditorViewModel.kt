/*
 * Backs the screen that edits an existing recurring task. Assigning initializedTaskId loads the
 * task on the database scheduler, and on the main thread its values fill the inherited form
 * properties before initializedTaskEvent fires. save() rebuilds the task from the form, restores
 * the stored bookkeeping fields from the loaded task, and writes it back through the parent's
 * interactor.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

class RecurringTaskEditorViewModel(application: Application,
                                   pathHelper: PathHelper,
                                   elemHelper: ElemHelper) : RecurringTaskViewModel(application,
                                                                                    pathHelper,
                                                                                    elemHelper)
{

    /**
     * Snapshot loaded from the database and read by getUpdatedTask and save, so both need it set
     * first; isInited reports whether it is.
     */
    lateinit var initializedTask: RecurringTask

    var initializedTaskId: Long? = null
        set(value) {
            field = value
            // Every assignment starts a new load, even when the same id is assigned again.
            initTask()
        }

    val initializedTaskEvent = LiveEvent<Unit>()

    private fun initTask() =
            elemHelper.recurringTaskInteractor.getById(initializedTaskId)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   processInitializedTask(it)
                               },
                               {
                                   // Load errors are only logged and initializedTaskEvent does not
                                   // fire; after a failed first load initializedTask stays unset,
                                   // so isInited keeps returning false.
                                   it.printStackTrace()
                               })

    private fun processInitializedTask(task: RecurringTask) {
        initializedTask = task

        name.value = task.name
        // startTime holds epoch milliseconds; null means the task has no set time, and the form's
        // time is cleared to match.
        if (task.startTime == null)
            time = null
        else
            time = Date(task.startTime!!)
        autoMove.value = task.autoMove
        color.value = task.color

        setNotifications(task.notifications)

        // Fires only after every form field has been filled, so observers see a complete form.
        initializedTaskEvent.call()
    }

    override fun getElemForCheckPath(): Elem {
        val task = createTask()
        // Uses initializedTaskId rather than initializedTask, so this can be built before the load
        // finishes; the id stays null if none was assigned.
        task.id = initializedTaskId
        return task
    }

    /**
     * Throws if parent is null or initializedTask has not been loaded yet.
     */
    fun getUpdatedTask(): RecurringTask {
        val parent = this.parent!!
        return createTask().apply {
            id = initializedTask.id
            parentId = parent.id
            progress = initializedTask.progress
            position = initializedTask.position
            templateId = initializedTask.templateId
            template = initializedTask.template
            canceled = initializedTask.canceled
            // Only a task with no template takes the date picked in the form, copied into the new
            // object's date in place; a task linked to a template keeps its stored date, e.g. with
            // templateId 5 the result keeps initializedTask.date whatever getDate() returns.
            if (initializedTask.templateId == null)
                date.time = this@RecurringTaskEditorViewModel.getDate()!!.time
            else
                date = initializedTask.date
            lastModificationTime = initializedTask.lastModificationTime
        }
    }

    override fun isInited() = super.isInited() && ::initializedTask.isInitialized

    fun save() {
        // Nothing is saved while parent is null; initializedTask.parentId passes the parent the
        // task had when loaded, alongside the current parent.
        parent?.let { parent ->
            elemHelper.getElemWithChildrenInteractor(parent).updateChild(parent,
                                                                         getUpdatedTask(),
                                                                         initializedTask.parentId)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                                   saveCompletedEvent.call()
                               },
                               {
                                   // Failures are only logged and saveCompletedEvent is not fired.
                                   it.printStackTrace()
                               })
        }
    }

}
