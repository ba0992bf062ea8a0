/*
 * Implements the task-only version of AbstractTreeMover, where the tree holds Note elements
 * wrapped in TaskNode. Children come straight from the task interactor. Every write accepts only a
 * Note and throws InvalidElementException at call time for any other BaseItem. Storing a position
 * chains the same four interactor calls as the folder tree but starts with the task step, and each
 * later step is deferred until the one before it completes.
 */
package app.domain.changes

import app.adapter.basic.TaskNode
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.checklist.Note
import app.domain.common.ElemIdInteractor
import app.domain.common.FolderInteractor
import app.domain.common.TaskInteractor
import app.errors.InvalidElementException
import app.room.RoomDatabaseMaintenance
import app.tasks.RecurringFolderInteractor
import app.tasks.TemplateTaskInteractor
import Q5.a_2
import w5.Completable
import w5.f_2
import w5.Single

class TaskTreePresenter(
    private val taskInteractor: TaskInteractor,
    private val folderInteractor: FolderInteractor,
    private val recurringTaskInteractor: TemplateTaskInteractor,
    private val recurringFolderInteractor: RecurringFolderInteractor,
    repositoryManager: RoomDatabaseMaintenance,
    elemIdInteractor: ElemIdInteractor
) : AbstractTreeMover<TaskNode, Note>(repositoryManager, elemIdInteractor) {


    override fun toParent(elem: Note): TreeNode {
        return TaskNode(elem)
    }

    override fun fetchChildrenOf(parent: TreeNode): Single<List<BaseItem>> {
        // Unlike the folder tree, no sub-folders are merged in, so the list is exactly what
        // getAllElems returns for the parent id.
        return taskInteractor.getAllElems(parent.id)
    }

    override fun persistNewElem(elem: BaseItem): Completable {
        // The type check runs before any Completable exists, so a wrong type fails the caller
        // synchronously rather than through an error signal.
        if (elem is Note) {
            return taskInteractor.saveTask(elem)
        }
        throw InvalidElementException()
    }

    override fun queryElemById(id: Long?): f_2<Note> {
        return taskInteractor.loadTasks(id)
    }

    override fun persistElem(elem: BaseItem): Completable {
        if (elem is Note) {
            return taskInteractor.saveElem(elem)
        }
        throw InvalidElementException()
    }

    override fun storeParentPosition(id: Long?, position: Int): Completable {
        // The order differs from the folder tree: the task step comes first, then the folder
        // position, then the two recurring steps. An error in any step stops the later ones.
        return taskInteractor.deleteTasksForDay(id, position)
            .andThen(Completable.defer { folderInteractor.updateFolderPosition(id, position) })
            .andThen(Completable.defer { recurringTaskInteractor.markTaskDone(id, position) })
            .andThen(Completable.defer { recurringFolderInteractor.deleteFolderById(id, position) })
    }

    override fun shiftElemForward(parent: TreeNode, position: Int, position2: Int): Completable {
        // Only tasks are shifted here, and folders in the parent are left as they are.
        return taskInteractor.moveTasks(
            parent.id, position, position2
        )
    }

    override fun shiftElemBackward(parent: TreeNode, position: Int, position2: Int): Completable {
        return taskInteractor.copyTasks(
            parent.id, position, position2
        )
    }

    override fun deleteElem(elem: BaseItem): Completable {
        if (elem is Note) {
            return taskInteractor.deleteTask(elem)
        }
        throw InvalidElementException()
    }

    /**
     * Exposes the task interactor's element events unchanged.
     */
    fun observeRoot(): a_2<BaseItem> {
        return taskInteractor.getElemEvents()
    }

    fun searchTasks(searchText: String): Single<List<TaskNode>> {
        // Each match is mapped on its own through mapElemToTree and then collected into a list. A
        // match that yields no TaskNode is left out.
        return taskInteractor.searchTasks(searchText)
            .toFlowable()
            .flatMapIterable { it }
            .flatMapMaybe { mapElemToTree(it) }
            .toList()
    }
}
