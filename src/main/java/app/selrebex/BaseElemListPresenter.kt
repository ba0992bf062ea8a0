/*
 * Keeps a flat, display-ordered list of tree rows in step with the checklist data and pushes
 * fine-grained change callbacks to a view. User actions arrive as row positions. These actions
 * drag, expand, collapse, complete, copy, enable or schedule an element; each edits the row list
 * and, where needed, the stored data through the helper's repositories and interactors. Streams
 * from nine data sources report inserts, removals, moves and parent changes, and eight of them
 * report updates; each event is mapped back onto the matching tree node and row. All of this
 * shares one invariant: a row's expanded descendants sit directly after it, and every row names
 * its parent by parentId.
 */
package app.selrebex

import android.app.Application
import app.R
import app.adapter.basic.FolderNode as BasicFolderNode
import app.adapter.basic.TaskNode as BasicTaskNode
import app.adapter.recurring.FolderEntry
import app.adapter.recurring.FolderItem
import app.adapter.recurring.ReminderTaskItem
import app.adapter.recurring.ScheduledTaskItem
import app.adapter.recurring.TaskItem
import app.adapter.recurring.TemplateItem
import app.checklist.BaseItem
import app.checklist.CommonTask
import app.checklist.Day
import app.checklist.Folder
import app.checklist.Task
import app.domain.changes.AbstractTreeMover.ChangeParentEventData
import app.domain.changes.AbstractTreeMover.MoveElemEventData
import app.domain.changes.ScheduleRepository
import app.domain.recurring.Event
import app.domain.recurring.RecurringFolder
import app.domain.recurring.RecurringFolderTemplate
import app.domain.recurring.Reminder
import app.domain.recurring.RepeatRule
import app.domain.recurring.Folder as RecurringPlainFolder
import app.elements.ChecklistElement
import app.elements.EventElement
import app.elements.GoalElement
import app.elements.HiddenNode
import app.elements.RecurringFolderNode
import app.elements.RecurringTaskTemplateNode
import app.helper.ClipboardHelper
import app.helper.ElemHelper
import app.interactor.SelreBexRepository
import app.interactor.FolderWithFullChildrenInteractor
import app.interactor.TaskWithFullChildrenInteractor
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor
import app.recurring.RecurringFolderWithFullChildrenInteractor
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor
import app.recurring.RecurringTaskWithFullChildrenInteractor
import app.recurring.SubtaskTemplateTreeSource
import app.recurring.SubtaskTreeSource
import app.tree.FolderNode
import app.tree.TaskNode
import app.tree.TreeNode
import app.ui.SingletonProvider
import app.utils.CalendarUtils
import app.viewmodels.MessageViewModel
import java.util.Date
import java.util.LinkedList

/**
 * Base for list screens. Subclasses may override the open lookups, insert, remove, relocate and
 * event handlers to change how rows are found and placed, while the base keeps the subscriptions
 * and row bookkeeping.
 */
