/*
 * Fits the generic ElemWithChildrenInteractor base to recurring subtask templates, whose children
 * are also recurring subtask templates. Every hook, including parent lookup, child listing,
 * insert, update, delete and position shifts, goes to the one RecurringSubtaskTemplateInteractor
 * held as taskInteractor. Child writes accept only RecurringSubtaskTemplate and throw
 * UndefineElemTypeException for anything else.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringSubtaskTemplateInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringSubtaskTemplateWithChildrenInteractor(
    private val taskInteractor: RecurringSubtaskTemplateInteractor,
    repositoryManager: RepositoryManager,
    elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<RecurringSubtaskTemplateWithChildren, RecurringSubtaskTemplate>(
    repositoryManager,
    elemIdInteractor
) {

    /**
     * Parents and children come from the same store, so a template id can be loaded here as a
     * parent node and also queried by getChildren as a container.
     */
    override fun interactorGetElemById(id: Long?): Maybe<RecurringSubtaskTemplate> {
        return taskInteractor.getById(id)
    }

    /**
     * Each match becomes a RecurringSubtaskTemplateWithChildren through initElemWithChildren;
     * empty Maybes are dropped, and merging means the result follows completion order rather than
     * search order.
     */
    fun search(searchText: String): Single<List<RecurringSubtaskTemplateWithChildren>> {
        return taskInteractor.search(searchText)
            .toObservable()
            .flatMapIterable { it }
            .flatMapMaybe { initElemWithChildren(it) }
            .toList()
    }

    /**
     * Only one kind of child exists, so the templates under the parent id are returned in the
     * order getAllElems gives, with no merge step.
     */
    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> {
        return taskInteractor.getAllElems(parent.id)
    }

    /**
     * Any other element type makes the when throw at call time, not through the Completable's
     * onError.
     */
    override fun insertChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtaskTemplate -> taskInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Same type check and synchronous throw as insertChild.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtaskTemplate -> taskInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Same type check and synchronous throw as insertChild.
     */
    override fun deleteChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtaskTemplate -> taskInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun createElemWithChildren(elem: RecurringSubtaskTemplate): ElemWithChildren {
        return RecurringSubtaskTemplateWithChildren(elem)
    }

    /**
     * With one store holding children, a delete renumbers only the templates that share parentId.
     */
    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable {
        return taskInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
    }

    /**
     * The parent id and both positions go straight to the template store; for example, moving an
     * item from position 5 to position 2 passes lastPosition 5 and newPosition 2.
     */
    override fun updatePositionsAfterMoveToTop(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return taskInteractor.updatePositionsAfterMoveToTop(
            parent.id, lastPosition, newPosition
        )
    }

    /**
     * The downward-move counterpart, passing the same three values unchanged to the template
     * store.
     */
    override fun updatePositionsAfterMoveToBottom(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return taskInteractor.updatePositionsAfterMoveToBottom(
            parent.id, lastPosition, newPosition
        )
    }

    /**
     * This is a getter, so each read returns the subject that the template interactor currently
     * exposes.
     */
    val updateEvent: PublishSubject<Elem>
        get() = taskInteractor.updateEvent
}
