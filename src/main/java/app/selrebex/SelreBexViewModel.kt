/*
 * Drives a drill-down list of tree elements: a day root or an element is opened, its children
 * become the shown list, and earlier levels are kept so the user can step back. pathElems and
 * pathChildLists act as parallel stacks that setParent pushes and goBack or tryJumpToPath pop or
 * cut, and the top child list is the one assigned to elements. Change events from the base
 * presenter are applied to the shown list by the super calls and then repeated on the lower
 * stacked lists. Loading methods fetch on a background scheduler and apply their results on the
 * main thread.
 */
package app.selrebex

import android.annotation.SuppressLint
import android.app.Application
import app.checklist.BaseItem
import app.domain.recurring.Event
import app.domain.recurring.Task
import app.events.ElemEvents.ChangeParentEventData
import app.events.ElemEvents.MoveElemEventData
import app.helper.ClipboardHelper
import app.helper.ElemHelper
import app.helper.PathHelper
import app.interactor.SelreBexRepository
import app.interactor.FolderWithFullChildrenInteractor
import app.interactor.TaskWithFullChildrenInteractor
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor
import app.recurring.RecurringFolderWithFullChildrenInteractor
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor
import app.recurring.RecurringTaskWithFullChildrenInteractor
import app.recurring.SubtaskTemplateTreeSource
import app.recurring.SubtaskTreeSource
import app.rx.AppSchedulers
import app.tree.DayNode
import app.tree.TreeNode
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.LinkedList

