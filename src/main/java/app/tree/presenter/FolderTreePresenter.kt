/*
 * Drives a tree that mixes two kinds of element under one parent: RoomFolder values, wrapped as
 * FolderItem nodes, and TaskTemplate values. Each single-element write checks the runtime type and
 * routes the element to the folder interactor or the task template interactor. The position calls
 * run both interactors in turn, folder side first, so both kinds under a parent receive the same
 * start and count.
 */
package app.tree.presenter

import app.adapter.basic.TreeNode
import app.adapter.recurring.FolderItem
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.domain.common.ElemIdInteractor
import app.domain.recurring.RoomFolder
import app.domain.recurring.TaskTemplate
import app.errors.InvalidElementException
import app.room.RoomDatabaseMaintenance
import app.tasks.BasicTaskInteractor
import app.tasks.RecurringFolderTemplateInteractor
import w5.a_2
import w5.o_2
import java.util.LinkedList

class FolderTreePresenter(
    private val folderInteractor: RecurringFolderTemplateInteractor,
    private val recurringTaskTemplateInteractor: BasicTaskInteractor,
    repositoryManager: RoomDatabaseMaintenance,
    elemIdInteractor: ElemIdInteractor,
) : AbstractTreeMover<FolderItem, RoomFolder>(
    repositoryManager,
    elemIdInteractor,
){
    override fun wrapElem(elem: RoomFolder): TreeNode = FolderItem(elem)

    // Child folders come first, followed by the task templates under the same parent.
    override fun fetchChildrenOf(parent: TreeNode): o_2<List<BaseItem>> {
        // One list is created per call and collects both results. The map steps discard the
        // Boolean returned by addAll, and the last step emits the filled list.
        val list = LinkedList<BaseItem>()
        return folderInteractor.getSubfolders(parent.id)
            .map { list.addAll(it) }
            .flatMap { recurringTaskTemplateInteractor.getChildren(parent.id) }
            .map { list.addAll(it) }
            .map { list }
    }

    fun observeFolders() = folderInteractor.observeFolderChanges()

    override fun persistNewElem(elem: BaseItem): a_2{
        // Anything that is neither a RoomFolder nor a TaskTemplate throws InvalidElementException
        // when the method is called, before any stream is returned.
        return if (elem is RoomFolder) folderInteractor.insertFolder(elem)
        else if (elem is TaskTemplate) recurringTaskTemplateInteractor.insertElem(elem)
        else throw InvalidElementException()
    }

    /**
     * Lookup by id consults only the folder interactor.
     */
    override fun queryElemById(id: Long?) = folderInteractor.observeFolders(id)

    override fun persistElem(elem: BaseItem): a_2{
        return if (elem is RoomFolder) folderInteractor.updateTemplate(elem)
        else if (elem is TaskTemplate) recurringTaskTemplateInteractor.updateElem(elem)
        else throw InvalidElementException()
    }

    override fun storeParentPosition(id: Long?, position: Int): a_2{
        // defer holds off building the template step until andThen subscribes to it, so the
        // template call is made only after the folder step has finished.
        return folderInteractor.deleteTemplateById(id, position)
            .andThen(a_2.defer{ recurringTaskTemplateInteractor.markTaskDone(id, position) })
    }

    override fun shiftElemForward(parent: TreeNode, start: Int, count: Int) = folderInteractor.deleteTemplateRange(parent.id, start, count)
        .andThen(a_2.defer { recurringTaskTemplateInteractor.markTasksDone(parent.id, start, count) })

    override fun shiftElemBackward(parent: TreeNode, start: Int, count: Int) = folderInteractor.deleteTemplateBatch(parent.id, start, count)
        .andThen(a_2.defer { recurringTaskTemplateInteractor.archiveTasks(parent.id, start, count) })

    override fun deleteElem(elem: BaseItem): a_2{
        return if (elem is RoomFolder) folderInteractor.deleteFolder(elem)
        else if (elem is TaskTemplate) recurringTaskTemplateInteractor.deleteElem(elem)
        else throw InvalidElementException()
    }
}
