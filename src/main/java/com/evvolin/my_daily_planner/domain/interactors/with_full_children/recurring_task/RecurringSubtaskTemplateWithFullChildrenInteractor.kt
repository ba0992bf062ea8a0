/*
 * Adapts RecurringSubtaskTemplateWithChildrenInteractor to the generic full-children base, so a
 * subtask template can be returned with its loaded subtree. Unlike the folder variant, it handles
 * a single element type. Every child lookup goes back through this same interactor, and child
 * loading uses the inherited loadChildrenCompletable because it is not overridden here. Lookup,
 * search, deletion, reordering, updates and all five event subjects are forwarded to the wrapped
 * interactor.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringSubtaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenCommonInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringSubtaskTemplateWithFullChildrenInteractor(
    private val subtaskTemplateWithChildrenInteractor: RecurringSubtaskTemplateWithChildrenInteractor,
) : ElemWithFullChildrenCommonInteractor<RecurringSubtaskTemplateWithFullChildren, RecurringSubtaskTemplateWithChildren>() {

    /**
     * Only wraps the fetched template-with-children. No children are loaded here.
     */
    override fun createElemWithFullChildren(elem: RecurringSubtaskTemplateWithChildren)
    : RecurringSubtaskTemplateWithFullChildren {
        return RecurringSubtaskTemplateWithFullChildren(elem)
    }

    /**
     * As getters, these return the wrapped interactor's subjects on every read, so subscribers
     * receive its emissions directly.
     */
    val appendElemEvent: PublishSubject<Elem>
        get() = subtaskTemplateWithChildrenInteractor.appendElemEvent

    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = subtaskTemplateWithChildrenInteractor.changeParentEvent

    /**
     * No type check is made. Every child is treated as a subtask template and looked up by its id
     * with the same deep value. The identity map widens the element type to ElemWithFullChildren,
     * which is needed because RxJava's Maybe is invariant.
     */
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        return getById(elem.id, deep).map { it }
    }

    val deleteElemEvent: PublishSubject<Elem>
        get() = subtaskTemplateWithChildrenInteractor.deleteElemEvent

    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = subtaskTemplateWithChildrenInteractor.moveElemEvent

    val updateEvent: PublishSubject<Elem>
        get() = subtaskTemplateWithChildrenInteractor.updateEvent

    /**
     * Accepts only RecurringSubtaskTemplate. Any other Elem throws UndefineElemTypeException when
     * the method is called, before a Completable is returned, so onError operators cannot catch
     * it.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringSubtaskTemplate -> subtaskTemplateWithChildrenInteractor.updateChild(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Each withChildrenInteractor hook forwards its arguments unchanged to the template
     * interactor. That interactor interprets positions, null ids and search text.
     */
    override fun withChildrenInteractorDelete(
        elemWithChildren: ElemWithChildren,
        elem: Elem
    ): Completable {
        return subtaskTemplateWithChildrenInteractor.delete(elemWithChildren, elem)
    }

    override fun withChildrenInteractorGetById(id: Long?): Maybe<RecurringSubtaskTemplateWithChildren> {
        return subtaskTemplateWithChildrenInteractor.getById(id)
    }

    override fun withChildrenInteractorMoveChild(
        elemWithChildren: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return subtaskTemplateWithChildrenInteractor
            .moveChild(elemWithChildren, lastPosition, newPosition)
    }

    override fun withChildrenInteractorSearch(searchText: String):
            Single<List<RecurringSubtaskTemplateWithChildren>> {
        return subtaskTemplateWithChildrenInteractor.search(searchText)
    }
}