abstract class BaseElemListPresenter(application: Application,
                                     private val clipboardHelper: ClipboardHelper,
                                     protected val elemHelper: ElemHelper,
                                     protected val dayWithFullChildrenInteractor: SelreBexRepository,
                                     protected val folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
                                     protected val taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
                                     protected val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
                                     protected val recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
                                     protected val recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
                                     private val recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
                                     private val recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
                                     private val recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
) : MessageViewModel(application) {

    /**
     * Every notification goes through a safe call, so while no view is attached the row list still
     * changes but nothing is reported.
     */
    var view: ElemListView? = null

    //  while true, move events are ignored
    var updatesPaused: Boolean = false

    /**
     * Rows in display order. Rows hold tree nodes, so a node's data and children are shared with
     * its parent's node, not copied per row.
     */
    var elements: LinkedList<TreeNode> = LinkedList()

    //  disposed in disposeSubscriptions
    private val subscriptions: LinkedList<z5.b_2> = LinkedList()

    /**
     * Property initializers run in declaration order before this block, so elements and
     * subscriptions already exist when the first handle is stored.
     */
    init {
        subscribeAllUpdates()
        subscribeAllRemovals()
        subscribeAllInserts()
        subscribeAllMoves()
        subscribeAllDataChanges()
    }

    /**
     * Climbs parentId links through the visible rows until it reaches the ancestor whose own
     * parentId equals topParentId. Example: with row P, its children A and B, and b2 under B,
     * calling it with P's id and b2 returns B. It returns null as soon as a parent is not a row.
     */
    private fun findTopAncestor(topParentId: Long?, elem: TreeNode): TreeNode? {
        val parent = elements.firstOrNull { elem.parentId == it.id }
                ?: return null
        //  climb until the ancestor's parent is the given one
        if (parent.parentId != topParentId) {
            return findTopAncestor(topParentId, parent)
        }
        return parent
    }

    /**
     * Each returned handle is kept in subscriptions so disposeSubscriptions can release it.
     */
    private fun subscribeToMoves(flow: Q5.a_2<MoveElemEventData>) =
        flow
            .w(y5.a_2.a())
            .z(
                { applyMove(it) },
                { logMoveError(it) }
            )
            .also {subscriptions.add(it)}

    private fun applyMove(data: MoveElemEventData) {
        onMoveEvent(data)
    }

    private fun logMoveError(err: Throwable) {
        err.printStackTrace()
    }

    /**
     * Returns whether a drag step is accepted. Example: rows P(0), A(1), B(2), b1(3), b2(4), with
     * A, B under P and b1, b2 under B. Dragging A from 1 to 4 hits b2 and finds B as the sibling
     * ancestor. Since b2 is B's last child, A is reordered to B's place, which moves it out past
     * B's subtree.
     */
    open fun moveElem(fromPosition: Int, toPosition: Int): Boolean {
        if (fromPosition < 0 || fromPosition >= elements.size) {
            return false
        }

        val elem = elements[fromPosition]
        // An expanded row would leave its child rows behind, so it cannot be dragged.
        if (isExpandedElem(elem)) {
            return false
        }
        val targetElem = elements[toPosition]
        //  for correct reorder from child to parent's next neighbour
        val indexTopAncestor = elem.parentId
        if (elem.parentId == targetElem.parentId) {
            reorderWithinParent(elem, targetElem, fromPosition, toPosition)
            return true
        } else {
            // Crossing into another parent's rows is only accepted downward.
            if (fromPosition > toPosition) {
                return false
            }
            //  allow to move to next parent's position (move out)
            val newNeighbour = findTopAncestor(indexTopAncestor, targetElem)
            // The target must lie under a sibling of the dragged row; otherwise the move would
            // change parents.
            if (newNeighbour == null || elem.parentId != newNeighbour.parentId) {
                return false
            }
            //  allow moving to the end
            if (newNeighbour.indexOf(targetElem.data) != newNeighbour.childCount - 1)
                return false
            reorderWithinParent(elem, newNeighbour, fromPosition, toPosition)
            return true
        }
    }

    /**
     * The parent row is searched upward from toPosition because a parent row always sits above its
     * children. If the parent is not a row, nothing happens. fromIndex and toIndex are child
     * indexes within the parent, not row positions.
     */
    private fun reorderWithinParent(elem: TreeNode, targetElem: TreeNode, fromPosition: Int, toPosition: Int) {
        val parent = findElemBefore(elem.parentId, toPosition)
                ?: return
        val fromIndex = parent.indexOf(elem.data)
        val toIndex = parent.indexOf(targetElem.data)
        // The stored order is updated in the background while the rows are relocated at once
        // below. On failure the row is put back.
        elemHelper.getChildrenInteractor(parent)
                .moveChild(parent, fromIndex, toIndex)
                .s(SingletonProvider.definition)
                .n(y5.a_2.a())
                .q(
                    {},
                    {
                        logMoveError(it)
                        // Only the row is moved back; the parent node's child order is left as the
                        // interactor left it.
                        restoreElemPosition(elem, fromPosition)
                    }
                )
        relocateElem(elem, targetElem)
    }

    /**
     * Moves the row back to its earlier position and reports the move. It does nothing if the row
     * is gone or the position no longer fits the list.
     */
    private fun restoreElemPosition(elem: TreeNode, position: Int) {
        val current = elements.indexOf(elem)
        if (current == -1 || position >= elements.size) return
        elements.removeAt(current)
        elements.add(position, elem)
        view?.onElemMoved(current, position)
    }

    /**
     * Reports one insertion block of all rows that the recursive expand added. Example: the list
     * has 5 rows and row 1 has 2 children with one child each. The list grows to 9 rows, so the
     * view gets position 2 and a count of 4.
     */
    fun expandElem(pos: Int) {
        val oldSize = elements.size
        expandRecursively(pos)
        notifyElemsInserted(pos + 1, elements.size - oldSize)
    }

    /**
     * Returns the index just past afterElem, the siblings that follow it and all their shown
     * descendants. Example: rows P(0), a(1), a1(2), b(3), X(4), where a and b are under P and a1
     * is under a. For a, it recurses into a1, which stops at b. It then continues from b, which
     * stops at X, so it returns 4. If the run reaches the end of the list, it returns the list
     * size.
     */
    protected fun findSubtreeEnd(afterElem: TreeNode, elements: LinkedList<TreeNode>): Int {
        val pos = elements.indexOf(afterElem)
        val listSize = elements.size
        var i = 0
        for (index in (pos + 1) until listSize) {
            i++
            val prev = elements[index - 1]
            val current = elements[index]
            // A sibling of afterElem lets the scan continue. Only a row at another depth ends or
            // descends the run.
            if (current.parentId != afterElem.parentId) {
                if (prev.id == current.parentId) {
                    //  current is a child of the previous elem
                    val subChildIndex = findSubtreeEnd(current, elements)
                    if (subChildIndex == elements.size)
                        return subChildIndex
                    val subChild = elements[subChildIndex]
                    // After a child subtree, a row back at afterElem's depth is another sibling,
                    // so the run continues from there.
                    if (subChild.parentId == afterElem.parentId) {
                        //  same level, recurse
                        return findSubtreeEnd(subChild, elements)
                    }
                    return subChildIndex
                } else {
                    // A row that is neither a sibling nor a child of the row before it belongs to
                    // a higher level, so the run ends here.
                    return index
                }
            }
        }
        // Reached only when the loop runs out. Here i equals the number of rows after pos, so this
        // is the list size.
        return pos + i + 1
    }

    /**
     * Removes every shown descendant row and reports them as one removed block after pos.
     */
    fun collapseElem(pos: Int) {
        removeChildrenAt(pos, elements, true)
    }

    /**
     * Releases every stored handle. The handles stay in the list afterwards.
     */
    fun disposeSubscriptions(){
        (subscriptions).forEach {
            it.dispose()
        }
    }

    /**
     * Reports the removed descendants as one block starting right after the row, counted by the
     * change in list size.
     */
    fun removeChildrenAt(pos: Int, elements: LinkedList<TreeNode>, notify: Boolean) {
        val oldSize = elements.size
        removeChildrenOf(pos, elements)
        if (notify) {
            notifyElemsRemoved(pos + 1, oldSize - elements.size)
        }
    }

    /**
     * Removes rows after pos while their parentId equals this row's id. Each child's own
     * descendants are removed first through recursion. This relies on descendants directly
     * following their ancestor; the first row that is not a child stops it.
     */
    private fun removeChildrenOf(pos: Int, list: LinkedList<TreeNode>) {
        if (pos < 0 || pos >= list.size) {
            return
        }
        val parentId = list[pos].id
        val childPos = pos + 1
        while (childPos < list.size) {
            if (list[childPos].parentId != parentId) {
                return
            }
            // childPos never advances, because each removal shifts the next candidate into the
            // same slot.
            removeChildrenOf(childPos, list)
            list.removeAt(childPos)
        }
    }

    /**
     * Inserts the direct children, then expands each child in turn, so the whole subtree becomes
     * visible.
     */
    private fun expandRecursively(pos: Int) {
        insertChildrenAt(pos)
        if (pos < 0 || pos >= elements.size)
            return
        val pElem = elements[pos]
        pElem.children.forEach {
            // The position is looked up again each time because expanding an earlier child shifts
            // the later ones down.
            expandRecursively(elements.indexOf(it))
        }
    }

    /**
     * Stores the new data in the node. Then it updates the parent row's element so the parent's
     * copy of this child matches. That parent is searched only among rows, so it is skipped when
     * the parent is not shown.
     */
    protected fun attachChild(elemWithFullChildren: TreeNode, elem: BaseItem) {
        elemWithFullChildren.attachElement(elem)
        //  keep the top-level parent's copy of the elem in sync
        val topLevelParent = findTopLevelElem(elemWithFullChildren.parentId)
                ?: return
        topLevelParent.element.updateChild(elem)
    }

    fun getElemAt(pos: Int): TreeNode {
        return elements[pos]
    }

    /**
     * Only eight sources are watched for updates; the day source has no update stream here.
     */
    private fun subscribeAllUpdates()  {
        subscribeToUpdates(folderWithFullChildrenInteractor.observeUpdates())
        subscribeToUpdates(taskWithFullChildrenInteractor.observeUpdates())
        subscribeToUpdates(recurringTaskWithFullChildrenInteractor.observeUpdates())
        subscribeToUpdates(recurringTaskTemplateWithFullChildrenInteractor.observeUpdates())
        subscribeToUpdates(recurringSubtaskWithFullChildrenInteractor.observeUpdates())
        subscribeToUpdates(recurringSubtaskTemplateWithFullChildrenInteractor.observeUpdates())
        subscribeToUpdates(recurringFolderWithFullChildrenInteractor.observeUpdates())
        subscribeToUpdates(recurringFolderTemplateWithFullChildrenInteractor.observeUpdates())
    }

    /**
     * Walks up the parentId chain, re-rendering each ancestor that is a visible row. The walk
     * stops at the first id that no node in the tree matches.
     */
    protected fun refreshAncestors(parentId: Long?){
        val parent = findElem(parentId)
                ?: return
        val index = elements.indexOf(parent)
        if (index != -1) {
            view?.onElemChanged(index)
        }
        refreshAncestors(parent.parentId)
    }

    private fun subscribeToUpdates(f: Q5.a_2<BaseItem>) =
        f
            .w(y5.a_2.a())
            .z(
                { applyUpdate(it) },
                { logUpdateError(it) }
            )
            .also {subscriptions.add(it)}

    private fun applyUpdate(elem: BaseItem) {
        onElemUpdated(elem)
    }

    /**
     * Matches nested nodes too, not only rows, so hidden children still get fresh data.
     */
    protected open fun onElemUpdated(elem: BaseItem) {
        findElem(elem.id)?.let {
            updateElem(elem, it)
        }
    }

    /**
     * Refreshes the node, its row if shown, and all shown ancestors, since an ancestor's rendering
     * can depend on its children.
     */
    private fun updateElem(elem: BaseItem, elemWithFullChildren: TreeNode) {
        attachChild(elemWithFullChildren, elem)
        val index = elements.indexOf(elemWithFullChildren)
        if (index != -1) {
            view?.onElemChanged(index)
        }
        refreshAncestors(elemWithFullChildren.parentId)
    }

    /**
     * Only moves inside a parent that is itself a row are applied; others are dropped.
     */
    protected open fun onMoveEvent(data: MoveElemEventData) {
        if (updatesPaused) {
            return
        }
        val parent = findTopLevelElem(data.parent.id)
                ?: return
        applyMoveEvent(parent, data)
    }

    protected fun insertChildrenAt(pos: Int) {
        insertChildrenList(pos, elements)
    }

    private fun notifyElemsRemoved(position: Int, count: Int) {
        view?.onElemsRemoved(position, count)
    }

    /**
     * Saves the row's data through the repository picked for its type. Rows without a repository
     * are ignored. The result is not applied to the list here, and errors are only printed.
     */
    open fun completeElem(pos: Int) {
        if (elements.size <= pos || pos < 0) {
            return
        }
        val elem = elements[pos]
        val repository = elemHelper.getRepository(elem.data)
                ?: return
        // The cast throws for data that is not a CommonTask.
        val task = elem.data as CommonTask
        repository
                .update(task)
                .s(SingletonProvider.definition)
                .n(y5.a_2.a())
                .q(
                    { },
                    { logCompleteError(it) }
                )
    }

    private fun logCompleteError(err: Throwable) {
        err.printStackTrace()
    }

    /**
     * Only recurring task template rows are handled. The tasks found by the template id are loaded
     * with full children and tested with isComplete. The size of the resulting list goes into the
     * template's repeat rule, which is then saved. Errors are only printed.
     */
    fun refreshTemplateCompletedCount(position: Int) {
        if (position < 0 || position >= elements.size) {
            return
        }
        val template = elements[position]
        if (template is RecurringTaskTemplateNode) {
            val repeatRule = template.item.repeatRule
            elemHelper.getRecurringTaskRepository()
                    .getByTemplateId(template.id)
                    .u()
                    .p { it }
                    .q { elemHelper.loadWithFullChildren(it) }
                    .i { it.isComplete }
                    .C()
                    .j { completed ->
                        repeatRule.setCompletedCount(completed.size)
                        elemHelper.getRecurringTaskTemplateRepository().update(repeatRule)
                    }
                    .s(SingletonProvider.definition)
                    .n(y5.a_2.a())
                    .q(
                        {},
                        { it.printStackTrace() }
                    )
        }
    }

    /**
     * Adds a copy of the row's data to the day for the current date.
     */
    fun addElemToday(position: Int) {
        insertElemForDate(position, Date())
    }

    /**
     * Same as for today, with the date moved one day ahead through CalendarUtils.
     */
    fun addElemTomorrow(position: Int) {
        val date = CalendarUtils
                .addDays(Date(), 1)
        insertElemForDate(position, date)
    }

    /**
     * The view gets its own copy of the inserted rows, so later edits to elements don't change
     * what it received. The range must lie inside the list.
     */
    fun notifyElemsInserted(position: Int, count: Int) {
        val copy = LinkedList<TreeNode>()
        copy.addAll(elements.subList(position, position + count))
        view?.onElemsInserted(position, copy)
    }

    protected open fun notifyDataSetChanged() {
        view?.onDataSetChanged()
    }

    /**
     * Moves are watched on all nine sources, including the day source.
     */
    private fun subscribeAllMoves() {
        subscribeToMoves(dayWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(folderWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(taskWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(recurringTaskWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(recurringTaskTemplateWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(recurringSubtaskWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(recurringSubtaskTemplateWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(recurringFolderWithFullChildrenInteractor.observeMoves())
        subscribeToMoves(recurringFolderTemplateWithFullChildrenInteractor.observeMoves())
    }

    /**
     * Checks that the local parent still has the pre-move order around the two positions. Example:
     * local children are [A,B,C,D] and the event moves A from 0 to 2, so the event parent is
     * [B,C,A,D]. Then devil is A and angel is the event parent's child 1, which is C. Locally,
     * child 0 is A and child 2 is C, so the move is allowed. A parent that already shows [B,C,A,D]
     * fails, so the move is not applied twice.
     */
    private fun isMoveAllowed(parent: TreeNode, event: MoveElemEventData): Boolean {
        val devil = event.parent.getChild(event.newPosition)
        val devilDirection = if (event.lastPosition > event.newPosition) event.newPosition + 1
        else event.newPosition - 1
        val angel = event.parent.getChild(devilDirection)
        val lastItem = parent.getChild(event.lastPosition).id
        return lastItem == devil.id && parent.getChild(event.newPosition).id == angel.id
    }

    private fun subscribeDataChanges(flow: Q5.a_2<ChangeParentEventData>) =
        flow
            .w(y5.a_2.a())
            .z(
                { applyDataChangeEvent(it) },
                { logDataChangeError(it) }
            )
            .also {subscriptions.add(it)}

    private fun applyDataChangeEvent(data: ChangeParentEventData) {
        onDataChanged(data)
    }

    private fun logDataChangeError(err: Throwable) {
        err.printStackTrace()
    }

    private fun logInsertError(err: Throwable) {
        err.printStackTrace()
    }

    /**
     * All three nodes are looked up before anything is removed, so the elem's node stays available
     * for re-insertion after applyDataChange removes it.
     */
    protected open fun onDataChanged(data: ChangeParentEventData) {
        //  previous parent
        val lastParent = findElem(data.lastParentId)
        //  new parent
        val newParent = findElem(data.newParentId)
        val elem = findElem(data.elem.id)
        applyDataChange(lastParent, newParent, elem, data)
    }

    /**
     * Drops the elem from its old place when the old parent is known. It then adds the elem under
     * the new parent when that parent is known. If only one side is in this tree, the event
     * becomes a plain removal or insertion.
     */
    protected fun applyDataChange(lastParent: TreeNode?, newParent: TreeNode?, elemToInsert: TreeNode?, data: ChangeParentEventData) {
        if (lastParent != null) {
            applyRemoval(data.elem)
            lastParent.removeChildElement(data.elem)
        }
        if (newParent != null) {
            // The elem was not in this tree before, so its full subtree is loaded and added once
            // it arrives.
            if (elemToInsert == null){
                //  the elem is not in the tree yet, load it
                elemHelper.getInteractor(data.elem)
                        .getElemWithFullChildren(data.elem.id)
                        .s(SingletonProvider.definition)
                        .o(y5.a_2.a())
                        .p({
                            applyInsertion(it)
                        }, {
                            logInsertError(it)
                        })
            } else {
                //  move within the list
                attachChild(elemToInsert, data.elem)
                addChildElem(elemToInsert)
            }
        }
    }

    private fun applyInsertion(it: TreeNode) {
        addChildElem(it)
    }

    private fun logUpdateError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    /**
     * A row counts as having shown children when the next row names it as parent. A node with
     * children that are not shown returns false.
     */
    protected fun hasChildrenIn(parent: TreeNode, elements: LinkedList<TreeNode>): Boolean {
        val index = elements.indexOf(parent)
        val nextEl = index + 1
        return if (nextEl >= elements.size) {
            false
        } else {
            val next = elements[nextEl]
            parent.id == next.parentId
        }
    }

    /**
     * Copies the whole row node, then posts the confirmation string resource.
     */
    fun copyElemToClipboard(pos: Int) {
        if (pos < 0 || pos >= elements.size)
            return
        val elem = elements[pos]
        clipboardHelper.copy(elem)
        postMessageResource(R.string.info_copied_to_clipboard)
    }

    /**
     * Checks each row, then that row's nested nodes through findById. The first match in row order
     * wins, so a node found under an earlier row hides a later row with the same id.
     */
    protected fun findElemById(id: Long?, elements: LinkedList<TreeNode>): TreeNode? {
        for (elem in elements) {
            if (elem.id == id) {
                return elem
            }
            val subElem = elem.findById(id)
            if (subElem != null)
                return subElem
        }
        return null
    }

    /**
     * The row must be a HiddenNode, or the cast throws. The flag is flipped on the node before
     * saving. If saving fails it is flipped back, and the row is re-rendered at its current
     * position, which may have changed meanwhile.
     */
    fun setRecurringTaskEnabled(pos: Int, enabled: Boolean) {
        if (pos < 0 || pos >= elements.size) {
            return
        }
        val r = elements[pos]
        r as HiddenNode
        r.setEnabled(enabled)
        val repository = elemHelper.getRecurringTaskRepository()
        val task = r.data as CommonTask
        repository
                .update(task)
                .s(SingletonProvider.definition)
                .n(y5.a_2.a())
                .q(
                    {},
                    {
                        logRecurringUpdateError(it)
                        r.setEnabled(!enabled)
                        val index = elements.indexOf(r)
                        if (index != -1) {
                            view?.onElemChanged(index)
                        }
                    }
                )
    }

    private fun logRecurringUpdateError(err: Throwable) {
        err.printStackTrace()
    }

    /**
     * Creates a copy under the same parent. Rows whose parent is not a row above them are ignored.
     */
    open fun createElemCopy(position: Int) {
        if (position < 0 || position >= elements.size) {
            return
        }
        val task = elements[position]
        val parent = findElemBefore(task.parentId, position)
                ?: return
        createElemIn(parent, task.data)
    }

    /**
     * Only asks the parent's children interactor to create the child. The list itself is not
     * changed here, and errors are only printed.
     */
    protected fun createElemIn(parent: TreeNode, elem: BaseItem) {
        elemHelper.getChildrenInteractor(parent)
                .createChild(parent, elem)
                .s(SingletonProvider.definition)
                .n(y5.a_2.a())
                .q(
                    {},
                    { logCreateError(it) }
                )
    }

    private fun logCreateError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun subscribeAllRemovals() {
        subscribeToRemovals(dayWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(folderWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(taskWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(recurringTaskWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(recurringTaskTemplateWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(recurringSubtaskWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(recurringSubtaskTemplateWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(recurringFolderWithFullChildrenInteractor.observeRemovals())
        subscribeToRemovals(recurringFolderTemplateWithFullChildrenInteractor.observeRemovals())
    }

    private fun subscribeToRemovals(flow: Q5.a_2<BaseItem>) =
        flow
            .w(y5.a_2.a())
            .z(
                { applyElemRemoval(it) },
                { logRemovalError(it) }
            )
            .also {subscriptions.add(it)}

    private fun applyElemRemoval(elem: BaseItem) {
        applyRemoval(elem)
    }

    /**
     * Builds the call that adds elem to the given day by the day's id.
     */
    private fun buildDateRequest(dayWithChildrenInteractor: ScheduleRepository, elem: BaseItem, day: Day) =
        dayWithChildrenInteractor.addElemToDay(elem, day.id)

    /**
     * The moved node and its new neighbour are read before moveChild, because afterwards the
     * positions refer to other children.
     */
    protected fun applyMoveEvent(parent: TreeNode, data: MoveElemEventData) {
        if (!isMoveAllowed(parent, data)) {
            return
        }
        val elem = parent.getChild(data.lastPosition)
        val targetNeighbour = parent.getChild(data.newPosition)
        parent.moveChild(data.lastPosition, data.newPosition)
        relocateElem(elem, targetNeighbour)
    }

    private fun logRemovalError(err: Throwable) {
        err.printStackTrace()
    }

    /**
     * Returns the row position the elem had, or -1 when it was not a row.
     */
    protected open fun removeElem(elem: BaseItem): Int {
        return removeElemFromList(elem, elements, true)
    }

    fun getElemCount()
            = elements.size

    /**
     * Finds the node anywhere in the tree. If it is a row, its descendant rows are removed
     * (reported when notify is set) and then the row itself, which is not reported here. In every
     * case the node is detached from its parent. Returns the row position or -1.
     */
    protected fun removeElemFromList(elem: BaseItem, elements: LinkedList<TreeNode>
                                   , notify: Boolean): Int {
        val element = findElemById(elem.id, elements) ?: return -1
        val pos = elements.indexOf(element)
        if (pos != -1) {
            removeChildrenAt(pos, elements, notify)
            elements.removeAt(pos)
        }
        val parent = findElem(element.parentId)
        if (parent != null) {
            parent.removeChildElement(element.data)
        }
        return pos
    }

    /**
     * Shows only the parent's direct children. A parent that is not a row is left alone.
     */
    protected open fun expandParent(parent: TreeNode) {
        val parentPos = elements.indexOf(parent)
        if (parentPos >= 0) {
            expandAndNotify(parentPos)
        }
    }

    /**
     * Searches rows only, not nested children.
     */
    open fun findTopLevelElem(id: Long?): TreeNode? {
        return elements.firstOrNull { it.id == id}
    }

    /**
     * Inserts the direct children right after the row without checking whether they are already
     * shown, so callers must only use it on collapsed rows.
     */
    protected fun insertChildrenList(pos: Int, elements: LinkedList<TreeNode>) {
        if (elements.size <= pos || pos < 0) {
            return
        }
        val parent = elements[pos]
        elements.addAll(pos + 1, parent.children)
    }

    /**
     * The count reported equals the child count, which matches the rows that insertChildrenAt just
     * added.
     */
    fun expandAndNotify(pos: Int) {
        if (pos < 0 || pos >= elements.size) {
            return
        }
        insertChildrenAt(pos)
        notifyElemsInserted(pos + 1, elements[pos].childCount)
    }

    /**
     * Despite the parameter name, any id can be looked up; it searches rows and nested nodes.
     */
    protected open fun findElem(parentId: Long?): TreeNode? {
        return findElemById(parentId, elements)
    }

    /**
     * Scans upward from position, inclusive, and returns the first row with the given id. The
     * position must be inside the list.
     */
    protected open fun findElemBefore(parentId: Long?, position: Int): TreeNode? {
        for (pos in position downTo 0) {
            val elem = elements[pos]
            if (elem.id == parentId) {
                return elem
            }
        }
        return null
    }

    private fun subscribeAllDataChanges() {
        subscribeDataChanges(dayWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(folderWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(taskWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(recurringTaskWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(recurringTaskTemplateWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(recurringSubtaskWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(recurringSubtaskTemplateWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(recurringFolderWithFullChildrenInteractor.observeParentChanges())
        subscribeDataChanges(recurringFolderTemplateWithFullChildrenInteractor.observeParentChanges())
    }

    /**
     * Reports the single removed row at its former position, then re-renders the ancestors whose
     * children changed.
     */
    private fun applyRemoval(elem: BaseItem) {
        val index = removeElem(elem)
        if (index != -1) {
            view?.onElemRemoved(index)
        }
        //  refresh the parents of the removed elem
        refreshAncestors(elem.parentId)
    }

    /**
     * The parent and its ancestors are re-rendered first. If the parent's children are shown, the
     * new row goes after the block that ended with the previous last child. Otherwise the parent
     * is expanded, which also shows the new child, since it is already in the parent's children.
     */
    protected open fun insertNewElem(parent: TreeNode, before: TreeNode?, newElem: TreeNode) {
        refreshAncestors(parent.id)
        if (isExpandedElem(parent)) {
            val index = if (before != null) {
                findSubtreeEnd(before, elements)
            } else {
                0
            }
            elements.add(index, newElem)
            view?.onElemInserted(index, newElem)
        } else {
            //  expand the parent to show the new elem
            expandParent(parent)
        }
    }

    protected open fun isExpandedElem(parent: TreeNode): Boolean {
        return hasChildrenIn(parent, elements)
    }

    /**
     * Wraps an inserted item in the row node type for its class. The first matching branch wins.
     * Items of any other type are ignored.
     */
    private fun wrapAndAdd(c: BaseItem) {
        val elem: TreeNode = when (c) {
            is Folder -> FolderNode(BasicFolderNode(c))
            is Task -> TaskNode(BasicTaskNode(c))
            is RepeatRule -> RecurringTaskTemplateNode(ScheduledTaskItem(c))
            is Reminder -> HiddenNode(ReminderTaskItem(c))
            is RecurringPlainFolder -> ChecklistElement(TemplateItem(c))
            is Event -> EventElement(TaskItem(c))
            is RecurringFolderTemplate -> GoalElement(FolderItem(c))
            is RecurringFolder -> RecurringFolderNode(FolderEntry(c))
            else -> return
        }
        addChildElem(elem)
    }

    /**
     * Dropped when the parent is nowhere in this tree.
     */
    protected open fun addChildElem(newElem: TreeNode) {
        val parent = findElem(newElem.parentId)
                ?: return
        addToParent(parent, newElem)
    }

    /**
     * The previous last child is captured before addChild, because insertNewElem needs it to find
     * the end of the parent's shown children.
     */
    protected fun addToParent(parent: TreeNode, newElem: TreeNode) {
        val before = if (parent.childCount > 0) parent.lastChild else null
        parent.addChild(newElem)
        insertNewElem(parent, before, newElem)
    }

    private fun subscribeElem(flow: Q5.a_2<BaseItem>) =
        flow
            .w(y5.a_2.a())
            .z(
                { applyInsertedElem(it) },
                { logElemError(it) }
            )
            .also {subscriptions.add(it)}

    private fun applyInsertedElem(elem: BaseItem) {
        wrapAndAdd(elem)
    }

    /**
     * Moves the row into the target's place and reports the move to the view.
     */
    protected open fun relocateElem(elem: TreeNode, elemInNewPosition: TreeNode) {
        relocateInList(elem, elemInNewPosition, elements, true)
    }

    private fun logElemError(err: Throwable) {
        err.printStackTrace()
    }

    /**
     * Adds a copy of the row's data, so the row's own item is left as it is. The day is looked up
     * by date, and the copy is added to it in the background. Errors are only printed.
     */
    private fun insertElemForDate(pos: Int, date: Date) {
        if (pos < 0 || pos >= elements.size) {
            return
        }
        val elem = elements[pos].data.copy()
        val dayRepository = dayWithFullChildrenInteractor
                .dayWithChildrenInteractor
                .dayRepository
        val dayWithChildrenInteractor = dayWithFullChildrenInteractor.dayWithChildrenInteractor
        dayRepository
                .getByDate(date)
                .j { buildDateRequest(dayWithChildrenInteractor, elem, it) }
                .s(SingletonProvider.definition)
                .n(y5.a_2.a())
                .q({}, { logDateError(it) })
    }

    private fun logDateError(throwable: Throwable) {
        throwable.printStackTrace()
    }

    private fun subscribeAllInserts() {
        subscribeElem(dayWithFullChildrenInteractor.observeInserts())
        subscribeElem(folderWithFullChildrenInteractor.observeInserts())
        subscribeElem(taskWithFullChildrenInteractor.observeInserts())
        subscribeElem(recurringTaskWithFullChildrenInteractor.observeInserts())
        subscribeElem(recurringTaskTemplateWithFullChildrenInteractor.observeInserts())
        subscribeElem(recurringSubtaskWithFullChildrenInteractor.observeInserts())
        subscribeElem(recurringSubtaskTemplateWithFullChildrenInteractor.observeInserts())
        subscribeElem(recurringFolderWithFullChildrenInteractor.observeInserts())
        subscribeElem(recurringFolderTemplateWithFullChildrenInteractor.observeInserts())
    }

    /**
     * Collapses the moved row first, so its children don't stay at the old place. When moving
     * down, the target has already shifted up by one after the removal, so inserting at its old
     * index lands right after it. When moving up, the row lands before the target.
     */
    protected fun relocateInList(elem: TreeNode, elemInNewPosition: TreeNode, elements: LinkedList<TreeNode>, notify: Boolean) {
        val elemPosition = elements.indexOf(elem)
        if (elemPosition == -1) {
            return
        }
        if (isExpandedElem(elem)) {
            removeChildrenAt(elemPosition, elements, notify)
        }
        var index = elements.indexOf(elemInNewPosition)
        if (index == -1) {
            return
        }
        // Example: the row is at 1 and the target is at 2 with children shown at 3 and 4.
        // findSubtreeEnd returns 5, so the index is 4. After removing row 1 the subtree spans 1 to
        // 3, and the row lands at 4, right after it.
        if (index > elemPosition && hasChildrenIn(elemInNewPosition, elements)) {
            //  place after the expanded subtree of the target
            index = findSubtreeEnd(elemInNewPosition.lastChild, elements) - 1
            if (index == -1) {
                return
            }
        }
        elements.removeAt(elemPosition)
        elements.add(index, elem)
        if (notify) {
            view?.onElemMoved(elemPosition, index)
        }
    }

    /**
     * Positions passed to these callbacks are indexes in elements at the moment of the call.
     */
    interface ElemListView {
        fun onElemsRemoved(start: Int, count: Int)
        fun onElemInserted(index: Int, elem: TreeNode)
        fun onElemMoved(from: Int, to: Int)
        fun onElemRemoved(index: Int)
        fun onElemsInserted(index: Int, elems: LinkedList<TreeNode>)
        fun onDataSetChanged()
        fun onElemChanged(index: Int)
    }
}
