/*
 * Supplies task template nodes, wrapping each ScheduledTaskItem as a RecurringTaskTemplateNode.
 * Lookups, range loads, parent-child loads and search go to the subtask presenter, and children
 * are read from the subtask template source. The observe functions re-expose presenter streams,
 * but their names do not line up with the streams they return: for example, observeTemplates
 * returns observeFolderItems.
 */
package app.recurring

import app.adapter.recurring.ScheduledTaskItem
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.interactor.TreeSourceBase
import app.tree.TreeNode
import app.tree.nodes.RecurringTaskTemplateNode
import app.tree.presenter.SubtaskTreePresenter
import io.reactivex.Completable
import io.reactivex.Maybe

class RecurringTaskTemplateWithFullChildrenInteractor(
    private val taskTemplateWithChildrenInteractor: SubtaskTreePresenter,
    private val subtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
    private val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor
) : TreeSourceBase<RecurringTaskTemplateNode, ScheduledTaskItem>() {
    /**
     * No type check is made here. Any BaseItem's id is used to look up a child in the subtask
     * template source, so the caller must pass a task template item. The identity map only widens
     * the emitted value to TreeNode.
     */
    override fun loadChildren(elem: BaseItem, position: Int): Maybe<TreeNode> {
        return subtaskTemplateWithFullChildrenInteractor.loadChildAt(elem.id, position).map { it }
    }

    override fun loadChildrenOfParent(elemWithChildren: AbstractTreeMover, elem: BaseItem): Completable {
        return taskTemplateWithChildrenInteractor.loadChildrenOfParent(elemWithChildren, elem)
    }

    override fun loadItem(targetId: Long?) = taskTemplateWithChildrenInteractor.loadById(targetId)

    override fun loadRange(
        elemWithChildren: AbstractTreeMover,
        fromPosition: Int,
        toPosition: Int
    ) = taskTemplateWithChildrenInteractor.loadRange(elemWithChildren, fromPosition, toPosition)

    /**
     * Search runs the presenter's subtask search, not a template-specific one.
     */
    override fun searchItems(searchText: String) =
        taskTemplateWithChildrenInteractor.searchSubtasks(searchText)

    override fun wrapItem(elem: ScheduledTaskItem): RecurringTaskTemplateNode {
        return RecurringTaskTemplateNode(elem)
    }

    fun observeTemplates() = taskTemplateWithChildrenInteractor.observeFolderItems()

    fun observeTemplateStates() = taskTemplateWithChildrenInteractor.observeParentChanges()

    fun observeTemplateChildren() = taskTemplateWithChildrenInteractor.observeFolderChildren()

    fun observeTemplateChildStates() = taskTemplateWithChildrenInteractor.observeTemplateMoves()

    fun observeTemplateNodes() = taskTemplateWithChildrenInteractor.observeTasks()
}
