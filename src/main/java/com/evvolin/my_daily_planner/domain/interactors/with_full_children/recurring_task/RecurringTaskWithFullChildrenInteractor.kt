/*
 * Assembles recurring tasks together with their full subtask trees by plugging recurring-task
 * storage into the shared logic of ElemWithFullChildrenCommonInteractor. Task-level reads,
 * searches, moves and deletes go to taskWithChildrenInteractor. Subtask lookups and subtask
 * updates go to subtaskWithFullChildrenInteractor. The event subjects are forwarded rather than
 * owned, so subscribers here see the same emissions as subscribers of the task interactor.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenCommonInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringTaskWithFullChildrenInteractor(
    private val taskWithChildrenInteractor: RecurringTaskWithChildrenInteractor,
    private val subtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor
) : ElemWithFullChildrenCommonInteractor<RecurringTaskWithFullChildren, RecurringTaskWithChildren>() {

    /**
     * Override hook that wraps a loaded task with children in the full-children type.
     */
    override fun createElemWithFullChildren(elem: RecurringTaskWithChildren): RecurringTaskWithFullChildren {
        return RecurringTaskWithFullChildren(elem)
    }

    /**
     * Loads each task of the template again through getById so that every result carries its
     * subtask tree. A task whose lookup completes empty is dropped from the list. Because
     * flatMapMaybe merges the lookups, list order follows emission order rather than query order.
     */
    fun getAllByTemplateId(templateId: Long?): Single<List<RecurringTaskWithFullChildren>> {
        return taskWithChildrenInteractor.taskInteractor.getAllByTemplateId(templateId)
            .toObservable()
            .flatMapIterable { it }
            .flatMapMaybe { task -> getById(task.id) }
            .toList()
    }

    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        // The identity map only widens the element type to ElemWithFullChildren, since Maybe's
        // type parameter is invariant.
        return subtaskWithFullChildrenInteractor.getById(elem.id, deep).map { it }
    }

    override fun withChildrenInteractorMoveChild(
        elemWithChildren: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return taskWithChildrenInteractor.moveChild(elemWithChildren, lastPosition, newPosition)
    }

    override fun withChildrenInteractorDelete(elemWithChildren: ElemWithChildren, elem: Elem): Completable {
        return taskWithChildrenInteractor.delete(elemWithChildren, elem)
    }

    override fun updateChild(elem: Elem) : Completable {
        // Only recurring subtasks are accepted as children here. Any other type throws as soon as
        // this is called, not as an error inside the returned Completable.
        if (elem is RecurringSubtask) {
            return subtaskWithFullChildrenInteractor.updateChild(elem)
        } else
            throw UndefineElemTypeException()
    }

    override fun withChildrenInteractorGetById(id: Long?): Maybe<RecurringTaskWithChildren> {
        return taskWithChildrenInteractor.getById(id)
    }

    override fun withChildrenInteractorSearch(searchText: String): Single<List<RecurringTaskWithChildren>> {
        return taskWithChildrenInteractor.search(searchText)
    }

    /**
     * Each getter reads the subject from taskWithChildrenInteractor on every access, so no
     * separate stream is created here.
     */
    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = taskWithChildrenInteractor.changeParentEvent

    val appendElemEvent: PublishSubject<Elem>
        get() = taskWithChildrenInteractor.appendElemEvent

    val deleteElemEvent: PublishSubject<Elem>
        get() = taskWithChildrenInteractor.deleteElemEvent

    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = taskWithChildrenInteractor.moveElemEvent

    val updateEvent: PublishSubject<Elem>
        get() = taskWithChildrenInteractor.updateEvent

}
