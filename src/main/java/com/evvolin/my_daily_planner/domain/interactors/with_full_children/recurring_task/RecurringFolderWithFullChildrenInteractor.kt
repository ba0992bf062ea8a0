/*
 * Presents a recurring folder together with its loaded subtree by adapting
 * RecurringFolderWithChildrenInteractor to the generic ElemWithFullChildrenCommonInteractor base.
 * Lookup, search, deletion, reordering and every change notification are forwarded to that wrapped
 * interactor. Children are resolved by their runtime type: nested folders go back through this
 * same interactor, and recurring tasks and subtasks go to their own full-children interactors. Any
 * other element type throws UndefineElemTypeException as soon as the method is called, not later
 * as a stream error.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task.RecurringFolderWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.ElemWithFullChildrenCommonInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

/**
 * The subtask interactor is used only by loadChildrenCompletable. getChildWithFullChildren and
 * updateChild never pass elements to it.
 */
class RecurringFolderWithFullChildrenInteractor(
    private val folderWithChildrenInteractor: RecurringFolderWithChildrenInteractor,
    private val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    private val recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor
) : ElemWithFullChildrenCommonInteractor<RecurringFolderWithFullChildren, RecurringFolderWithChildren>() {

    /**
     * Only wraps the already fetched folder-with-children. No children are loaded here.
     */
    override fun createElemWithFullChildren(elem: RecurringFolderWithChildren): RecurringFolderWithFullChildren {
        return RecurringFolderWithFullChildren(elem)
    }

    /**
     * These event properties are getters, so every read returns the wrapped interactor's subject.
     * Subscribers therefore see exactly what RecurringFolderWithChildrenInteractor emits, and this
     * file adds no emissions of its own.
     */
    val appendElemEvent: PublishSubject<Elem>
        get() = folderWithChildrenInteractor.appendElemEvent

    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = folderWithChildrenInteractor.changeParentEvent

    /**
     * A folder recurses into this interactor with the same deep value, and a task is loaded by the
     * task interactor. The identity map only widens Maybe<RecurringFolderWithFullChildren> to
     * Maybe<ElemWithFullChildren>, which Kotlin needs because RxJava's Maybe is invariant.
     */
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        return when (elem) {
            is RecurringFolder -> getById(elem.id, deep).map { it }
            is RecurringTask -> recurringTaskWithFullChildrenInteractor
                .getById(elem.id, deep)
                .map { it }
            else -> throw UndefineElemTypeException()
        }
    }

    val deleteElemEvent: PublishSubject<Elem>
        get() = folderWithChildrenInteractor.deleteElemEvent

    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = folderWithChildrenInteractor.moveElemEvent

    val updateEvent: PublishSubject<Elem>
        get() = folderWithChildrenInteractor.updateEvent

    /**
     * Folders use the inherited implementation. Tasks and subtasks are loaded by their own
     * interactors, and flatMapCompletable discards the loaded value, so callers learn only that
     * loading finished or failed.
     */
    override fun loadChildrenCompletable(
        elem: ElemWithFullChildren,
        deep: Int
    ): Completable {
        return when (elem) {
            is RecurringFolderWithFullChildren -> super.loadChildrenCompletable(elem, deep)
            is RecurringTaskWithFullChildren ->
                recurringTaskWithFullChildrenInteractor
                    .loadChildren(elem, deep)
                    .flatMapCompletable { Completable.complete() }
            is RecurringSubtaskWithFullChildren ->
                recurringSubtaskWithFullChildrenInteractor
                    .loadChildren(elem, deep)
                    .flatMapCompletable { Completable.complete() }
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Only folders and tasks are accepted. Any other Elem throws before a Completable exists, so
     * onError operators downstream cannot catch it.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringFolder -> folderWithChildrenInteractor.updateChild(elem)
            is RecurringTask -> recurringTaskWithFullChildrenInteractor.updateChild(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * The withChildrenInteractor hooks are how the base class reaches storage. Each one forwards
     * its arguments unchanged to the folder interactor, which decides how positions, ids and
     * search text are interpreted.
     */
    override fun withChildrenInteractorDelete(
        elemWithChildren: ElemWithChildren,
        elem: Elem
    ): Completable {
        return folderWithChildrenInteractor.delete(elemWithChildren, elem)
    }

    /**
     * A null id is passed through as is. Whether it yields an empty Maybe or an error depends on
     * the folder interactor.
     */
    override fun withChildrenInteractorGetById(id: Long?): Maybe<RecurringFolderWithChildren> {
        return folderWithChildrenInteractor.getById(id)
    }

    override fun withChildrenInteractorMoveChild(
        elemWithChildren: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return folderWithChildrenInteractor
            .moveChild(elemWithChildren, lastPosition, newPosition)
    }

    override fun withChildrenInteractorSearch(searchText: String): Single<List<RecurringFolderWithChildren>> {
        return folderWithChildrenInteractor.search(searchText)
    }
}
