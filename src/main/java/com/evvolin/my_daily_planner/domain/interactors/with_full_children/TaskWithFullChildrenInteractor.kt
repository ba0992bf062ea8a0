/*
 * Builds task trees whose children are fully loaded for ElemWithFullChildrenCommonInteractor.
 * Search, delete, lookup and reordering are delegated to TaskWithChildrenInteractor, and each
 * TaskWithChildren found is wrapped as TaskWithFullChildren. Unlike the folder version, it keeps
 * the base loadChildrenCompletable, and it treats every child as a task by recursing through its
 * own getById. Its event subjects come from TaskWithChildrenInteractor.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.TaskWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.TaskWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class TaskWithFullChildrenInteractor(
        private val taskWithChildrenInteractor: TaskWithChildrenInteractor
) : ElemWithFullChildrenCommonInteractor<TaskWithFullChildren, TaskWithChildren>() {
    override fun withChildrenInteractorSearch(searchText: String): Single<List<TaskWithChildren>> {
        return taskWithChildrenInteractor.search(searchText)
    }

    override fun withChildrenInteractorDelete(elemWithChildren: ElemWithChildren, elem: Elem): Completable {
        return taskWithChildrenInteractor.delete(elemWithChildren, elem)
    }

    override fun withChildrenInteractorGetById(id: Long?): Maybe<TaskWithChildren> {
        return taskWithChildrenInteractor.getById(id)
    }

    override fun withChildrenInteractorMoveChild(
            elemWithChildren: ElemWithChildren,
            lastPosition: Int,
            newPosition: Int
    ): Completable {
        return taskWithChildrenInteractor.moveChild(elemWithChildren, lastPosition, newPosition)
    }

    override fun createElemWithFullChildren(elem: TaskWithChildren): TaskWithFullChildren {
        return TaskWithFullChildren(elem)
    }

    /**
     * There is no type check here: the child's id is looked up as a task whatever its subtype, and
     * deep is passed on unchanged. map { it } only widens the Maybe's element type to
     * ElemWithFullChildren.
     */
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        return getById(elem.id, deep).map { it }
    }

    /**
     * Only Task children can be updated here. Any other Elem throws UndefineElemTypeException
     * synchronously instead of returning a failed Completable.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is Task -> taskWithChildrenInteractor.updateChild(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * This and each event property below forward the subject from TaskWithChildrenInteractor on
     * each access rather than holding their own.
     */
    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = taskWithChildrenInteractor.changeParentEvent

    val deleteElemEvent: PublishSubject<Elem>
        get() = taskWithChildrenInteractor.deleteElemEvent

    val appendElemEvent: PublishSubject<Elem>
        get() = taskWithChildrenInteractor.appendElemEvent

    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = taskWithChildrenInteractor.moveElemEvent

    val updateEvent: PublishSubject<Elem>
        get() = taskWithChildrenInteractor.updateEvent

}
