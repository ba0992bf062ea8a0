/*
 * Loads an existing recurring subtask template into the editor's shared fields and writes the
 * edited version back under its parent. Setting initializedTaskId starts an asynchronous database
 * read, and when it returns, processInitializedTask fills name, time, color and notifications and
 * then fires initializedTaskEvent. isInited stays false until that load has assigned
 * initializedTask. save builds updatedTask from the current fields plus the id, progress, position
 * and modification time carried over from the loaded template, and does nothing while parent is
 * null.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers

import java.util.Date

class RecurringSubtaskTemplateEditorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : RecurringSubtaskTemplateViewModel(application, pathHelper, elemHelper) {
    lateinit var initializedTask: RecurringSubtaskTemplate
    var initializedTaskId: Long? = null
        set(value) {
            field = value
            initTask()
        }
    val initializedTaskEvent: LiveEvent<Unit> = LiveEvent()

    private fun initTask() {
        // The read runs on the database scheduler and the result arrives on the main thread, where
        // LiveData values may be set directly; on error the trace is only printed, so
        // initializedTask can stay unassigned.
        elemHelper.recurringSubtaskTemplateInteractor.getById(initializedTaskId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    processInitializedTask(it)
                }, {
                    it.printStackTrace()
                })
    }

    private fun processInitializedTask(task: RecurringSubtaskTemplate) {
        initializedTask = task
        name.value = task.name
        // startTime holds epoch milliseconds, and null means the template has no start time.
        time = if (task.startTime == null) {
            null
        } else {
            Date(task.startTime!!)
        }
        color.value = task.color
        setNotifications(task.notifications)
        // Fired last so observers find every field already filled.
        initializedTaskEvent.call()
    }

    /**
     * The element for the path check is built from the current fields but carries
     * initializedTaskId, not a fresh id.
     */
    override fun getElemForCheckPath(): Elem {
        return createRecurringSubtaskTemplate().apply {
            id = initializedTaskId
        }
    }

    /**
     * parent!! throws if parent is null, which save checks first; reading this before the load has
     * assigned initializedTask throws UninitializedPropertyAccessException.
     */
    val updatedTask: RecurringSubtaskTemplate
        get() {
            val parent = parent!!
            return createRecurringSubtaskTemplate().apply {
                id = initializedTask.id
                // parentId comes from the current parent, which can differ from
                // initializedTask.parentId after the parent changes.
                parentId = parent.id
                progress = initializedTask.progress
                position = initializedTask.position
                lastModificationTime = initializedTask.lastModificationTime
            }
        }

    override fun isInited(): Boolean {
        return super.isInited() && this::initializedTask.isInitialized
    }

    /**
     * save updates
     */
    fun save() {
        val parent = parent ?: return
        val newChild = updatedTask
        val interactor = elemHelper.getElemWithChildrenInteractor(parent)
        // The old parent id is passed next to the new child, so the interactor gets both the
        // previous and the current parent.
        interactor.updateChild(parent, newChild, initializedTask.parentId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Fired only after the database update succeeds; on failure no event is sent.
                    saveCompletedEvent.call()
                }, {
                    it.printStackTrace()
                })
    }
}
