/*
 * Supplies recurring task nodes, wrapping each ReminderTaskItem as a HiddenNode. Lookups, range
 * loads, parent-child loads, search and the observe streams go to the checklist presenter, and
 * children come from the subtask source. loadTasks builds the full node list for one folder by
 * asking for each task's subtasks in turn.
 */
package app.recurring

import app.adapter.recurring.ReminderTaskItem
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.interactor.TreeSourceBase
import app.tree.TreeNode
import app.tree.nodes.HiddenNode
import app.tree.presenter.ChecklistTreePresenter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class RecurringTaskWithFullChildrenInteractor(
    private val taskWithChildrenInteractor: ChecklistTreePresenter,
    private val subtaskWithFullChildrenInteractor: SubtaskTreeSource
) : TreeSourceBase<HiddenNode, ReminderTaskItem>() {
    override fun wrapItem(elem: ReminderTaskItem) = HiddenNode(elem)

    fun observeTaskChildren() = taskWithChildrenInteractor.observeFolderChildren()

    fun observeTaskStates() = taskWithChildrenInteractor.observeTemplateMoves()

    fun observeTaskNodes() = taskWithChildrenInteractor.observeFolderItems()

    /**
     * The element is not type-checked. Its id alone is used to read the child at that position
     * from the subtask source.
     */
    override fun loadChildren(elem: BaseItem, position: Int): Maybe<TreeNode> {
        return subtaskWithFullChildrenInteractor.loadChildAt(elem.id, position).map { it }
    }

    override fun loadChildrenOfParent(elemWithChildren: AbstractTreeMover, elem: BaseItem): Completable {
        return taskWithChildrenInteractor.loadChildrenOfParent(elemWithChildren, elem)
    }

    override fun loadItem(targetId: Long?) = taskWithChildrenInteractor.loadById(targetId)

    override fun loadRange(
        elemWithChildren: AbstractTreeMover,
        fromPosition: Int,
        toPosition: Int
    ) = taskWithChildrenInteractor.loadRange(elemWithChildren, fromPosition, toPosition)

    override fun searchItems(searchText: String) = taskWithChildrenInteractor.searchChecklists(searchText)

    /**
     * Reads the folder's tasks through the presenter's task source, splits the list into single
     * items, and maps each task id through loadSubtasksOf. Ids whose Maybe completes empty add
     * nothing to the result. flatMapMaybe merges results in the order they finish, so the list
     * order can differ from the task order. An empty task list gives an empty list.
     */
    fun loadTasks(folderId: Long?): Single<List<HiddenNode>> {
        return taskWithChildrenInteractor.taskSource.loadTasksOfFolder(folderId)
            .toObservable()
            .flatMapIterable { elems -> elems }
            .flatMapMaybe { subtask -> loadSubtasksOf(subtask.id) }
            .toList()
    }

    fun observeTasks() = taskWithChildrenInteractor.observeTaskItems()

    /**
     * The 2 suffix keeps this name apart from observeTaskStates, which returns the template-move
     * stream instead.
     */
    fun observeTaskStates2() = taskWithChildrenInteractor.observeParentChanges()
}
