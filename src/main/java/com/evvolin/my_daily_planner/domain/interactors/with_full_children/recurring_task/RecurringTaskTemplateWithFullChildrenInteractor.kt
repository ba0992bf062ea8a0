/*
 * Builds full trees for recurring task templates. Loading, search, delete, move and the event
 * streams come from RecurringTaskTemplateWithChildrenInteractor. Children are subtask templates,
 * so child updates and child loading go to RecurringSubtaskTemplateWithFullChildrenInteractor.
 * initElemWithFullChildren also fills each template with the recurring tasks found for its id
 * through RecurringTaskWithFullChildrenInteractor. The template and its children are therefore
 * handled by different interactors, and changes to either side must keep the types in step.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringTaskTemplateWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenCommonInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class RecurringTaskTemplateWithFullChildrenInteractor(
    val taskTemplateWithChildrenInteractor: RecurringTaskTemplateWithChildrenInteractor,
    private val subtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
    private val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
) : ElemWithFullChildrenCommonInteractor<RecurringTaskTemplateWithFullChildren, RecurringTaskTemplateWithChildren>() {
    override fun createElemWithFullChildren(elem: RecurringTaskTemplateWithChildren): RecurringTaskTemplateWithFullChildren {
        return RecurringTaskTemplateWithFullChildren(elem)
    }
    /**
     * A getter with no backing field returns the wrapped interactor's subject on every read, so
     * events are shared, not copied; deleteElemEvent and appendElemEvent work the same way.
     */
    val updateEvent get() = taskTemplateWithChildrenInteractor.updateEvent
    override fun withChildrenInteractorGetById(id: Long?): Maybe<RecurringTaskTemplateWithChildren> {
        return taskTemplateWithChildrenInteractor.getById(id)
    }
    override fun withChildrenInteractorSearch(searchText: String): Single<List<RecurringTaskTemplateWithChildren>> {
        return taskTemplateWithChildrenInteractor.search(searchText)
    }
    val deleteElemEvent get() = taskTemplateWithChildrenInteractor.deleteElemEvent
    override fun withChildrenInteractorDelete(elemWithChildren: ElemWithChildren, elem: Elem): Completable {
        return taskTemplateWithChildrenInteractor.delete(elemWithChildren, elem)
    }
    override fun updateChild(elem: Elem): Completable {
        // Only subtask templates are valid children here. Anything else throws synchronously
        // instead of yielding a failed Completable.
        if (elem !is RecurringSubtaskTemplate) {
            throw UndefineElemTypeException()
        }
        // Updates go to the subtask template interactor, not to
        // taskTemplateWithChildrenInteractor, because the element is a child rather than the
        // template itself.
        return subtaskTemplateWithFullChildrenInteractor.updateChild(elem)
    }
    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = taskTemplateWithChildrenInteractor.changeParentEvent
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        // deep is passed unchanged to the subtask template interactor. map { it } only widens the
        // invariant Maybe type to Maybe<ElemWithFullChildren>.
        return subtaskTemplateWithFullChildrenInteractor.getById(elem.id, deep).map { it }
    }
    val appendElemEvent get() = taskTemplateWithChildrenInteractor.appendElemEvent
    override fun withChildrenInteractorMoveChild(
        elemWithChildren: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return taskTemplateWithChildrenInteractor.moveChild(elemWithChildren, lastPosition, newPosition)
    }
    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = taskTemplateWithChildrenInteractor.moveElemEvent

    override fun initElemWithFullChildren(elem: RecurringTaskTemplateWithFullChildren): Maybe<RecurringTaskTemplateWithFullChildren> {
        // flatMapMaybe on the lookup yields the Maybe this method returns. If the lookup fails,
        // the error passes through and recurringTasks is not touched.
        return recurringTaskWithFullChildrenInteractor.getAllByTemplateId(elem.id).flatMapMaybe { recurringTasks ->
            elem.recurringTasks.clear()
            elem.recurringTasks.addAll(recurringTasks)
            // The same instance that was passed in is emitted, now mutated.
            Maybe.just(elem)
        }
    }


}
