/*
 * Presents a TaskTreePresenter as a BaseTreeSource over task items, so the generic tree code can
 * load, paste, move, observe and search subtasks. All properties and most overrides forward
 * straight to the wrapped object; loadChildren uses the base class's loadChildElem, and toEntity
 * wraps a TaskItem in an EventElement. No state is held here beyond the wrapped reference.
 */
package app.recurring

import app.adapter.recurring.TaskItem
import app.checklist.BaseItem
import app.elements.EventElement
import app.interactor.BaseTreeSource
import app.relations.ElemWithChildren
import app.tree.TreeNode
import app.tree.presenter.TaskTreePresenter
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class SubtaskTreeSource(subtaskWithChildrenInteractor: TaskTreePresenter) : BaseTreeSource<EventElement, TaskItem>() {

	private val interactor = subtaskWithChildrenInteractor

	val rootElems
		get() = interactor.rootElems

	override val rootOrders
		get() = interactor.rootOrders

	val folderElems
		get() = interactor.folderElems

	override val folderOrders
		get() = interactor.folderOrders

	val todayElems
		get() = interactor.todayElems

	override fun loadChildren(elem: BaseItem, position: Int): Maybe<TreeNode> {
		return loadChildElem(elem.id, position)
				.map { it }
	}

	override fun pasteElem(elemWithChildren: ElemWithChildren, elem: BaseItem): Completable {
		return interactor.pasteElem(elemWithChildren, elem)
	}

	override fun observeElem(id: Long?): Maybe<TaskItem> {
		return interactor.observeElem(id)
	}

	override fun moveChildren(elemWithChildren: ElemWithChildren, fromPosition: Int, toPosition: Int): Completable {
		return interactor.moveChildren(elemWithChildren, fromPosition, toPosition)
	}

	/**
	 * Searching delegates to searchTasks rather than to a searchElems method on the wrapped
	 * object.
	 */
	override fun searchElems(searchText: String): Single<List<TaskItem>> {
		return interactor.searchTasks(searchText)
	}

	override fun toEntity(elem: TaskItem): EventElement {
		return EventElement(elem)
	}
}
