/*
 * Adapts the generic tree mover to a tree whose nodes wrap RepeatableTask values as
 * ReminderTaskItem. Lookups by id, change streams and text search read through the
 * TemplateTaskInteractor. Child listing, inserts, updates, deletes and the position calls all go
 * to the RecurringTaskInteractor, and every write accepts only RepeatRule elements.
 */
package app.tree.presenter

import app.adapter.basic.TreeNode
import app.adapter.recurring.ReminderTaskItem
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.domain.common.ElemIdInteractor
import app.domain.recurring.RepeatRule
import app.domain.recurring.RepeatableTask
import app.errors.InvalidElementException
import app.room.RoomDatabaseMaintenance
import app.tasks.RecurringTaskInteractor
import app.tasks.TemplateTaskInteractor
import w5.a_2

class ChecklistTreePresenter(
    val taskInteractor: TemplateTaskInteractor,
    private val subtaskInteractor: RecurringTaskInteractor,
    repositoryManager: RoomDatabaseMaintenance,
    elemIdInteractor: ElemIdInteractor,
) : AbstractTreeMover<ReminderTaskItem, RepeatableTask>(
    repositoryManager,
    elemIdInteractor,
){
    override fun wrapElem(elem: RepeatableTask): TreeNode = ReminderTaskItem(elem)

    fun observeTasks(): Q5.a_2<BaseItem> = taskInteractor.observeChanges()

    /**
     * Flattens the list of search hits into single elements and turns each into a tree node with
     * the inherited mapElemToTree. A hit that maps to nothing is dropped, and the remaining nodes
     * are gathered back into one list.
     */
    fun searchChecklists(searchText: String) = taskInteractor.searchElems(searchText)
        .toFlowable()
        .flatMapIterable { it }
        .flatMapMaybe { mapElemToTree(it) }
        .toList()

    override fun fetchChildrenOf(parent: TreeNode) = subtaskInteractor.getChildren(parent.id)

    override fun persistNewElem(elem: BaseItem): a_2{
        // The type check runs when the method is called, so a wrong element throws at once rather
        // than producing a failing stream.
        if (elem !is RepeatRule) throw InvalidElementException()
        return subtaskInteractor.insertElem(elem)
    }

    override fun queryElemById(id: Long?) = taskInteractor.getElemById(id)

    override fun persistElem(elem: BaseItem): a_2{
        if (elem !is RepeatRule) throw InvalidElementException()
        return subtaskInteractor.updateElem(elem)
    }

    /**
     * Forwards the id and position unchanged to removeTaskById.
     */
    override fun storeParentPosition(id: Long?, position: Int) = subtaskInteractor.removeTaskById(id, position)

    override fun shiftElemForward(parent: TreeNode, start: Int, count: Int) = subtaskInteractor.removeTaskRange(parent.id, start, count)

    override fun shiftElemBackward(parent: TreeNode, start: Int, count: Int) = subtaskInteractor.removeTaskBatch(parent.id, start, count)

    override fun deleteElem(elem: BaseItem): a_2{
        if (elem !is RepeatRule) throw InvalidElementException()
        return subtaskInteractor.deleteElem(elem)
    }
}
