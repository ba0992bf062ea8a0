/*
 * Builds and edits trees of recurring folders whose children are recurring folders and recurring
 * tasks, by filling in the lookup, child-listing, child write and position hooks of the generic
 * ElemWithChildrenInteractor base. Each child write picks the concrete interactor from the
 * element's runtime type. Position changes are chained as Completables, so each per-store update
 * starts only after the previous one completes and an error stops the rest. The update event
 * stream is taken from the recurring folder interactor.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children.recurring_task

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

import java.util.LinkedList

class RecurringFolderWithChildrenInteractor(
    private val recurringFolderInteractor: RecurringFolderInteractor,
    private val recurringTaskInteractor: RecurringTaskInteractor,
    private val folderInteractor: FolderInteractor,
    private val taskInteractor: TaskInteractor,
    repositoryManager: RepositoryManager,
    elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<RecurringFolderWithChildren, RecurringFolder>(
    repositoryManager,
    elemIdInteractor
) {
    /**
     * Parent lookup for the base class is served only by the recurring folder store, so the id of
     * a recurring task never resolves to a parent here.
     */
    override fun interactorGetElemById(id: Long?): Maybe<RecurringFolder> {
        return recurringFolderInteractor.getById(id)
    }

    /**
     * Each matching folder becomes a RecurringFolderWithChildren through the base
     * initElemWithChildren, and a folder whose Maybe completes empty is dropped; because
     * flatMapMaybe merges, the list follows completion order rather than search order when those
     * Maybes finish asynchronously.
     */
    fun search(searchText: String): Single<List<RecurringFolderWithChildren>> {
        return recurringFolderInteractor.search(searchText)
            .toObservable()
            .flatMapIterable { it }
            .flatMapMaybe { initElemWithChildren(it) }
            .toList()
    }

    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> {
        // Children come back as all recurring folders first, then all recurring tasks, in one
        // list; the task query starts inside flatMap only after the folder Single succeeds.
        val list = LinkedList<Elem>()
        return recurringFolderInteractor.getAllElems(parent.id)
            .map {
                list.addAll(it)
            }
            .flatMap {
                recurringTaskInteractor.getAllElems(parent.id)
            }
            .map {
                list.addAll(it)
            }
            .map {
                // addAll returns a Boolean, so the earlier map steps only fill the shared list and
                // this step emits the list itself.
                list
            }
    }

    /**
     * For any other element type, the when throws at call time, before a Completable exists, so
     * the caller gets the exception directly instead of through onError.
     */
    override fun insertChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringFolder -> recurringFolderInteractor.insert(elem)
            is RecurringTask -> recurringTaskInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Same type dispatch and synchronous throw as insertChild.
     */
    override fun updateChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringFolder -> recurringFolderInteractor.update(elem)
            is RecurringTask -> recurringTaskInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    /**
     * Same type dispatch and synchronous throw as insertChild.
     */
    override fun deleteChild(elem: Elem): Completable {
        return when (elem) {
            is RecurringFolder -> recurringFolderInteractor.delete(elem)
            is RecurringTask -> recurringTaskInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }
    }

    override fun createElemWithChildren(elem: RecurringFolder): ElemWithChildren {
        return RecurringFolderWithChildren(elem)
    }

    /**
     * After a delete, positions are shifted in four stores in fixed order: recurring folders,
     * recurring tasks, plain tasks, then plain folders, all with the same parent id. Each later
     * step is wrapped in defer, so its Completable is created only once the previous one
     * completes.
     */
    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable {
        return recurringFolderInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
            .andThen(
                Completable.defer {
                    recurringTaskInteractor.updatePositionsAfterDelete(
                        parentId,
                        deletedPosition
                    )
                }
            )
            .andThen(
                Completable.defer {
                    // Plain tasks and plain folders are renumbered here, but the move-to-top and
                    // move-to-bottom updates below leave them alone.
                    taskInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
                }
            )
            .andThen(
                Completable.defer {
                    folderInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
                }
            )
    }

    /**
     * Only recurring folders and recurring tasks under the parent are renumbered, folders first;
     * the task update is deferred until the folder update completes.
     */
    override fun updatePositionsAfterMoveToTop(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return recurringFolderInteractor.updatePositionsAfterMoveToTop(
            parent.id, lastPosition, newPosition
        )
            .andThen(
                Completable.defer {
                    recurringTaskInteractor.updatePositionsAfterMoveToTop(
                        parent.id, lastPosition, newPosition
                    )
                }
            )
    }

    /**
     * The downward-move counterpart of updatePositionsAfterMoveToTop, with the same
     * folder-then-task order.
     */
    override fun updatePositionsAfterMoveToBottom(
        parent: ElemWithChildren,
        lastPosition: Int,
        newPosition: Int
    ): Completable {
        return recurringFolderInteractor.updatePositionsAfterMoveToBottom(
            parent.id, lastPosition, newPosition
        )
            .andThen(
                Completable.defer {
                    recurringTaskInteractor.updatePositionsAfterMoveToBottom(
                        parent.id, lastPosition, newPosition
                    )
                }
            )
    }

    /**
     * This is a getter rather than a stored field, so each read returns whatever subject the
     * recurring folder interactor exposes at that moment.
     */
    val updateEvent: PublishSubject<Elem>
        get() = recurringFolderInteractor.updateEvent
}
