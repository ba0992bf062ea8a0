/*
 * Wraps RecurringSubtaskWithChildrenInteractor so recurring subtasks can be loaded, searched,
 * deleted, moved and updated as full-children trees. Each hook overridden from
 * ElemWithFullChildrenCommonInteractor forwards to the wrapped interactor under the matching name.
 * The event properties hand back that interactor's own subjects, so subscribers here and there
 * share one stream. Children are themselves recurring subtasks, so building a child goes back
 * through this same class's getById.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenCommonInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringSubtaskWithFullChildrenInteractor(
    private val subtaskWithChildrenInteractor: RecurringSubtaskWithChildrenInteractor,
) : ElemWithFullChildrenCommonInteractor<RecurringSubtaskWithFullChildren, RecurringSubtaskWithChildren>() {
    /**
     * Only wraps the with-children entity; nothing is loaded here.
     */
    override fun createElemWithFullChildren(elem: RecurringSubtaskWithChildren): RecurringSubtaskWithFullChildren {
        return RecurringSubtaskWithFullChildren(elem)
    }
    /**
     * A getter with no backing field reads the wrapped interactor on each access, so this is its
     * subject rather than a copy; the same holds for deleteElemEvent and appendElemEvent.
     */
    val updateEvent get() = subtaskWithChildrenInteractor.updateEvent
    override fun withChildrenInteractorGetById(id: Long?): Maybe<RecurringSubtaskWithChildren> {
        return subtaskWithChildrenInteractor.getById(id)
    }
    override fun withChildrenInteractorSearch(searchText: String): Single<List<RecurringSubtaskWithChildren>> {
        return subtaskWithChildrenInteractor.search(searchText)
    }
    val deleteElemEvent get() = subtaskWithChildrenInteractor.deleteElemEvent
    override fun withChildrenInteractorDelete(elemWithChildren: ElemWithChildren, elem: Elem): Completable {
        return subtaskWithChildrenInteractor.delete(elemWithChildren, elem)
    }
    override fun updateChild(elem: Elem): Completable {
        // The type check throws at call time instead of returning Completable.error, so a wrong
        // element type fails before anything subscribes.
        if (elem !is RecurringSubtask) {
            throw UndefineElemTypeException()
        }
        // After the check, elem is smart-cast to RecurringSubtask for the wrapped call.
        return subtaskWithChildrenInteractor.updateChild(elem)
    }
    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = subtaskWithChildrenInteractor.changeParentEvent
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        // A child of a recurring subtask is loaded through this class's own getById with the same
        // deep value. Kotlin treats Maybe as invariant, so map { it } only widens
        // Maybe<RecurringSubtaskWithFullChildren> to Maybe<ElemWithFullChildren>.
        return getById(elem.id, deep).map { it }
    }
    val appendElemEvent get() = subtaskWithChildrenInteractor.appendElemEvent
    override fun withChildrenInteractorMoveChild(
        elemWithChildren: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return subtaskWithChildrenInteractor.moveChild(elemWithChildren, lastPosition, newPosition)
    }
    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = subtaskWithChildrenInteractor.moveElemEvent


}