class SelreBexViewModel(application: Application, clipboardHelper: ClipboardHelper, elemHelper: ElemHelper,
                        private val pathHelper: PathHelper,
                        dayWithFullChildrenInteractor: SelreBexRepository,
                        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
                        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
                        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
                        recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
                        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
                        recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
                        recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
                        recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor)
					: BaseElemListPresenter(application, clipboardHelper, elemHelper, dayWithFullChildrenInteractor,
											folderWithFullChildrenInteractor, taskWithFullChildrenInteractor,
											recurringTaskWithFullChildrenInteractor, recurringSubtaskWithFullChildrenInteractor,
											recurringFolderWithFullChildrenInteractor, recurringTaskTemplateWithFullChildrenInteractor,
											recurringSubtaskTemplateWithFullChildrenInteractor, recurringFolderTemplateWithFullChildrenInteractor) {

	// Adds callbacks for when the open parent itself is updated and for the scroll index to
	// restore.
	interface SelreBexListener : BaseElemListPresenter.ElemListView {

		fun onParentChanged(parent: TreeNode)

		fun onPathIndexChanged(index: Int)
	}

	// The element whose children are shown; it is lateinit, so the find methods that read it throw
	// if called before the first setParent.
	private lateinit var parentElem: TreeNode

	private var listener: SelreBexListener? = null

	// Opened elements from the root down; entry i belongs with the child list at index i of
	// pathChildLists.
	private val pathElems = LinkedList<TreeNode>()
	private val pathChildLists = LinkedList<LinkedList<TreeNode>>()

	// Public stack of saved scroll indexes; popScrollPosition takes from its end and tryJumpToPath
	// trims it when the path is cut.
	val scrollPositions = LinkedList<Int>()

	private fun showPath(list: LinkedList<TreeNode>) {
		elements = list
		notifyDataSetChanged()
	}

	// Pushes onto both stacks and shows a copy of the children, so adding to or removing from the
	// shown list leaves parent.children itself unchanged.
	private fun setParent(parent: TreeNode) {
		parentElem = parent
		pathElems.add(parent)

		val list = LinkedList(parent.children)
		pathChildLists.add(list)

		showPath(list)
	}

	// Opens the element without notifying the view in between
	private fun pushParent(elem: TreeNode) {
		// also passes the current view in as it, so that same view is put back once setParent
		// returns.
		view.also {
			view = null
			setParent(elem)
			view = it
		}
	}

	private fun onFolderSelected(folder: Event) {

	}

	private fun onTaskSelected(task: Task) {

	}

	private fun navigateToPath(path: LinkedList<BaseItem>): Completable {
		return elemHelper.toListItem(path.first())
				.observeOn(AndroidSchedulers.mainThread())
				.flatMapCompletable { navigateStep(path, it) }
	}

	// Mutates the caller's path. Its first item is already converted; each following id is looked
	// up with findTopLevelElem, which now sees the just-pushed parent, and the walk stops at the
	// first id not found. Example: for [day, folder, task] with task not found, only day and
	// folder are pushed.
	private fun navigateStep(path: LinkedList<BaseItem>, elem: TreeNode): Completable {
		pushParent(elem)

		path.removeFirst()

		for (p in path) {
			val e = findTopLevelElem(p.id) ?: break

			pushParent(e)
		}

		return Completable.complete()
	}

	// Searches the current parent, then every opened element, then every stacked child list, and
	// returns the first match or null.
	private fun findElem(id: Long?): TreeNode? {
		if (parentElem.id == id) {
			return parentElem
		}
		for (elem in pathElems) {
			if (elem.id == id) {
				return elem
			}
		}
		for (elems in pathChildLists) {
			val elem = searchElemById(id, elems)
			if (elem != null) {
				return elem
			}
		}
		return null
	}

	private fun popScrollPosition() {
		if (scrollPositions.isNotEmpty()) {
			val position = scrollPositions.removeLast()
			listener?.onPathIndexChanged(position)
		}
	}

	private fun fetchElem(elem: BaseItem): Maybe<TreeNode> {
		return elemHelper.toListItem(elem)
	}

	private fun onElemLoaded(elem: TreeNode) {
		setParent(elem)
	}

	private fun loadPathSteps(path: LinkedList<BaseItem>): Completable {
		return navigateToPath(path)
	}

	private fun refreshAfterLoad() {
		notifyDataSetChanged()
	}

	private fun handleError(e: Throwable) {
		e.printStackTrace()
	}

	private fun handlePathError(e: Throwable) {
		e.printStackTrace()
	}

	private fun handleRootError(e: Throwable) {
		e.printStackTrace()
	}

	private fun onRootLoaded(root: DayNode) {
		setParent(root)
	}

	// Handles removal of an element that lies on the path. At index 0 the whole path is reset and
	// today's day is reloaded, and true is returned. Otherwise the path is cut to its first i
	// entries and false is returned, so removeElem still takes the element out of the lists.
	// Example: path [A, B, C, D] with C removed (i = 2) becomes [A, B] and shows B's children.
	private fun tryJumpToPath(elem: BaseItem): Boolean {
		for ((i, e) in pathElems.withIndex()) {
			if (e.id == elem.id) {
				if (i == 0) {
					pathElems.clear()
					pathChildLists.clear()

					scrollPositions.clear()

					loadDay(Date())

					return true
				} else {
					val pathSize = pathElems.size
					val keptElems = pathElems.take(i)
					pathElems.clear()
					pathElems.addAll(keptElems)

					val keptChildLists = pathChildLists.take(i)
					pathChildLists.clear()
					pathChildLists.addAll(keptChildLists)

					parentElem = pathElems.last()

					showPath(pathChildLists.last)

					// Removing the open parent pops the last scroll position; a deeper cut drops
					// only the entry at index i, if there is one.
					if (i == pathSize - 1) {
						popScrollPosition()
					} else if (i < scrollPositions.size) {
						scrollPositions.removeAt(i)
					}
				}

				break
			}
		}

		return false
	}

	// Clears all path state before the asynchronous load, so onRootLoaded makes the day the only
	// path entry.
	fun setDate(date: Date) {
		pathElems.clear()
		pathChildLists.clear()

		scrollPositions.clear()

		loadDay(date)
	}

	fun setListener(listener: SelreBexListener?) {
		this.listener = listener
		// The same object serves as both the listener and the base view.
		view = listener
	}

	fun goBack(): Boolean {
		// The root stays open; with one or zero entries there is nothing to go back to.
		if (pathElems.size < 2) {
			return false
		}

		pathElems.removeLast()
		pathChildLists.removeLast()

		parentElem = pathElems.last()

		showPath(pathChildLists.last)
		popScrollPosition()

		return true
	}

	override fun addChildElem(newElem: TreeNode) {
		// Nothing happens when the new element's parent is neither on the path nor in any stacked
		// list.
		findElem(newElem.parentId)?.let { addToParent(it, newElem) }
	}

	override fun onDataChanged(data: ChangeParentEventData) {
		// Any of the three lookups may return null when that element is not loaded anywhere in the
		// path.
		applyDataChange(findElem(data.lastParentId), findElem(data.newParentId), findElem(data.elem.id), data)
	}

	override fun relocateElem(elem: TreeNode, elemInNewPosition: TreeNode) {
		super.relocateElem(elem, elemInNewPosition)

		// The last list is the shown one, which super already handled; each stacked list below it,
		// down to the root's, is updated the same way.
		for (i in pathChildLists.lastIndex - 1 downTo 0) {
			val elems = pathChildLists[i]

			relocateInList(elem, elemInNewPosition, elems, false)
		}
	}

	override fun onMoveEvent(data: MoveElemEventData) {
		// Move events are dropped while updates are paused, and also when their parent is not
		// found in the path.
		if (isUpdatesPaused) {
			return
		}

		findElem(data.parent.id)?.let { applyMoveEvent(it, data) }
	}

	override fun onElemUpdated(elem: BaseItem) {
		super.onElemUpdated(elem)

		// The local parentElem shadows the field here and means the root entry. The updated item
		// is reattached inside the root's tree, or to the root itself when it is the root.
		if (pathElems.size > 1) {
			val parentElem = pathElems.first

			if (parentElem.id != elem.id) {
				val found = searchElemById(elem.id, parentElem.children)

				if (found != null) {
					attachChild(found, elem)
				}
			} else {
				attachChild(parentElem, elem)
			}
		}

		// Outside the if block the field is used again, so the listener hears about changes to the
		// open parent.
		if (elem.id == parentElem.id) {
			listener?.onParentChanged(parentElem)
		}

		when {
			elem is Task -> onTaskSelected(elem)
			elem is Event -> onFolderSelected(elem)
		}
	}

	// Null until the first parent has been opened
	val parent: TreeNode?
		get() = if (::parentElem.isInitialized) parentElem else null

	val parentId: Long?
		get() = parent?.id

	// Returns the live stack, not a copy, so any change the caller makes alters the navigation
	// state.
	fun getPathElemsList(): LinkedList<TreeNode> {
		return pathElems
	}

	// Pushes the loaded element onto the existing path without clearing it; errors are only
	// printed.
	fun loadElem(id: Long) {
		elemHelper.fetchById(id)
				.flatMap { fetchElem(it) }
				.subscribeOn(AppSchedulers.background())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onElemLoaded(it) }, { handleError(it) })
	}

	override fun onChildInserted(parent: TreeNode, previous: TreeNode?, newElem: TreeNode) {
		super.onChildInserted(parent, previous, newElem)

		// The last list is elements, which the super call already handled. An expanded parent gets
		// the child after previous's subtree, or right after the parent when there is no previous.
		for (i in pathChildLists.lastIndex - 1 downTo 0) {
			val list = pathChildLists[i]
			val elem = pathElems[i]

			// Example: with previous null and this level's element being the parent, the child
			// goes to index 0. If parent is in the list but neither condition holds,
			// insertChildrenList receives its index; if parent is absent, the list stays as it is.
			if (elem.id == parent.id || hasChildrenIn(parent, list)) {
				val prevIndex = if (previous != null) {
					findSubtreeEnd(previous, list)
				} else if (elem.id == parent.id) {
					0
				} else {
					list.indexOf(parent) + 1
				}
				list.add(prevIndex, newElem)
			} else {
				val index = list.indexOf(parent)
				if (index >= 0) {
					insertChildrenList(index, list)
				}
			}
		}
	}

	override fun isExpanded(parent: TreeNode): Boolean {
		// The open parent counts as expanded because its children are the shown list.
		return parent == parentElem || super.isExpanded(parent)
	}

	override fun findParentOrChild(id: Long?): TreeNode? {
		// Unlike findElem, only the current parent and the shown list are searched.
		if (id == parentElem.id) {
			return parentElem
		}
		return super.searchElemById(id, elements)
	}

	// Resolves the path to id in the background and pushes each step onto the current path;
	// refreshAfterLoad runs only once the walk completes.
	fun loadRoot(id: Long) {
		pathHelper.findPath(id)
				.flatMapCompletable { loadPathSteps(it) }
				.subscribeOn(AppSchedulers.background())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ refreshAfterLoad() }, { handlePathError(it) })
	}

	// The returned Disposable is not kept, as in loadElem and loadRoot.
	@SuppressLint("CheckResult")
	fun loadDay(date: Date) {
		dayInteractor.loadDayElems(date)
				.subscribeOn(AppSchedulers.background())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ onRootLoaded(it) }, { handleRootError(it) })
	}

	override fun removeElem(elem: BaseItem): Int {
		// -1 means the path was reset because the root itself was removed, so no index in the
		// shown list applies.
		if (tryJumpToPath(elem)) {
			return -1
		}

		val mainIndex = super.removeElem(elem)

		for (i in pathChildLists.lastIndex - 1 downTo 0) {
			val elems = pathChildLists[i]

			removeFromList(elem, elems, false)
		}

		return mainIndex
	}

	override fun findTopLevelElem(id: Long?): TreeNode? {
		if (id == parentElem.id) {
			return parentElem
		}

		return super.findTopLevelElem(id)
	}

	fun openPathAt(index: Int) {
		// Out-of-range indexes are ignored. A valid one opens that child and reports scroll index
		// 0 without saving the current position.
		if (index >= 0 && index < elements.size) {
			setParent(elements[index])

			listener?.onPathIndexChanged(0)
		}
	}

	override fun findElemBefore(id: Long?, position: Int): TreeNode? {
		// The open parent is returned whatever the position.
		return if (id == parentElem.id) {
			parentElem
		} else {
			super.findElemBefore(id, position)
		}
	}
}
