/*
 * Adapts a TaskWithChildrenTemplateInteractor to the BaseTreeSource contract for template items,
 * so the generic tree code can read and edit template subtasks. Every property and most overrides
 * forward straight to the interactor; loadChildren goes through the base class's loadChildElem
 * instead, and toEntity wraps a TemplateItem in a ChecklistElement. The class keeps no state
 * beyond the wrapped reference, and each getter reads the interactor again on every access.
 */
package app.recurring

import app.adapter.recurring.TemplateItem
import app.checklist.BaseItem
import app.elements.ChecklistElement
import app.interactor.BaseTreeSource
import app.relations.ElemWithChildren
import app.tree.TreeNode
import app.tree.presenter.TaskWithChildrenTemplateInteractor
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single

class SubtaskTemplateTreeSource(subtaskTemplateWithChildrenInteractor: TaskWithChildrenTemplateInteractor) : BaseTreeSource<ChecklistElement, TemplateItem>() {

	private val interactor = subtaskTemplateWithChildrenInteractor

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

	/**
	 * Only the element's id is used; position is handed to loadChildElem unchanged.
	 */
	override fun loadChildren(elem: BaseItem, position: Int): Maybe<TreeNode> {
		return loadChildElem(elem.id, position)
				.map { it }
	}

	override fun pasteElem(elemWithChildren: ElemWithChildren, elem: BaseItem): Completable {
		return interactor.pasteElem(elemWithChildren, elem)
	}

	override fun observeElem(id: Long?): Maybe<TemplateItem> {
		return interactor.observeElem(id)
	}

	override fun moveChildren(elemWithChildren: ElemWithChildren, fromPosition: Int, toPosition: Int): Completable {
		return interactor.moveChildren(elemWithChildren, fromPosition, toPosition)
	}

	override fun searchElems(searchText: String): Single<List<TemplateItem>> {
		return interactor.searchElems(searchText)
	}

	/**
	 * Builds a new ChecklistElement on each call.
	 */
	override fun toEntity(elem: TemplateItem): ChecklistElement {
		return ChecklistElement(elem)
	}
}
