/*
 * Keeps recurring task instances in step with the templates they were generated from. After
 * start(), three listeners take template events on the db scheduler. Appended subtask templates,
 * subtask templates moved to another parent and reordered subtask templates are copied onto the
 * matching task instances. Public methods handle a newly created task, a deleted template and an
 * updated template, each working on the tasks returned by getAllByTemplateId. All of the event
 * paths and deletion share checkDateWhenProcessTemplateEvent, which decides whether tasks dated
 * before today are touched.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

class RecurringTaskManager(
    private val elemHelper: ElemHelper,
    private val taskTemplateInteractor: RecurringTaskTemplateInteractor,
    private val taskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor,
    val recurringTaskInteractor: RecurringTaskInteractor,
    private val recurringTaskWithChildrenInteractor: RecurringTaskWithChildrenInteractor,
    private val recurringSubtaskManager: RecurringSubtaskManager
) {

    /**
     * Emits once after a change-parent event has been fully processed, meaning the old subtasks
     * were deleted and the new ones appended. It is emitted on the db scheduler thread.
     */
    val finishProcessChangeParnetElemEvent: PublishSubject<Unit> = PublishSubject.create<Unit>()

    /**
     * When true, template events reach only tasks dated today or later, and an update leaves past
     * tasks alone. When false, past tasks are changed as well.
     */
    var checkDateWhenProcessTemplateEvent = true

    private fun appendSubtask(
        recurringTask: RecurringTask,
        childTemplate: RecurringSubtaskTemplate
    ): Completable {
        // Loads the task's children, appends one subtask built from the template, and then drops
        // the created subtask so that only completion is reported.
        return recurringTaskWithChildrenInteractor.initElemWithChildren(recurringTask)
            .flatMapSingle { appendSubtask(it, childTemplate) }
            .flatMapCompletable { Completable.complete() }
    }

    private fun appendSubtask(
        recurringTaskWithChildren: RecurringTaskWithChildren,
        childTemplate: RecurringSubtaskTemplate
    ): Single<RecurringSubtask> {
        // Builds the subtask for the task's own date, links it to its template, appends it to the
        // task and emits the same subtask object once the append completes.
        return RecurringSubtaskInteractor.createByTemplate(
            childTemplate,
            recurringTaskWithChildren.date
        )
            .let {
                it.template = childTemplate
                recurringTaskWithChildrenInteractor.append(recurringTaskWithChildren, it)
                    .toSingleDefault(it)
            }
    }

    private fun observeToAppendSubtaskTemplateEvent() {
        // Each appended element is cast to RecurringSubtaskTemplate, so this listener expects only
        // subtask templates on this stream.
        taskTemplateWithChildrenInteractor.appendElemEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable { processAppendSubtaskTemplateEvent(it as RecurringSubtaskTemplate) }
            .subscribe()
    }

    private fun observeToChangeParentEvent() {
        taskTemplateWithChildrenInteractor.changeParentEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable {
                // The defer makes the notification fire only when the change has finished, not
                // when the chain is assembled.
                processChangeParentEvent(it)
                    .andThen(
                        Completable.defer {
                            finishProcessChangeParnetElemEvent.onNext(Unit)

                            return@defer Completable.complete()
                        }
                    )
            }
            .subscribe()
    }

    private fun observeToMoveEvent() {
        taskTemplateWithChildrenInteractor.moveElemEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable { processMoveEvent(it) }
            .subscribe()
    }

    private fun processAppendSubtaskTemplateEvent(
        appendedTemplate: RecurringSubtaskTemplate
    ): Completable {
        // A subtask template's parentId is the task template id, so this finds every task
        // generated from that template. For example, with the flag true, a task dated yesterday is
        // skipped and one dated tomorrow gets the new subtask.
        return recurringTaskInteractor.getAllByTemplateId(appendedTemplate.parentId)
            .toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= Sf.today.time || !checkDateWhenProcessTemplateEvent }
            .flatMapCompletable { appendSubtask(it, appendedTemplate) }
    }

    internal fun processChangeParentEvent(data: ElemWithChildrenInteractor.ChangeParentEventData): Completable {
        // A parent change is handled as removal from the old parent's tasks followed by appending
        // to the new parent's tasks. The defer builds the append lookup only after the deletion
        // has completed.
        val subtaskTemplate = data.elem as RecurringSubtaskTemplate

        return recurringSubtaskManager.processDeleteTemplateEvent(subtaskTemplate)
            .andThen(Completable.defer { processAppendSubtaskTemplateEvent(subtaskTemplate) })
    }

    private fun processCreatedRecurringTask(recurringTaskWithChildren: RecurringTaskWithChildren): Completable {
        // Resolves the template behind the new task so that each of its subtask templates can be
        // instantiated on the task.
        return taskTemplateWithChildrenInteractor.getById(recurringTaskWithChildren.templateId)
            .flatMapCompletable { processCreatedRecurringTask(recurringTaskWithChildren, it) }
    }

    private fun processCreatedRecurringTask(
        recurringTask: RecurringTaskWithChildren,
        template: RecurringTaskTemplateWithChildren
    ): Completable {
        // One subtask is created per child template, and each created subtask is then passed to
        // the subtask manager.
        return Observable.just(template)
            .flatMapIterable { it.children }
            .map { it as RecurringSubtaskTemplate }
            .flatMapSingle { appendSubtask(recurringTask, it) }
            .flatMapCompletable { recurringSubtaskManager.processRecurringSubtaskCreated(it) }
    }

    private fun processMoveEvent(data: ElemWithChildrenInteractor.MoveElemEventData): Completable {
        // This parent template already holds its children in the order after the move.
        val children = data.parent as RecurringTaskTemplateWithChildren

        return recurringTaskInteractor.getAllByTemplateId(children.id)
            .toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= Sf.today.time || !checkDateWhenProcessTemplateEvent }
            .flatMapMaybe { recurringTaskWithChildrenInteractor.initElemWithChildren(it) }
            .filter { it.childCount() == children.childCount() }
            // only tasks whose subtasks are still in the template's order from before the move
            .filter {
                // Example of moving 3 to 1: the template now has the moved item at 1 and the old
                // item 1 at 2, which is newPosition+1. An unmoved task must have the moved item's
                // subtask at 3 and the subtask of the item now at 2 still at 1. Moving 1 to 3 uses
                // newPosition-1 instead.
                val template1 = children.getChild(data.newPosition) as RecurringSubtaskTemplate
                val template2 = if (data.lastPosition > data.newPosition) {
                    children.getChild(data.newPosition + 1) as RecurringSubtaskTemplate
                } else {
                    children.getChild(data.newPosition - 1) as RecurringSubtaskTemplate
                }
                val subtask1 = it.getChild(data.lastPosition) as RecurringSubtask
                val subtask2 = it.getChild(data.newPosition) as RecurringSubtask

                return@filter template1.id == subtask1.templateId && template2.id == subtask2.templateId
            }
            .flatMapCompletable {
                // Repeats the template's reorder on each task that passed the checks.
                recurringTaskWithChildrenInteractor.moveChild(
                    it,
                    data.lastPosition,
                    data.newPosition
                )
            }
    }

    private fun updateRecurringTaskByTemplate(
        recurringTask: RecurringTask,
        template: RecurringTaskTemplate
    ): Completable {
        // This must be read before startTime is overwritten below, because the assignment can
        // change startTimeCode.
        val startTimeChanged = recurringTask.startTimeCode != template.startTimeCode

        recurringTask.name = template.name
        recurringTask.color = template.color
        recurringTask.startTime = template.startTime
        recurringTask.finishTime = template.finishTime

        // Replaces the task's notifications with copies of the template's. Each copy is bound to
        // this task's id and to the date code of the task's date.
        recurringTask.notifications.apply {
            clear()
            template.notifications.forEach {
                recurringTask.appendNotification(
                    it.copy(
                        null,
                        recurringTask.id,
                        DateCodeHelper.longDateToDateCode(
                            recurringTask.date.time
                        )
                    )
                )
            }
        }

        // A changed start time is saved through the parent's with-children interactor via
        // updateChild. Otherwise the task is updated directly.
        return if (startTimeChanged) {
            elemHelper.getElemWithChildren(recurringTask.parentId)
                .flatMapCompletable { parent ->
                    elemHelper.getElemWithChildrenInteractor(parent)
                        .updateChild(parent, recurringTask as Elem, recurringTask.parentId)
                }
        } else {
            recurringTaskInteractor.update(recurringTask as CommonTask)
        }
    }

    fun deleteRecurringTask(
        recurringTask: RecurringTask
    ): Completable {
        // Deletion goes through the parent container's interactor rather than the task interactor.
        return elemHelper.getElemWithChildren(recurringTask.parentId)
            .flatMapCompletable { parent ->
                elemHelper.getElemWithChildrenInteractor(parent)
                    .delete(parent, recurringTask as Elem)
            }
    }

    /**
     * Entry point for a freshly created task: loads its children and fills in subtasks from its
     * template.
     */
    fun processCreatedRecurringTask(recurringTask: RecurringTask): Completable {
        return recurringTaskWithChildrenInteractor.initElemWithChildren(recurringTask)
            .flatMapCompletable { processCreatedRecurringTask(it) }
    }

    fun processDeleteRecurringTaskTemplate(
        recurringTaskTemplate: RecurringTaskTemplate
    ): Completable {
        // With the flag true, tasks dated before today are kept and only current and future ones
        // are deleted.
        return recurringTaskInteractor.getAllByTemplateId(recurringTaskTemplate.id)
            .toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= Sf.today.time || !checkDateWhenProcessTemplateEvent }
            .flatMapCompletable { deleteRecurringTask(it) }
    }

    /**
     * Returns the tasks that were deleted. The branches are checked in order. A task dated before
     * the template's start date is deleted even if it is in the past. Other past tasks are skipped
     * while the flag is true. A task on a scheduled date is updated, and any remaining task is
     * deleted.
     */
    fun processUpdateTemplateEvent(
        template: RecurringTaskTemplate
    ): Single<LinkedList<RecurringTask>> {
        // These lists are filled as side effects of the first stage and are created anew on each
        // call.
        val deletedTasks = LinkedList<RecurringTask>()
        val updatedTasks = LinkedList<RecurringTask>()

        return recurringTaskInteractor.getAllByTemplateId(template.id)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable {
                when {
                    it.date.time < template.startDate.time -> {
                        deletedTasks.add(it)
                        deleteRecurringTask(it)
                    }
                    it.date.time < Sf.today.time && checkDateWhenProcessTemplateEvent -> {
                        Completable.complete()
                    }
                    template.hasTaskOnDate(it.date) -> {
                        updatedTasks.add(it)
                        updateRecurringTaskByTemplate(it, template)
                    }
                    else -> {
                        deletedTasks.add(it)
                        deleteRecurringTask(it)
                    }
                }
            }
            .toSingleDefault(elemHelper.dayInteractor.loadedDays)
            .toObservable()
            .flatMapIterable { it }
            .flatMapCompletable { day ->
                if (template.hasTaskOnDate(day.date)) {
                    // For a scheduled day with no updated task, the day's children are initialised
                    // and the result is discarded.
                    updatedTasks.find { it.date.time == day.date.time }
                        ?.let {
                            Completable.complete()
                        } ?: run {
                        elemHelper.dayWithChildrenInteractor.initElemWithChildren(day)
                            .flatMapCompletable {
                                Completable.complete()
                            }
                    }
                } else {
                    Completable.complete()
                }
            }
            .toSingleDefault(deletedTasks)
    }

    /**
     * Subscribes the three template-event listeners. Template events are propagated only after
     * this has been called.
     */
    fun start() {
        observeToAppendSubtaskTemplateEvent()
        observeToChangeParentEvent()
        observeToMoveEvent()
    }
}
