/*
 * Implements the folder-tree version of AbstractTreeMover by mapping its hooks onto folder, task
 * and recurring interactors. Reading a folder's children runs the folder query first, then the
 * task query, and joins both results into one list. Writes check the element's runtime type: a
 * Note goes to the task interactor, a Folder goes to the folder interactor, and anything else
 * throws InvalidElementException. Position changes are sequential Completable chains, and each
 * later step is deferred so it is only built once the step before it has completed. Search results
 * are turned into FolderNode trees through the inherited mapElemToTree.
 */
package app.domain.changes

import app.adapter.basic.FolderNode
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.checklist.Folder
import app.checklist.Note
import app.domain.common.ElemIdInteractor
import app.domain.common.FolderInteractor
import app.domain.common.TaskInteractor
import app.errors.InvalidElementException
import app.room.RoomDatabaseMaintenance
import app.tasks.RecurringFolderInteractor
import app.tasks.TemplateTaskInteractor
import java.util.LinkedList
import Q5.a_2
import w5.Completable
import w5.f_2
import w5.Single

class ElementTreePresenter(
    private val folderInteractor: FolderInteractor,
    private val taskInteractor: TaskInteractor,
    private val recurringTaskInteractor: TemplateTaskInteractor,
    private val recurringFolderInteractor: RecurringFolderInteractor,
    repositoryManager: RoomDatabaseMaintenance,
    elemIdInteractor: ElemIdInteractor
) : AbstractTreeMover<FolderNode, Folder>(repositoryManager, elemIdInteractor) {

    override fun toParent(elem: Folder): TreeNode {
        return FolderNode(elem)
    }

    // Children of a folder: its sub-folders first, then its tasks, in one list.
    override fun fetchChildrenOf(parent: TreeNode): Single<List<BaseItem>> {
        val elements = LinkedList<BaseItem>()
        // The two queries run one after the other, and the task query starts only after the folder
        // elements have been added. If the folder query fails, the task query never runs and the
        // Single fails. The last map hands out the same list that both steps filled.
        return folderInteractor.getFolderElems(parent.id)
            .map { elements.addAll(it) }
            .flatMap { taskInteractor.getAllElems(parent.id) }
            .map { elements.addAll(it) }
            .map { elements }
    }

    override fun persistNewElem(elem: BaseItem): Completable {
        // The when runs as soon as the method is called. An unsupported type therefore throws to
        // the caller at once instead of producing a failed Completable.
        return when (elem) {
            is Note -> taskInteractor.saveTask(elem)
            is Folder -> folderInteractor.persistFolder(elem)
            else -> throw InvalidElementException()
        }
    }

    override fun queryElemById(id: Long?): f_2<Folder> {
        return folderInteractor.observeFolders(id)
    }

    override fun persistElem(elem: BaseItem): Completable {
        return when (elem) {
            is Note -> taskInteractor.saveElem(elem)
            is Folder -> folderInteractor.updateFolder(elem)
            else -> throw InvalidElementException()
        }
    }

    override fun storeParentPosition(id: Long?, position: Int): Completable {
        // Four updates run strictly in order: folder position, then the task step, then the two
        // recurring steps. Completable.defer keeps each later interactor call from being made
        // until the previous Completable completes, and an error in any step stops the rest.
        return folderInteractor.updateFolderPosition(id, position)
            .andThen(Completable.defer { taskInteractor.deleteTasksForDay(id, position) })
            .andThen(Completable.defer { recurringTaskInteractor.markTaskDone(id, position) })
            .andThen(Completable.defer { recurringFolderInteractor.deleteFolderById(id, position) })
    }

    override fun shiftElemForward(parent: TreeNode, position: Int, position2: Int): Completable {
        // Folders in the parent are shifted first, and tasks are shifted afterwards with the same
        // position pair.
        return folderInteractor.shiftFolderForward(parent.id, position, position2)
            .andThen(Completable.defer {
                taskInteractor.moveTasks(
                    parent.id,
                    position,
                    position2
                )
            })
    }

    override fun shiftElemBackward(parent: TreeNode, position: Int, position2: Int): Completable {
        // This mirrors shiftElemForward: folders move first, then copyTasks runs with the same
        // parent id and positions.
        return folderInteractor.shiftFolderBackward(parent.id, position, position2)
            .andThen(Completable.defer {
                taskInteractor.copyTasks(
                    parent.id,
                    position,
                    position2
                )
            })
    }

    override fun deleteElem(elem: BaseItem): Completable {
        return when (elem) {
            is Note -> taskInteractor.deleteTask(elem)
            is Folder -> folderInteractor.deleteFolder(elem)
            else -> throw InvalidElementException()
        }
    }

    /**
     * Returns the folder interactor's element stream unchanged, with no filtering or mapping.
     */
    fun observeRoot(): a_2<BaseItem> = folderInteractor.getElemSubject()

    fun searchElements(searchText: String): Single<List<FolderNode>> {
        // The found folders are flattened into single items, and each one is passed through
        // mapElemToTree. Any folder that maps to an empty result is left out of the collected
        // list.
        return folderInteractor.searchFolders(searchText)
            .toFlowable()
            .flatMapIterable { it }
            .flatMapMaybe { mapElemToTree(it) }
            .toList()
    }
}
