/*
 * Manages a folder together with its children, where a child is a Task or a Folder. Each child
 * operation picks the task or folder interactor by the child's runtime type. Any other Elem type
 * throws UndefineElemTypeException as soon as the method is called, not on subscription. Children
 * are read folders first, then tasks, and search wraps each matching folder through the inherited
 * initElemWithChildren. Position fixes run as a strict sequence of deferred Completables: after a
 * delete they cover folders, tasks, recurring tasks and recurring folders, and after a move only
 * folders and tasks.
 */
package com.evvolin.my_daily_planner.domain.interactors.with_children

import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.FolderWithChildren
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

import java.util.LinkedList

class FolderWithChildrenInteractor(
        private val folderInteractor: FolderInteractor,
        private val taskInteractor: TaskInteractor,
        private val recurringTaskInteractor: RecurringTaskInteractor,
        private val recurringFolderInteractor: RecurringFolderInteractor,
        repositoryManager: RepositoryManager,
        elemIdInteractor: ElemIdInteractor
) : ElemWithChildrenInteractor<FolderWithChildren, Folder>(repositoryManager,
                                                           elemIdInteractor) {

    /**
     * The when is evaluated eagerly, so an unsupported type fails the caller directly instead of
     * producing an erroring Completable.
     */
    override fun deleteChild(elem: Elem): Completable =
        when (elem) {
            is Task -> taskInteractor.delete(elem)
            is Folder -> folderInteractor.delete(elem)
            else -> throw UndefineElemTypeException()
        }

    override fun getChildren(parent: ElemWithChildren): Single<List<Elem>> {
        // Filled by side effects in the chain below, and flatMap starts the task query only after
        // the folder query succeeds. With two folders and three tasks the result is [f1, f2, t1,
        // t2, t3]; the Booleans returned by addAll are discarded.
        val foldersAndTasks = LinkedList<Elem>()
        // folders first, then tasks
        return folderInteractor.getAllElems(parent.id)
                .map { foldersAndTasks.addAll(it) }
                .flatMap { taskInteractor.getAllElems(parent.id) }
                .map { foldersAndTasks.addAll(it) }
                .map { foldersAndTasks as List<Elem> }
    }

    override fun insertChild(elem: Elem): Completable =
        when (elem) {
            is Task -> taskInteractor.insert(elem)
            is Folder -> folderInteractor.insert(elem)
            else -> throw UndefineElemTypeException()
        }

    override fun updateChild(elem: Elem): Completable =
        when (elem) {
            is Task -> taskInteractor.update(elem)
            is Folder -> folderInteractor.update(elem)
            else -> throw UndefineElemTypeException()
        }

    override fun interactorGetElemById(id: Long?): Maybe<Folder> =
            folderInteractor.getById(id)

    /**
     * Wraps a plain Folder in the FolderWithChildren type fixed by the base class's generic
     * parameters.
     */
    override fun createElemWithChildren(elem: Folder): ElemWithChildren =
            FolderWithChildren(elem)

    /**
     * Read through on every access, so it is the folder interactor's own subject, shared with it.
     */
    val updateEvent: PublishSubject<Elem> get() = folderInteractor.updateEvent

    /**
     * Each found folder goes through initElemWithChildren, and a Maybe that completes empty drops
     * that folder. Because flatMapMaybe merges, the output order can differ from the search order
     * when those Maybes finish asynchronously.
     */
    fun search(searchText: String): Single<List<FolderWithChildren>> =
        folderInteractor.search(searchText)
            .toObservable()
            .flatMapIterable { innerList -> innerList }
            .flatMapMaybe { item -> initElemWithChildren(item) }
            .toList()

    /**
     * Defer builds each step only when the previous one completes, and the first error skips the
     * remaining steps.
     */
    override fun updateChildrenPositionsAfterDelete(parentId: Long?, deletedPosition: Int): Completable =
            folderInteractor.updatePositionsAfterDelete(parentId, deletedPosition)
                    .andThen(Completable.defer { taskInteractor.updatePositionsAfterDelete(parentId, deletedPosition) })
                    .andThen(Completable.defer { recurringTaskInteractor.updatePositionsAfterDelete(parentId, deletedPosition) })
                    .andThen(Completable.defer { recurringFolderInteractor.updatePositionsAfterDelete(parentId, deletedPosition) })

    /**
     * Unlike the delete case, only folders and tasks are shifted here, folders first.
     */
    override fun updatePositionsAfterMoveToBottom(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable =
            folderInteractor.updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition)
                    .andThen(Completable.defer { taskInteractor.updatePositionsAfterMoveToBottom(parent.id, lastPosition, newPosition) })

    override fun updatePositionsAfterMoveToTop(parent: ElemWithChildren, lastPosition: Int, newPosition: Int): Completable =
            folderInteractor.updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition)
                    .andThen(Completable.defer { taskInteractor.updatePositionsAfterMoveToTop(parent.id, lastPosition, newPosition) })
}
