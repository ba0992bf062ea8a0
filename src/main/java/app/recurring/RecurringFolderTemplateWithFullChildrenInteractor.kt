/*
 * Supplies tree nodes for recurring folder templates and the task templates beneath them, and
 * wraps each FolderItem as a GoalElement. Folder-level requests go straight to the folder
 * presenter: lookup by id, range loads and parent-child loads. Requests about deeper nodes are
 * routed by element type to the task template source or the subtask template source. The observe
 * functions hand back presenter streams unchanged, under names that do not match the presenter
 * methods they call.
 */
package app.recurring

import app.adapter.recurring.FolderItem
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.domain.recurring.RecurringFolderTemplate
import app.domain.recurring.RepeatRule
import app.errors.InvalidElementException
import app.interactor.TreeSourceBase
import app.tree.TreeNode
import app.tree.nodes.ChecklistElement
import app.tree.nodes.GoalElement
import app.tree.nodes.RecurringTaskTemplateNode
import app.tree.presenter.FolderTreePresenter
import io.reactivex.Completable
import io.reactivex.Maybe

class RecurringFolderTemplateWithFullChildrenInteractor(
    private val folderWithChildrenInteractor: FolderTreePresenter,
    private val taskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
    private val subtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource
) : TreeSourceBase<GoalElement, FolderItem>() {

    fun observeFolders() = folderWithChildrenInteractor.observeFolderChildren()

    fun observeTemplates() = folderWithChildrenInteractor.observeTemplateMoves()

    fun observeTemplateNodes() = folderWithChildrenInteractor.observeFolders()

    fun observeFolderStates() = folderWithChildrenInteractor.observeFolderItems()

    fun observeTemplateStates() = folderWithChildrenInteractor.observeParentChanges()

    override fun wrapItem(elem: FolderItem) = GoalElement(elem)

    /**
     * The parent's type picks the child source: a RecurringFolderTemplate reads its own children
     * through the inherited loadChildAt, and a RepeatRule reads children from the task template
     * source. Any other item throws InvalidElementException at call time instead of returning an
     * error signal. The identity map only re-types the emitted child as TreeNode.
     */
    override fun loadChildren(elem: BaseItem, position: Int): Maybe<TreeNode> {
        return when(elem) {
            is RecurringFolderTemplate -> loadChildAt(elem.id, position)
            is RepeatRule -> taskTemplateWithFullChildrenInteractor.loadChildAt(elem.id, position)
            else -> throw InvalidElementException()
        }.map { it }
    }

    /**
     * A GoalElement is removed by the base implementation. Task template and checklist nodes only
     * load the element at that position from their own source, ignore the loaded value, and
     * complete after that load. Any other node type throws immediately.
     */
    override fun removeItem(elem: TreeNode, position: Int): Completable {
        when(elem) {
            is GoalElement -> return super.removeItem(elem, position)
            is RecurringTaskTemplateNode -> return taskTemplateWithFullChildrenInteractor.loadElemAt(elem, position)
                .flatMapCompletable {
                    Completable.complete()
                }
            is ChecklistElement -> return subtaskTemplateWithFullChildrenInteractor.loadElemAt(elem, position)
                .flatMapCompletable {
                    Completable.complete()
                }
            else -> throw InvalidElementException()
        }
    }

    override fun loadChildrenOfParent(elemWithChildren: AbstractTreeMover, elem: BaseItem): Completable {
        return folderWithChildrenInteractor.loadChildrenOfParent(elemWithChildren, elem)
    }

    /**
     * A null targetId is passed to the presenter unchanged.
     */
    override fun loadItem(targetId: Long?) = folderWithChildrenInteractor.loadById(targetId)

    override fun loadRange(elemWithChildren: AbstractTreeMover, fromPosition: Int, toPosition: Int) =
        folderWithChildrenInteractor.loadRange(elemWithChildren, fromPosition, toPosition)
}
