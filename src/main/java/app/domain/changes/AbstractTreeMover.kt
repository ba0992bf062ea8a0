package app.domain.changes

import Q5.a_2
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.checklist.Note
import app.domain.common.ElemIdInteractor
import app.domain.recurring.Event
import app.domain.recurring.Folder
import app.domain.recurring.Task
import app.room.RoomDatabaseMaintenance
import app.ui.SingletonProvider
import app.util.ElemHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import w5.i_2

/**
 * Base class for services that move elements (notes, tasks, events, folders) within
 * a tree structure. Handles insertion, removal, move, and re-parenting of tree elements,
 * including position bookkeeping, sort-order checks, and event streams.
 *
 * Subclasses must implement the abstract persistence methods for their specific element types.
 *
 * @param TElemWithChildren the tree node container type that holds both the parent and its children
 * @param TElem             the individual element type managed by this mover
 */
abstract class AbstractTreeMover<TElemWithChildren, TElem>(
    val repositoryManager: RoomDatabaseMaintenance,
    private val elemIdInteractor: ElemIdInteractor
) {

    /** Emitted when a new element is inserted into the tree. */
    val insertedElems: a_2<BaseItem> = a_2.F()

    /** Emitted when an element is removed from the tree. */
    val removedElems: a_2<BaseItem> = a_2.F()

    /** Emitted when an element's position within the same parent changes. */
    val movedEvents: a_2<MoveElemEventData> = a_2.F()

    /** Emitted when an element is moved to a different parent. */
    val parentChangedEvents: a_2<ChangeParentEventData> = a_2.F()

    /**
     * Retrieves a tree-structured element with its children by id.
     *
     * @param id the id of the element to load, or null
     * @return a Maybe emitting the element with children, or empty if not found
     */
    fun loadSelreBexById(id: Long?): Maybe<TElemWithChildren> {
        // A null id is passed on to queryElemById unchanged. A missing element gives an empty
        // Maybe.
        return queryElemById(id)
            .flatMap { mapElemToTree(it) }
    }

    /**
     * Sets the element's parent id and position, persists it as a new element,
     * and adds it as a child of the parent.
     *
     * @param parent the parent node to insert the element into
     * @param elem   the element to insert
     * @return a Completable that completes once insertion is done
     */
    private fun prepareInsertElem(parent: TreeNode, elem: BaseItem): Completable {
        // parentId and position are set before persistNewElem so the stored row already carries
        // them.
        elem.parentId = parent.id
        // Appends at the end: with three children the new element gets position 3.
        elem.setPosition(parent.childCount)
        return persistNewElem(elem)
            .doOnComplete {
                // The in-memory child and the insertedElems event are added only after persistence
                // succeeds.
                parent.addChild(elem)
                insertedElems.b(elem)
            }
    }

    /**
     * Moves an element from one parent to another, updating persistence and firing events.
     * No-op if parents are the same.
     *
     * @param elem        the element to move
     * @param oldParentId the current parent id
     * @param newParentId the target parent id
     * @return a Completable that completes once reparenting is done
     */
    private fun reparentElem(elem: BaseItem, oldParentId: Long?, newParentId: Long?): Completable {
        if (oldParentId == newParentId) {
            return Completable.complete()
        }

        // initializeDatabase runs on subscribe, resetDatabase only on success, and cleanupDatabase
        // after success, error or disposal.
        return buildReparentCompletable(elem, oldParentId, newParentId)
            .doOnSubscribe { repositoryManager.initializeDatabase() }
            .doOnComplete {
                repositoryManager.resetDatabase()
                // elem.parentId already holds newParentId here, set in buildReparentCompletable.
                parentChangedEvents.b(ChangeParentEventData(oldParentId, elem.parentId, elem))
            }
            .doFinally { repositoryManager.cleanupDatabase() }
    }

    /**
     * Builds the reparent operation: updates the old parent's position bookkeeping,
     * resolves the position in the new parent, and persists the updated element.
     */
    private fun buildReparentCompletable(
        elem: BaseItem, oldParentId: Long?, newParentId: Long?
    ): Completable {
        // elem.position is read here, when the chain is built, so the old parent gets the former
        // position before the new one is written below.
        return storeParentPosition(oldParentId, elem.position)
            .toSingleDefault(true)
            .flatMap { elemIdInteractor.resolvePosition(newParentId) }
            .flatMapCompletable { position ->
                elem.parentId = newParentId
                // The position comes from resolvePosition for the new parent, not from the old
                // position.
                elem.setPosition(position)
                persistElem(elem)
            }
    }

    /**
     * Checks whether the element needs to be re-ordered within its parent based on sort key.
     * Only applies to [Note], [Task], [Event], and [Folder] element types.
     *
     * @param parent the parent node containing the element
     * @param elem   the element to check
     * @return a Single emitting true if the element was repositioned, false otherwise
     */
    private fun checkPositionChange(parent: TreeNode, elem: BaseItem): Single<Boolean> {
        // Other element types are never reordered, so changeElemParent persists them directly.
        if (elem !is Note && elem !is Task && elem !is Event && elem !is Folder) {
            return Single.just(false)
        }

        val elemId = elem.id
        // An element without a sort key keeps its position.
        val sortKey: Long? = ElemHelper.getSortKey(elem)

        if (sortKey != null) {
            val sortKeyLong = sortKey
            val childCount = parent.childCount

            for (i in 0 until childCount) {
                val sibling = parent.getChild(i)
                val siblingId = sibling.id

                // Skips the element itself so it is not compared with its own key.
                if (siblingId == elemId) continue

                // A sibling is compared only when it is a Note or Task, or when the element is an
                // Event or Folder. Otherwise the loop moves on.
                val isNote = sibling is Note
                val isTask = sibling is Task
                val curKey: Long?

                if (isNote || isTask || elem is Event || elem is Folder) {
                    val curPosition = elem.position
                    curKey = ElemHelper.getSortKey(sibling)

                    // Sibling sorts after the element: place the element at this index
                    if (curKey == null || sortKeyLong < curKey) {
                        // The element sits after index i, so moving it to i places it just before
                        // that sibling. For example, position 5 with the sibling at 2 moves 5 to
                        // 2.
                        if (curPosition > i) {
                            return moveElemWithinParent(parent, curPosition, i)
                                .toSingleDefault(true)
                        }

                        // The element sits before index i. Taking it out shifts that sibling down
                        // one. For example, position 1 with the sibling at 4 gives target 3.
                        val target = i - 1

                        if (curPosition == target) {
                            // Already directly before the sibling, so nothing is moved or
                            // persisted here.
                            return Single.just(false)
                        }

                        return moveElemWithinParent(parent, curPosition, target)
                            .toSingleDefault(true)
                    }

                    // Element sorts after the last sibling: move it to the end
                    if (sortKeyLong >= curKey && i == parent.childCount - 1) {
                        // curKey is non-null here. If the element is itself the last child, this
                        // index is skipped and the method ends with false.
                        return moveElemWithinParent(parent, curPosition, i)
                            .toSingleDefault(true)
                    }
                }
            }

            // No sibling required a move.
            return Single.just(false)
        }

        return Single.just(false)
    }

    /**
     * Loads an element's children from persistence and attaches them to the node.
     *
     * @param parent the tree node to load children for
     * @return a Maybe emitting the node with its children populated
     */
    private fun loadElemWithChildren(parent: TreeNode): Maybe<TreeNode> {
        return fetchChildrenOf(parent)
            .flatMapMaybe { children ->
                parent.children = children
                // The fetched list replaces any children the node already had.
                Maybe.just(parent)
            }
    }

    /**
     * Moves an element to a new parent and checks whether its position within
     * the new parent needs adjustment based on sort order.
     *
     * @param elem        the element to move
     * @param oldParentId the element's current parent id
     * @param newParentId the target parent id
     * @return a Completable that completes once the move and reposition check are done
     */
    private fun moveElemToParent(
        elem: BaseItem, oldParentId: Long?, newParentId: Long?
    ): Completable {
        if (oldParentId == newParentId) {
            return Completable.complete()
        }

        // If the new parent is not found, the Maybe is empty and the chain completes without a
        // sort check.
        return reparentElem(elem, oldParentId, newParentId)
            .toSingleDefault(true)
            .flatMapMaybe { loadSelreBexById(newParentId) }
            .observeOn(SingletonProvider.instance.uiThread)
            .flatMapCompletable {
                // The loaded tree must be a TreeNode. Whether it was repositioned is dropped here.
                checkPositionChange(it as TreeNode, elem)
                    .flatMapCompletable { Completable.complete() }
            }
    }

    /**
     * Converts a flat element to a tree-structured node with its children loaded.
     *
     * @param elem the element to map
     * @return a Maybe emitting the node with children, sorted
     */
    open fun mapElemToTree(elem: TElem): Maybe<TElemWithChildren> {
        // The cast to TElemWithChildren means toElemWithChildren's TreeNode must be of that type.
        return Maybe.just(toElemWithChildren(elem))
            .flatMap { loadElemWithChildren(it) }
            .flatMap { child: TreeNode ->
                child.sortChildren()
                // Children are sorted after loading, so the emitted tree is always in sort order.
                Maybe.just(child)
            }
            .map { it as TElemWithChildren }
    }

    /**
     * Public entry point to move an element to a new position within its parent.
     *
     * @param _parent the parent tree node
     * @param from    the element's current position
     * @param to      the target position
     * @return a Completable that completes once the move and event emission are done
     */
    fun moveElemPosition(_parent: TreeNode, from: Int, to: Int): Completable {
        // Same database hooks as reparentElem around a plain in-parent move.
        return moveElemWithinParent(_parent, from, to)
            .doOnSubscribe { repositoryManager.initializeDatabase() }
            .doOnComplete { repositoryManager.resetDatabase() }
            .doFinally { repositoryManager.cleanupDatabase() }
    }

    /**
     * Inserts an element into the parent like [checkAndInsertElem], notifying the
     * repository manager when the operation starts, completes and ends.
     */
    fun insertElem(parent: TreeNode, elem: BaseItem): Completable {
        // Same database hooks as reparentElem.
        return checkAndInsertElem(parent, elem)
            .doOnSubscribe { repositoryManager.initializeDatabase() }
            .doOnComplete { repositoryManager.resetDatabase() }
            .doFinally { repositoryManager.cleanupDatabase() }
    }

    /**
     * Prepares the element for insertion, then checks whether it needs to be
     * repositioned based on sort order within the parent.
     *
     * @param parent the parent node
     * @param elem   the element to insert
     * @return a Completable that completes once insertion and reposition check are done
     */
    fun checkAndInsertElem(parent: TreeNode, elem: BaseItem): Completable {
        return prepareInsertElem(parent, elem)
            .andThen(Completable.defer {
                // Deferred so the check runs after addChild and sees the new element among the
                // children, not the list as it was when the chain was built.
                checkPositionChange(parent, elem)
                    .flatMapCompletable { Completable.complete() }
            })
    }

    fun changeParentOf(elem: BaseItem, newParentId: Long?): Completable {
        // Uses the element's current parent as the old one, so moving to that same parent is a
        // no-op.
        return moveElemToParent(elem, elem.parentId, newParentId)
    }

    fun reparentElems(elems: List<BaseItem>, newParentId: Long?): Completable {
        // Every element goes through changeParentOf with the same target, and those already under
        // it are no-ops.
        return i_2.u(elems)
            .p { it }
            .n { changeParentOf(it, newParentId) }
    }

    /**
     * Fetches the children of a parent node from persistence.
     *
     * @param parent the parent node whose children are needed
     * @return a Single emitting the list of child elements
     */
    protected abstract fun fetchChildrenOf(parent: TreeNode): Single<List<BaseItem>>

    /** Persists a newly inserted element. */
    protected abstract fun persistNewElem(elem: BaseItem): Completable

    /** Queries an element by its id from persistence. */
    protected abstract fun queryElemById(elemId: Long?): Maybe<TElem>

    /** Persists changes to an existing element. */
    protected abstract fun persistElem(elem: BaseItem): Completable

    /** Converts a flat element into a tree-structured [TreeNode]. */
    protected abstract fun toElemWithChildren(elem: TElem): TreeNode

    /** Called for the parent an element leaves, with the element's former position. */
    protected abstract fun storeParentPosition(parentId: Long?, position: Int): Completable

    /**
     * Persists a move within [parent] from a lower to a higher position.
     */
    abstract fun shiftElemForward(parent: TreeNode, from: Int, to: Int): Completable

    /**
     * Persists a move within [parent] from a higher to a lower position.
     */
    abstract fun shiftElemBackward(parent: TreeNode, from: Int, to: Int): Completable

    /**
     * removeElem calls this before storeParentPosition.
     */
    protected abstract fun deleteElem(elem: BaseItem): Completable

    /**
     * If [previousParentId] differs from the element's parent id, moves the element from
     * that parent to its current one. Otherwise replaces it in [parent], checks whether its
     * position needs adjustment and persists it if it was not repositioned.
     *
     * @param parent           the parent node
     * @param elem             the element to reposition
     * @param previousParentId the parent id the element is moved from if it differs
     * @return a Completable that completes once the move and reposition check are done
     */
    fun changeElemParent(parent: TreeNode, elem: BaseItem, previousParentId: Long?): Completable {
        // A changed parent id goes through the reparent path and skips replaceChild.
        if (previousParentId != elem.parentId) {
            return moveElemToParent(elem, previousParentId, elem.parentId)
        }

        // The parent is unchanged, so the existing child entry is swapped for the updated element.
        parent.replaceChild(elem)

        // A repositioned element has already been persisted by moveElemWithinParent, so
        // persistElem is called only when no move happened.
        return checkPositionChange(parent, elem)
            .flatMapCompletable { repositioned: Boolean ->
                if (repositioned) Completable.complete() else persistElem(elem)
            }
    }

    /**
     * Moves an element from one position to another within the same parent.
     * Updates the UI tree, shifts persistence positions, and fires events.
     *
     * @param _parent the parent node containing the element
     * @param from    the element's current position
     * @param to      the target position
     * @return a Completable that completes once the move is persisted and events are fired
     */
    fun moveElemWithinParent(_parent: TreeNode, from: Int, to: Int): Completable {
        if (from == to) {
            return Completable.complete()
        }

        // The in-memory tree is reordered when this method is called, not on subscribe, and it
        // keeps the new order even if persistence fails.
        _parent.moveChild(from, to)

        // The copy is taken after moveChild, so the child at index to is the moved element.
        val parent: TreeNode = _parent.copy()
        val elem = parent.getChild(to)
        // A higher-to-lower move shifts backward, and a lower-to-higher move shifts forward.
        val direction = if (from > to) shiftElemBackward(parent, from, to)
                         else shiftElemForward(parent, from, to)

        // persistElem is deferred until the shift has completed. from == to returns earlier with
        // no persistence and no event.
        return direction
            .andThen(Completable.defer { persistElem(elem) })
            .doOnComplete { movedEvents.b(MoveElemEventData(parent, from, to)) }
    }

    /**
     * Removes an element from its parent in the UI tree, deletes it from persistence,
     * updates the parent's position bookkeeping, and fires a removal event.
     *
     * @param parent the parent node containing the element
     * @param elem   the element to remove
     * @return a Completable that completes once removal is persisted and event is fired
     */
    fun removeElem(parent: TreeNode, elem: BaseItem): Completable {
        // The child is removed from the in-memory tree immediately, before deletion is subscribed.
        parent.removeChild(elem)

        // The parent's position bookkeeping runs only after deleteElem completes, with the removed
        // element's position.
        return deleteElem(elem)
            .andThen(Completable.defer { storeParentPosition(parent.id, elem.position) })
            .doOnSubscribe { repositoryManager.initializeDatabase() }
            .doOnComplete {
                repositoryManager.resetDatabase()
                // The removal event fires only on success, after resetDatabase.
                removedElems.b(elem)
            }
            .doFinally { repositoryManager.cleanupDatabase() }
    }

    /**
     * Event data emitted when an element is moved to a different parent.
     *
     * @property lastParentId the previous parent id of the element
     * @property newParentId  the new parent id of the element
     * @property elem         the element that was moved
     */
    data class ChangeParentEventData(
        val lastParentId: Long?,
        val newParentId: Long?,
        val elem: BaseItem
    )

    /**
     * Event data emitted when an element's position changes within the same parent.
     *
     * @property parent       the parent node containing the element
     * @property lastPosition the element's previous position
     * @property newPosition  the element's new position
     */
    data class MoveElemEventData(
        val parent: TreeNode,
        var lastPosition: Int,
        var newPosition: Int
    )

}
