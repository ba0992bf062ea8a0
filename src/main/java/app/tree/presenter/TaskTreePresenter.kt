/*
 * Connects the tree mover to RepeatRule values wrapped as TaskItem nodes. Every read, search,
 * change stream and write goes through one RecurringTaskInteractor. Insert, update and delete
 * reject anything that is not a RepeatRule before delegating. The position calls pass their
 * arguments straight through.
 */
package app.tree.presenter

import app.adapter.basic.TreeNode
import app.adapter.recurring.TaskItem
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.domain.common.ElemIdInteractor
import app.domain.recurring.RepeatRule
import app.errors.InvalidElementException
import app.room.RoomDatabaseMaintenance
import app.tasks.RecurringTaskInteractor
import w5.a_2

class TaskTreePresenter(
    private val taskInteractor: RecurringTaskInteractor,
    repositoryManager: RoomDatabaseMaintenance,
    elemIdInteractor: ElemIdInteractor,
) : AbstractTreeMover<TaskItem, RepeatRule>(
    repositoryManager,
    elemIdInteractor,
){
    override fun wrapElem(elem: RepeatRule): TreeNode = TaskItem(elem)

    fun observeTasks() = taskInteractor.observeChanges()

    /**
     * Mapping a search hit with mapElemToTree can yield nothing, in which case that hit is omitted
     * from the list.
     */
    fun searchTasks(searchText: String) = taskInteractor.searchElems(searchText)
        .toFlowable()
        .flatMapIterable { it }
        .flatMapMaybe { mapElemToTree(it) }
        .toList()

    override fun fetchChildrenOf(parent: TreeNode) = taskInteractor.getChildren(parent.id)

    override fun persistNewElem(elem: BaseItem): a_2{
        if (elem !is RepeatRule) throw InvalidElementException()
        return taskInteractor.insertElem(elem)
    }

    override fun queryElemById(id: Long?) = taskInteractor.getElemById(id)

    override fun persistElem(elem: BaseItem): a_2{
        if (elem !is RepeatRule) throw InvalidElementException()
        return taskInteractor.updateElem(elem)
    }

    override fun storeParentPosition(id: Long?, position: Int) = taskInteractor.removeTaskById(id, position)

    override fun shiftElemForward(parent: TreeNode, start: Int, count: Int) = taskInteractor.removeTaskRange(parent.id, start, count)

    override fun shiftElemBackward(parent: TreeNode, start: Int, count: Int) = taskInteractor.removeTaskBatch(parent.id, start, count)

    /**
     * After the check, Kotlin's smart cast types elem as RepeatRule, so it can be passed to
     * deleteElem without a cast.
     */
    override fun deleteElem(elem: BaseItem): a_2{
        if (elem !is RepeatRule) throw InvalidElementException()
        return taskInteractor.deleteElem(elem)
    }
}
