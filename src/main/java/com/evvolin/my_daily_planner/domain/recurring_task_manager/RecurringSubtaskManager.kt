/*
 * Keeps concrete recurring subtasks in step with the subtask templates they were made from. Once
 * start() subscribes, each template event (append, update, delete, change of parent, move) is
 * handled on the db scheduler by loading the subtasks for the relevant template id and applying
 * the same change to each of them. Unless checkDateWhenProcessTemplateEvent is cleared, only
 * subtasks dated on or after Sf.today are touched. Separately, processRecurringSubtaskCreated
 * builds a new subtask's child tree from its template, level by level, using a work queue. Two
 * subjects signal when delete and change-of-parent handling has finished.
 */
package com.evvolin.my_daily_planner.domain.recurring_task_manager

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ElemHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.LinkedList

class RecurringSubtaskManager(
    private var elemHelper: ElemHelper,
    private var taskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor,
    private var subtaskTemplateWithChildrenInteractor: RecurringSubtaskTemplateWithChildrenInteractor,
    private var subtaskInteractor: RecurringSubtaskInteractor,
    private var subtaskInteractorWithChildren: RecurringSubtaskWithChildrenInteractor
) {

    /**
     * Emits one Unit per changeParentEvent, only after that event's subtasks have been removed and
     * re-added.
     */
    val finishProcessChangeParnetElemEvent = PublishSubject.create<Unit>()
    val finishProcessDeleteElemEvent = PublishSubject.create<Unit>()
    /**
     * When true, template events skip subtasks dated before Sf.today. When false, past subtasks
     * are rewritten too.
     */
    var checkDateWhenProcessTemplateEvent = true

    /**
     * Loads the subtask with its children and appends one child made from the template. The
     * created subtask is discarded here; only completion matters.
     */
    private fun appendSubtask(
        recurringTask: RecurringSubtask,
        subtaskTemplate: RecurringSubtaskTemplate
    ): Completable {
        return subtaskInteractorWithChildren
            .initElemWithChildren(recurringTask)
            .flatMapSingle { appendSubtask(it, subtaskTemplate) }
            .flatMapCompletable { Completable.complete() }
    }

    /**
     * The child gets the parent's date and a reference to its template, and is appended to the
     * parent. The child is then emitted, so callers can queue it and expand its own children.
     */
    private fun appendSubtask(
        recurringTask: RecurringSubtaskWithChildren,
        subtaskTemplate: RecurringSubtaskTemplate
    ): Single<RecurringSubtask> {
        return RecurringSubtaskInteractor
            .createByTemplate(subtaskTemplate, recurringTask.date)
            .apply {
                template = subtaskTemplate
            }.let {
                subtaskInteractorWithChildren
                    .append(recurringTask, it)
                    .toSingleDefault(it)
            }
    }

    /**
     * Deletion goes through the parent found by parentId. It uses whichever interactor elemHelper
     * picks for that parent's kind.
     */
    private fun deleteRecurringSubtask(
        recurringSubtask: RecurringSubtask
    ): Completable {
        return elemHelper
            .getElemWithChildren(recurringSubtask.parentId)
            .flatMapCompletable {
                elemHelper.getElemWithChildrenInteractor(it)
                    .delete(it, recurringSubtask)
            }
    }

    /**
     * The cast assumes every appended element in this stream is a RecurringSubtaskTemplate.
     */
    private fun observeToAppendTemplateEvent() {
        subtaskTemplateWithChildrenInteractor.appendElemEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable { processAppendTemplateEvent(it as RecurringSubtaskTemplate) }
            .subscribe()
    }

    private fun observeToChangeParentEvent() {
        subtaskTemplateWithChildrenInteractor.changeParentEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable {
                // Deferred so finishProcessChangeParnetElemEvent fires when processing completes,
                // not when the chain is assembled.
                processChangeParentEvent(it).andThen(Completable.defer {
                    finishProcessChangeParnetElemEvent.onNext(Unit)
                    Completable.complete()
                })
            }.subscribe()
    }

    private fun observeToDeleteTemplateEvent() {
        // Deletions of task templates and of subtask templates are both routed to the same
        // handler.
        observeToDeleteTemplateEvent(taskTemplateWithChildrenInteractor.deleteElemEvent)
        observeToDeleteTemplateEvent(subtaskTemplateWithChildrenInteractor.deleteElemEvent)
    }

    private fun observeToDeleteTemplateEvent(event: PublishSubject<Elem>) {
        event.observeOn(SchedulersHelper.db())
            .flatMapCompletable {
                processDeleteTemplateEvent(it as RecurringSubtaskTemplate)
                    .andThen(Completable.defer {
                        finishProcessDeleteElemEvent.onNext(Unit)
                        Completable.complete()
                    })
            }
            .subscribe()
    }

    private fun observeToMoveEvent() {
        subtaskTemplateWithChildrenInteractor.moveElemEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable { processMoveEvent(it) }
            .subscribe()
    }

    private fun observeToUpdateTemplateEvent() {
        subtaskTemplateWithChildrenInteractor.updateEvent
            .observeOn(SchedulersHelper.db())
            .flatMapCompletable { processUpdateTemplateEvent(it as RecurringSubtaskTemplate) }
            .subscribe()
    }

    private fun processAppendTemplateEvent(
        appendedTemplate: RecurringSubtaskTemplate
    ): Completable {
        // The new template's parentId is the id of the template it was added under. Each subtask
        // made from that parent template receives a matching new child.
        return subtaskInteractor.getAllByTemplateId(appendedTemplate.parentId).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= Sf.today.time || !checkDateWhenProcessTemplateEvent }
            .flatMapCompletable { appendSubtask(it, appendedTemplate) }
    }

    private fun processChangeParentEvent(
        data: ElemWithChildrenInteractor.ChangeParentEventData
    ): Completable {
        val appendedTemplate = data.elem as RecurringSubtaskTemplate
        // A change of parent is handled as a delete followed by an append. The append is deferred
        // so its query runs only after the deletes have finished.
        return processDeleteTemplateEvent(appendedTemplate)
            .andThen(Completable.defer { processAppendTemplateEvent(appendedTemplate) })
    }

    private fun processMoveEvent(
        data: ElemWithChildrenInteractor.MoveElemEventData
    ): Completable {
        // data.parent already reflects the move. The filters below keep only subtasks whose
        // children still match the template's order from before the move. For example, with
        // [A,B,C,D] and B moved from 1 to 3, the template is now [A,C,D,B]. The neighbour is then
        // index 2 (D), and the subtask must have B's copy at 1 and D's copy at 3.
        val taskTemplate = data.parent as RecurringSubtaskTemplateWithChildren

        return subtaskInteractor.getAllByTemplateId(taskTemplate.id).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= Sf.today.time || !checkDateWhenProcessTemplateEvent }
            .flatMapMaybe { subtaskInteractorWithChildren.initElemWithChildren(it) }
            .filter { it.childCount() == taskTemplate.childCount() }
            .filter {
                // The subtask's children must still be in the order the template had before the move
                val movedTemplate = taskTemplate.getChild(data.newPosition) as RecurringSubtaskTemplate
                val neighbourTemplate = taskTemplate.getChild(
                    if (data.lastPosition > data.newPosition) data.newPosition + 1 else data.newPosition - 1
                ) as RecurringSubtaskTemplate
                val movedSubtask = it.getChild(data.lastPosition) as RecurringSubtask
                val neighbourSubtask = it.getChild(data.newPosition) as RecurringSubtask
                movedTemplate.id == movedSubtask.templateId &&
                        neighbourTemplate.id == neighbourSubtask.templateId
            }
            .flatMapCompletable {
                // Applies the same index move to each subtask that passed the checks above.
                subtaskInteractorWithChildren.moveChild(it, data.lastPosition, data.newPosition)
            }
    }

    /**
     * Removes every matching subtask made from this template, wherever its parent is. It is also
     * reused for the delete half of a change of parent.
     */
    fun processDeleteTemplateEvent(
        template: RecurringSubtaskTemplate
    ): Completable {
        return subtaskInteractor.getAllByTemplateId(template.id).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= Sf.today.time || !checkDateWhenProcessTemplateEvent }
            .flatMapCompletable { deleteRecurringSubtask(it) }
    }

    /**
     * Expands the whole template tree under a newly created subtask. The first level is built,
     * then each created child is popped from the queue and expanded in turn. The loop stops once
     * created subtasks add no further children.
     */
    fun processRecurringSubtaskCreated(
        recurringSubtask: RecurringSubtask
    ): Completable {
        return subtaskInteractorWithChildren
            .initElemWithChildren(recurringSubtask)
            .flatMapCompletable {
                Completable.fromAction {
                    // blockingGet is used inside fromAction, so the whole expansion runs
                    // synchronously on the subscribing thread.
                    val pendingSubtasks = processRecurringSubtaskCreated(it).blockingGet()

                    while (pendingSubtasks.isNotEmpty()) {
                        with(pendingSubtasks.removeFirst().let {
                            subtaskInteractorWithChildren.initElemWithChildren(it).blockingGet()
                                as RecurringSubtaskWithChildren
                        }) {
                            // Children created for this node are queued behind the ones already
                            // waiting. This gives a breadth-first walk down the template
                            // hierarchy.
                            pendingSubtasks.addAll(processRecurringSubtaskCreated(this).blockingGet())
                        }
                    }
                }
            }
    }

    private fun processRecurringSubtaskCreated(
        recurringTask: RecurringSubtaskWithChildren
    ): Single<LinkedList<RecurringSubtask>> {
        // Looks up the subtask's own template so its children can be instantiated under this
        // subtask.
        return subtaskTemplateWithChildrenInteractor.getById(recurringTask.templateId)
            .flatMapSingle { processRecurringSubtaskCreated(recurringTask, it) }
    }

    private fun processRecurringSubtaskCreated(
        recurringTask: RecurringSubtaskWithChildren,
        template: RecurringSubtaskTemplateWithChildren
    ): Single<LinkedList<RecurringSubtask>> {
        // Produces one new child subtask per child template. The results are collected into a
        // LinkedList for use as the caller's queue.
        return Observable.just(template)
            .flatMapIterable { it.children }
            .map { it as RecurringSubtaskTemplate }
            .flatMapSingle { appendSubtask(recurringTask, it) }
            .toList().map { LinkedList(it) }
    }

    private fun processUpdateTemplateEvent(
        template: RecurringSubtaskTemplate
    ): Completable {
        return subtaskInteractor.getAllByTemplateId(template.id).toObservable()
            .flatMapIterable { it }
            .filter { it.date.time >= Sf.today.time || !checkDateWhenProcessTemplateEvent }
            .flatMapCompletable { updateRecurringTaskNotifications(it, template) }
    }

    private fun updateRecurringTaskNotifications(
        recurringSubtask: RecurringSubtask,
        template: RecurringSubtaskTemplate
    ): Completable {
        // Compared before the fields are overwritten, since the start time is copied from the
        // template below.
        val needMove = recurringSubtask.startTimeCode != template.startTimeCode

        // Template fields replace the subtask's own. Existing notifications are dropped and
        // rebuilt from the template.
        recurringSubtask.apply {
            name = template.name
            color = template.color
            startTime = template.startTime
            finishTime = template.finishTime
        }.notifications.clear()

        // Each copy gets a null id so it is stored as a new notification. It is bound to this
        // subtask's id and dateCode instead of the template's.
        template.notifications.forEach {
            recurringSubtask.appendNotification(
                it.copy(
                    id = null,
                    taskId = recurringSubtask.id,
                    dateCode = recurringSubtask.dateCode
                )
            )
        }

        // When the start time changed, saving goes through the parent interactor's updateChild.
        // Otherwise a plain update of the subtask is enough.
        return if (needMove) {
            elemHelper.getElemWithChildren(recurringSubtask.parentId).flatMapCompletable {
                elemHelper.getElemWithChildrenInteractor(it)
                    .updateChild(it, recurringSubtask, recurringSubtask.parentId)
            }
        } else subtaskInteractor.update(recurringSubtask)

    }

    /**
     * Each call adds a fresh set of subscriptions, so calling it twice would handle every template
     * event twice.
     */
    fun start() {
        observeToDeleteTemplateEvent()
        observeToUpdateTemplateEvent()
        observeToAppendTemplateEvent()
        observeToChangeParentEvent()
        observeToMoveEvent()
    }
}
