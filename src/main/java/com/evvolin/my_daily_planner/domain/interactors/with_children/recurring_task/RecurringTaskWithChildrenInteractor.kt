/*
 * Adapts the generic parent-with-children interactor to recurring tasks whose children are
 * recurring subtasks. RecurringTaskInteractor, kept public, loads parents, runs search and
 * supplies updateEvent. RecurringSubtaskInteractor handles every child write, listing and
 * renumbering, each keyed by the parent's id. The base class calls these overrides, and search
 * reuses its initElemWithChildren to attach children to every match.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringTaskWithChildrenInteractor(
    val taskInteractor: RecurringTaskInteractor,
    private val subtaskInteractor: RecurringSubtaskInteractor,
    repositoryManager: RepositoryManager,
    elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<RecurringTaskWithChildren, RecurringTask>
        (repositoryManager, elemIdInteractor) {

    override fun createElemWithChildren(elem: RecurringTask): ElemWithChildren =
        RecurringTaskWithChildren(elem)

    /**
     * A child that is not a RecurringSubtask throws UndefineElemTypeException immediately from
     * this call rather than inside the returned Completable; deleteChild and insertChild do the
     * same.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtask -> subtaskInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun updatePositionsAfterMoveToTop(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        // Only the parent's id reaches the subtask interactor, which ties the reordering to that
        // task's subtasks.
        return subtaskInteractor.updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
    }

    override fun updatePositionsAfterMoveToBottom(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return subtaskInteractor.updatePositionsAfterMoveToBottom(
            parent.id,
            lastPosition,
            newPosition
        )
    }

    override fun deleteChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtask -> subtaskInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun insertChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtask -> subtaskInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Subtasks come from the subtask interactor by parent id and are widened to Elem for the base
     * class.
     */
    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> =
        subtaskInteractor.getAllElems(parent.id)

    override fun interactorGetElemById(id: Long?): Maybe<RecurringTask> =
        taskInteractor.getById(id)

    /**
     * The caller already supplies the parent id here, so no ElemWithChildren is needed to renumber
     * after a delete.
     */
    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable {
        return subtaskInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    /**
     * This reads through to the task interactor's subject on every access, so subscribing here is
     * the same as subscribing to RecurringTaskInteractor.updateEvent.
     */
    val updateEvent: PublishSubject<Elem>
        get() = taskInteractor.updateEvent


    /**
     * Each matching task is wrapped through initElemWithChildren and empty results are skipped. No
     * matches yield an empty list, and because the lookups are merged they may finish out of
     * search order.
     */
    fun search(searchText: String): Single<List<RecurringTaskWithChildren>> {
        return taskInteractor.search(searchText).toObservable()
            .flatMapIterable { it }
            .flatMapMaybe { initElemWithChildren(it) }
            .toList()
    }
}
