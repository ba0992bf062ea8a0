/*
 * Binds the tree mover to TaskTemplate values shown as ScheduledTaskItem nodes. Reads, search and
 * change streams come from the BasicTaskInteractor. Children and every write or position change go
 * to the RecurringTaskTemplateInteractor. The write methods accept only Event elements and throw
 * InvalidElementException for anything else.
 */
package app.tree.presenter

import app.adapter.basic.TreeNode
import app.adapter.recurring.ScheduledTaskItem
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.domain.common.ElemIdInteractor
import app.domain.recurring.Event
import app.domain.recurring.TaskTemplate
import app.errors.InvalidElementException
import app.room.RoomDatabaseMaintenance
import app.tasks.BasicTaskInteractor
import app.tasks.RecurringTaskTemplateInteractor
import w5.a_2

class SubtaskTreePresenter(
    private val taskInteractor: BasicTaskInteractor,
    private val subtaskTemplateInteractor: RecurringTaskTemplateInteractor,
    repositoryManager: RoomDatabaseMaintenance,
    elemIdInteractor: ElemIdInteractor,
) : AbstractTreeMover<ScheduledTaskItem, TaskTemplate>(
    repositoryManager,
    elemIdInteractor,
){
    override fun wrapElem(elem: TaskTemplate): TreeNode = ScheduledTaskItem(elem)

    fun observeTasks(): Q5.a_2<BaseItem> = taskInteractor.observeChanges()

    /**
     * Each hit from searchElems is mapped to a tree node by mapElemToTree. Hits that map to
     * nothing are left out of the emitted list.
     */
    fun searchSubtasks(searchText: String) = taskInteractor.searchElems(searchText)
        .toFlowable()
        .flatMapIterable { it }
        .flatMapMaybe { mapElemToTree(it) }
        .toList()

    override fun fetchChildrenOf(parent: TreeNode) = subtaskTemplateInteractor.getChildren(parent.id)

    override fun persistNewElem(elem: BaseItem): a_2{
        // The check comes before the interactor is touched, so a rejected element never reaches
        // it.
        if (elem !is Event) throw InvalidElementException()
        return subtaskTemplateInteractor.insertElem(elem)
    }

    override fun queryElemById(id: Long?) = taskInteractor.getElemById(id)

    override fun persistElem(elem: BaseItem): a_2{
        if (elem !is Event) throw InvalidElementException()
        return subtaskTemplateInteractor.updateElem(elem)
    }

    override fun storeParentPosition(id: Long?, position: Int) = subtaskTemplateInteractor.removeTaskTemplateById(id, position)

    /**
     * Both shifts pass the parent's id with start and count. The only difference between them is
     * which of the two range calls is used.
     */
    override fun shiftElemForward(parent: TreeNode, start: Int, count: Int) = subtaskTemplateInteractor.removeTaskTemplateRange(parent.id, start, count)

    override fun shiftElemBackward(parent: TreeNode, start: Int, count: Int) = subtaskTemplateInteractor.removeTaskTemplateBatch(parent.id, start, count)

    override fun deleteElem(elem: BaseItem): a_2{
        if (elem !is Event) throw InvalidElementException()
        return subtaskTemplateInteractor.deleteElem(elem)
    }
}
