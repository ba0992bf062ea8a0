/*
 * Adapts the generic parent-with-children interactor to recurring subtasks, where one
 * RecurringSubtaskInteractor serves both as the source of the parent element and as the store of
 * its children. The base class calls these overrides to wrap an element, fetch it by id, and list,
 * insert, update, delete and renumber its children by parent id. search applies the same wrapping
 * to every match.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringSubtaskWithChildrenInteractor(
    private val taskInteractor: RecurringSubtaskInteractor,
    repositoryManager: RepositoryManager,
    elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<RecurringSubtaskWithChildren, RecurringSubtask>
        (repositoryManager, elemIdInteractor) {

    override fun createElemWithChildren(elem: RecurringSubtask): ElemWithChildren =
        RecurringSubtaskWithChildren(elem)

    /**
     * The when runs as soon as this method is called, so a child of any other type throws
     * UndefineElemTypeException straight to the caller instead of producing a failed Completable;
     * deleteChild and insertChild behave the same way.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtask -> taskInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun updatePositionsAfterMoveToTop(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable {
         // Only the parent's id is passed on, and it scopes the renumbering call to that parent's
         // children.
         return taskInteractor.updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
    }

    override fun updatePositionsAfterMoveToBottom(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable {
        return taskInteractor.updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)
    }

    override fun deleteChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtask -> taskInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun insertChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtask -> taskInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> =
        taskInteractor.getAllElems(parent.id)

    override fun interactorGetElemById(id: Long?): Maybe<RecurringSubtask> =
        taskInteractor.getById(id)

    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable {
        return taskInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    /**
     * The getter returns the task interactor's subject on every read, so subscribing here is the
     * same as subscribing to RecurringSubtaskInteractor.updateEvent.
     */
    val updateEvent: PublishSubject<Elem>
        get() = taskInteractor.updateEvent


    /**
     * Each match is expanded through initElemWithChildren, and matches whose Maybe completes empty
     * are dropped. No matches give an empty list. Because flatMapMaybe merges its lookups, the
     * list follows completion order rather than search order when those lookups run
     * asynchronously.
     */
    fun search(searchText: String):  Single<List<RecurringSubtaskWithChildren>> {
        return taskInteractor.search(searchText).toObservable()
            .flatMapIterable { it }
            .flatMapMaybe { initElemWithChildren(it) }
            .toList()
    }
}
