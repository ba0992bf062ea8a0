/*
 * Builds folder trees whose children are fully loaded by filling in the hooks of
 * ElemWithFullChildrenCommonInteractor. Search, delete, lookup and reordering go straight to
 * FolderWithChildrenInteractor, and each FolderWithChildren it returns is wrapped as
 * FolderWithFullChildren. When a child is reached, its type picks the route. Folders recurse
 * through this class's own getById, and tasks go to TaskWithFullChildrenInteractor with the same
 * depth. Event subjects are read from FolderWithChildrenInteractor, so subscribing here reaches
 * the subjects held there.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_full_children

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.FolderWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.FolderWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class FolderWithFullChildrenInteractor(
        private val folderWithChildrenInteractor: FolderWithChildrenInteractor,
        private val taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor
) : ElemWithFullChildrenCommonInteractor<FolderWithFullChildren, FolderWithChildren>() {
    override fun withChildrenInteractorSearch(searchText: String): Single<List<FolderWithChildren>> {
        return folderWithChildrenInteractor.search(searchText)
    }

    override fun withChildrenInteractorDelete(elemWithChildren: ElemWithChildren, elem: Elem): Completable {
        return folderWithChildrenInteractor.delete(elemWithChildren, elem)
    }

    override fun withChildrenInteractorGetById(id: Long?): Maybe<FolderWithChildren> {
        return folderWithChildrenInteractor.getById(id)
    }

    override fun withChildrenInteractorMoveChild(
            elemWithChildren: ElemWithChildren,
            lastPosition: Int,
            newPosition: Int
    ): Completable {
        return folderWithChildrenInteractor.moveChild(elemWithChildren, lastPosition, newPosition)
    }

    override fun createElemWithFullChildren(elem: FolderWithChildren): FolderWithFullChildren {
        return FolderWithFullChildren(elem)
    }

    /**
     * Folder children recurse through this class and task children go through the task interactor,
     * both with the caller's deep value. map { it } only widens the result to
     * Maybe<ElemWithFullChildren>, because RxJava's Maybe is invariant. Any other Elem subtype
     * throws UndefineElemTypeException at once when the method is called, not as an error signal
     * inside the Maybe.
     */
    override fun getChildWithFullChildren(elem: Elem, deep: Int): Maybe<ElemWithFullChildren> {
        return when (elem) {
            is Folder -> getById(elem.id, deep).map { it }
            is Task -> taskWithFullChildrenInteractor.getById(elem.id, deep).map { it }
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * A folder reuses the base loading. A task is loaded by the task interactor, and the value it
     * emits is dropped, so only completion or an error reaches the caller. An unknown type throws
     * at call time.
     */
    override fun loadChildrenCompletable(elem: ElemWithFullChildren, deep: Int): Completable {
        return when (elem) {
            is FolderWithFullChildren -> super.loadChildrenCompletable(elem, deep)
            is TaskWithFullChildren -> taskWithFullChildrenInteractor.loadChildren(elem, deep)
                    .flatMapCompletable { Completable.complete() }
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Each update goes to the interactor that matches the child's own type, so a Task nested in a
     * folder is saved through the task side.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is Folder -> folderWithChildrenInteractor.updateChild(elem)
            is Task -> taskWithFullChildrenInteractor.updateChild(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * This and each event property below read the subject from FolderWithChildrenInteractor on
     * every access rather than holding one of their own.
     */
    override val changeParentEvent: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>
        get() = folderWithChildrenInteractor.changeParentEvent

    val deleteElemEvent: PublishSubject<Elem>
        get() = folderWithChildrenInteractor.deleteElemEvent

    val appendElemEvent: PublishSubject<Elem>
        get() = folderWithChildrenInteractor.appendElemEvent

    override val moveElemEvent: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>
        get() = folderWithChildrenInteractor.moveElemEvent

    val updateEvent: PublishSubject<Elem>
        get() = folderWithChildrenInteractor.updateEvent
}
