/*
 * Adapts the generic parent-with-children interactor to recurring task templates whose children
 * are recurring subtask templates. The work is split between two collaborators.
 * RecurringTaskTemplateInteractor loads parents by id, runs search and supplies updateEvent.
 * RecurringSubtaskTemplateInteractor inserts, updates, deletes, lists and renumbers children,
 * keyed by the parent's id. The base class drives these overrides, and search wraps each matching
 * template with its children through the inherited initElemWithChildren.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringTaskTemplateWithChildrenInteractor(
    private val taskInteractor: RecurringTaskTemplateInteractor,
    private val subtaskTemplateInteractor: RecurringSubtaskTemplateInteractor,
    repositoryManager: RepositoryManager,
    elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<RecurringTaskTemplateWithChildren, RecurringTaskTemplate>
(repositoryManager, elemIdInteractor) {

    override fun createElemWithChildren(elem: RecurringTaskTemplate): ElemWithChildren =
        RecurringTaskTemplateWithChildren(elem)

    /**
     * Only RecurringSubtaskTemplate children are accepted. The throw happens synchronously inside
     * this call, before any Completable exists, and deleteChild and insertChild follow the same
     * rule.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtaskTemplate -> subtaskTemplateInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun updatePositionsAfterMoveToTop(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        // Renumbering goes through the subtask template interactor, with the parent template's id
        // as its only link to the parent.
        return subtaskTemplateInteractor
            .updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
    }

    override fun updatePositionsAfterMoveToBottom(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return subtaskTemplateInteractor.updatePositionsAfterMoveToBottom(
            parent.id,
            lastPosition,
            newPosition
        )
    }

    override fun deleteChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtaskTemplate -> subtaskTemplateInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun insertChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtaskTemplate -> subtaskTemplateInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Children are fetched from the subtask template store by parent id and typed as plain Elem
     * for the base class.
     */
    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> =
        subtaskTemplateInteractor.getAllElems(parent.id)

    override fun interactorGetElemById(id: Long?): Maybe<RecurringTaskTemplate> =
        taskInteractor.getById(id)

    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable {
        return subtaskTemplateInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    /**
     * This exposes the parent template interactor's subject, not the subtask template one, so the
     * stream carries whatever RecurringTaskTemplateInteractor publishes.
     */
    val updateEvent: PublishSubject<Elem>
        get() = taskInteractor.updateEvent


    /**
     * Search runs over templates only. Each match passes through initElemWithChildren and empty
     * Maybes are dropped. No matches give an empty list, and the list order follows the completion
     * order of the merged lookups.
     */
    fun search(searchText: String): Single<List<RecurringTaskTemplateWithChildren>> {
        return taskInteractor.search(searchText).toObservable()
            .flatMapIterable { it }
            .flatMapMaybe { initElemWithChildren(it) }
            .toList()
    }
}
