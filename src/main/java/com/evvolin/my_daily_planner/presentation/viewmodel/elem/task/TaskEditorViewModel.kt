/*
 * Loads an existing task by id, fills the shared form state from it and saves the edited version
 * back under the current parent. Setting initializedTaskId starts the load. isInited stays false
 * until the task arrives, and initializedTaskEvent fires once every field has been filled.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem.task

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.live_event.LiveEvent
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.helpers.PathHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import java.util.Date

class TaskEditorViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : TaskViewModel(application, pathHelper, elemHelper) {

    val initializedTaskEvent = LiveEvent<Unit>()
    var initializedTaskId: Long? = null
        set(value) {
            field = value
            initTask()
        }
    lateinit var initializedTask: Task

    override fun getElemForCheckPath(): Elem {
        return createTask().apply {
            id = initializedTaskId
        }
    }

    /**
     * Combines the form's values with the current parent's id and with the fields the form does
     * not edit, which are taken from the loaded task. Both parent and initializedTask must already
     * be set.
     */
    fun getUpdatedTask(): Task {
        val parent = parent!!
        return createTask().apply {
            id = initializedTask.id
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
     * Passes the updated task together with the loaded task's original parent id, so the
     * interactor gets both the old and the new parent after a path change. Completion fires
     * saveCompletedEvent on the main thread, and failures are only printed.
     */
    fun save() {
        parent?.let { parent ->
            val task = getUpdatedTask()
            elemHelper
                    .getElemWithChildrenInteractor(parent)
                    .updateChild(parent, task, initializedTask.parentId)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(Action {
                        saveCompletedEvent.call()
                    }, Consumer { exception ->
                        exception.printStackTrace()
                    })
        }
    }

    private fun initTask() {
        elemHelper
                .taskInteractor
                .getById(initializedTaskId)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(Consumer {
                    processInitializedTask(it)
                }, Consumer { exception ->
                    exception.printStackTrace()
                })
    }

    private fun processInitializedTask(task: Task) {
        initializedTask = task
        name.value = task.name
        description.value = task.description
        // Assigning time directly only updates the label and icons; unlike updateTime it adds or
        // moves no reminder. The task's stored reminders are then loaded as they are by
        // setNotifications below.
        if(task.startTime == null) {
            time = null
        } else {
            time = Date(task.startTime!!)
        }
        autoMove.value = task.autoMove
        color.value = task.color

        setNotifications(task.notifications)

        initializedTaskEvent.call()
    }

}
