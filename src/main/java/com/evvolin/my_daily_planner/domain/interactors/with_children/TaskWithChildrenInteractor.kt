/*
 * Manages a task together with its subtasks through the same base-class hooks as the folder
 * variant, but accepts only Task children. Inserting, updating or deleting any other Elem throws
 * UndefineElemTypeException when the method is called. Search wraps each matching task through the
 * inherited initElemWithChildren. Shifts after a move touch only tasks, while the shift after a
 * delete runs in sequence across tasks, folders, recurring tasks and recurring folders.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.TaskWithChildren
import com.evvolin.my_daily_planner.domain.interactors.basic.ElemIdInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.FolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.TaskInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringFolderInteractor
import com.evvolin.my_daily_planner.domain.interactors.basic.recurring_task.RecurringTaskInteractor
import com.evvolin.my_daily_planner.exceptions.UndefineElemTypeException

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject

class TaskWithChildrenInteractor(
        private val taskInteractor: TaskInteractor,
        private val folderInteractor: FolderInteractor,
        private val recurringTaskInteractor: RecurringTaskInteractor,
        private val recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<TaskWithChildren, Task>(repositoryManager,
                                                       elemIdInteractor) {

    /**
     * A Folder passed here is rejected as well, and the throw reaches the caller rather than a
     * subscriber.
     */
    override fun deleteChild(elem: Elem): Completable =
        when (elem) {
            is Task -> taskInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }

    /**
     * Single is invariant, so the cast is unchecked; it succeeds at runtime because of type
     * erasure, and reading the tasks as Elem is sound.
     */
    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> =
            taskInteractor.getAllElems(parent.id) as Single<List<Elem>>

    override fun insertChild(elem: Elem): Completable =
        when (elem) {
            is Task -> taskInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }

    override fun updateChild(elem: Elem): Completable =
        when (elem) {
            is Task -> taskInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }

    override fun interactorGetElemById(id: Long?): Maybe<Task> =
            taskInteractor.getById(id)

    /**
     * Wraps a plain Task in the TaskWithChildren type fixed by the base class's generic
     * parameters.
     */
    override fun createElemWithChildren(elem: Task): ElemWithChildren =
            TaskWithChildren(elem)

    /**
     * Hands out the task interactor's subject itself, so anything emitted on it reaches all of
     * that subject's subscribers.
     */
    val updateEvent: PublishSubject<Elem> get() = taskInteractor.updateEvent

    /**
     * A task whose initElemWithChildren Maybe completes empty is left out, and merging in
     * flatMapMaybe may reorder results relative to the search.
     */
    fun search(searchText: String): Single<List<TaskWithChildren>> =
            taskInteractor.search(searchText)
                    .toObservable()
                    .flatMapIterable { innerList -> innerList }
                    .flatMapMaybe { item -> initElemWithChildren(item) }
                    .toList()

    /**
     * The four steps run in a fixed order, each deferred until the previous one completes, and an
     * error stops the chain. Folders and both recurring kinds are shifted as well, although this
     * class inserts only tasks.
     */
    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
            taskInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
                    .andThen(Completable.defer { folderInteractor.updatePositionsAfterDelete(parentId, deletedPosition) })
                    .andThen(Completable.defer { recurringTaskInteractor.updatePositionsAfterDelete(parentId, deletedPosition) })
                    .andThen(Completable.defer { recurringFolderInteractor.updatePositionsAfterDelete(parentId, deletedPosition) })

    /**
     * Only tasks are shifted, whereas the folder variant also shifts folders.
     */
    override fun updatePositionsAfterMoveToBottom(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable =
            taskInteractor.updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)

    override fun updatePositionsAfterMoveToTop(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable =
            taskInteractor.updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
}
