/*
 * Supplies tree nodes for recurring folders and the tasks under them, and wraps each FolderEntry
 * as a RecurringFolderNode. Folder lookups, range loads, parent-child loads and search go to the
 * folder presenter. Work on task and subtask levels is routed by node type to the recurring task
 * source or the subtask source. It has the same dispatch shape as the template variant, but the
 * element and node types differ, and it adds a recurring-task stream and search.
 */
package app.recurring

import app.adapter.recurring.FolderEntry
import app.checklist.BaseItem
import app.domain.changes.AbstractTreeMover
import app.domain.recurring.RecurringFolder
import app.domain.recurring.Task
import app.errors.InvalidElementException
import app.interactor.TreeSourceBase
import app.tree.TreeNode
import app.tree.nodes.EventElement
import app.tree.nodes.HiddenNode
import app.tree.nodes.RecurringFolderNode
import app.tree.presenter.RecurringFolderWithChildrenInteractor
import io.reactivex.Completable
import io.reactivex.Maybe

class RecurringFolderWithFullChildrenInteractor(
    private val folderWithChildrenInteractor: RecurringFolderWithChildrenInteractor,
    private val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    private val recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource
) : TreeSourceBase<RecurringFolderNode, FolderEntry>() {

    fun observeFolders() = folderWithChildrenInteractor.observeFolderChildren()

    fun observeTemplates() = folderWithChildrenInteractor.observeTemplateMoves()

    fun observeRecurringTasks() = folderWithChildrenInteractor.observeRecurringTasks()

    fun observeFolderStates() = folderWithChildrenInteractor.observeFolderItems()

    fun observeTemplateStates() = folderWithChildrenInteractor.observeParentChanges()

    override fun wrapItem(elem: FolderEntry) = RecurringFolderNode(elem)

    /**
     * A RecurringFolder reads its children through the inherited loadChildAt, and a Task reads its
     * children from the recurring task source. Every other item throws InvalidElementException
     * synchronously. The identity map exists only to give the result the Maybe<TreeNode> type.
     */
    override fun loadChildren(elem: BaseItem, position: Int): Maybe<TreeNode> {
        return when(elem) {
            is RecurringFolder -> loadChildAt(elem.id, position)
            is Task -> recurringTaskWithFullChildrenInteractor.loadChildAt(elem.id, position)
            else -> throw InvalidElementException()
        }.map { it }
    }

    /**
     * A RecurringFolderNode uses the base removal. HiddenNode and EventElement only trigger a load
     * of the element at that position in their respective sources. The loaded value is dropped,
     * and the Completable finishes after the load. Unknown node types throw before any Completable
     * is built.
     */
    override fun removeItem(elem: TreeNode, position: Int): Completable {
        when(elem) {
            is RecurringFolderNode -> return super.removeItem(elem, position)
            is HiddenNode -> return recurringTaskWithFullChildrenInteractor.loadElemAt(elem, position)
                .flatMapCompletable {
                    Completable.complete()
                }
            is EventElement -> return recurringSubtaskWithFullChildrenInteractor.loadElemAt(elem, position)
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
     * The nullable id goes to the presenter as is.
     */
    override fun loadItem(targetId: Long?) = folderWithChildrenInteractor.loadById(targetId)

    override fun loadRange(elemWithChildren: AbstractTreeMover, fromPosition: Int, toPosition: Int) =
        folderWithChildrenInteractor.loadRange(elemWithChildren, fromPosition, toPosition)

    /**
     * Search covers folders only, through the presenter's folder search.
     */
    override fun searchItems(searchText: String) = folderWithChildrenInteractor.searchFolders(searchText)
}
