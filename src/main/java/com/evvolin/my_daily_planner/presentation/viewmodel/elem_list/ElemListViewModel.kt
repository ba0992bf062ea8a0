/*
 * Keeps a flat, expandable list of planner elements in step with the tree of child wrappers and
 * with change events from the day, folder, task and recurring interactors. Expanded children sit
 * in elements directly after their parent. That adjacency is how expansion is detected, how insert
 * and move positions are found and how subtrees are removed. Update, delete, append, move and
 * parent-change events arrive on the main thread, are applied to both the tree wrappers and the
 * flat list, and are reported to Listener as positions in elements. User actions are written
 * through interactors on the db scheduler, and finish disposes the subscriptions made in init.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem_list

import android.app.Application

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.viewmodel.CoreViewModel
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolderTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtaskTemplate
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.domain.entities.with_children.FolderWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.TaskWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringFolderWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringSubtaskWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskTemplateWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_children.recurring_task.RecurringTaskWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.domain.interactors.with_children.ElemWithChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.DayWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.FolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.TaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringFolderWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringSubtaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildrenInteractor
import com.evvolin.my_daily_planner.domain.interactors.with_full_children.recurring_task.RecurringTaskWithFullChildrenInteractor
import com.evvolin.my_daily_planner.helpers.ClipboardHelper
import com.evvolin.my_daily_planner.helpers.ElemHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.subjects.PublishSubject

import java.util.Date
import java.util.LinkedList

/**
 * Several list operations come in two forms: an open one that works on elements and reports to the
 * listener, and a protected overload that takes the list, and sometimes a notify flag, so a
 * subclass can run the same logic on another list.
 */
abstract class ElemListViewModel(
    application: Application,
    protected val clipboardHelper: ClipboardHelper,
    protected val elemHelper: ElemHelper,
    protected val dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
    protected val folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    protected val taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    protected val recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    protected val recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
    protected val recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
    protected val recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
    protected val recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
    protected val recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
) : CoreViewModel(application) {
    /**
     * Receives position-based callbacks; while it is null, every change is still applied to
     * elements but nobody is told.
     */
    var listener: Listener? = null
        set(value) {
            field = value
        }
    /**
     * Holds every event subscription created in init so that finish can dispose them together.
     */
    private val observers = LinkedList<Disposable>()

    /**
     * The rows currently shown: top-level elements plus the children of every expanded element,
     * each child run placed right after its parent and its siblings' subtrees.
     */
    var elements: LinkedList<ElemWithFullChildren> = LinkedList<ElemWithFullChildren>()

    /**
     * While true, processMoveEvent drops incoming move events instead of applying them.
     */
    var moveMode: Boolean = false
        set(value) {
            field = value
        }

    /**
     * Subscribing here means events start flowing as soon as the view model exists, and they keep
     * flowing until finish is called.
     */
    init {
        observeToUpdateElemEvent()
        observeToDeleteElemEvent()
        observeToAppendElemEvent()
        observeToMoveEvent()
        observeToChangeParentEvent()
    }

    private fun observeToChangeParentEvent() {
        observeToChangeParentEvent(dayWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(folderWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(taskWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(recurringTaskWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(recurringTaskTemplateWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(recurringSubtaskWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(recurringSubtaskTemplateWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(recurringFolderWithFullChildrenInteractor.changeParentEvent)
        observeToChangeParentEvent(recurringFolderTemplateWithFullChildrenInteractor.changeParentEvent)
    }

    /**
     * observeOn delivers each event on the main thread, so list changes and listener calls happen
     * there; an error only prints its stack trace, and under RxJava rules it also ends that
     * subscription.
     */
    private fun observeToChangeParentEvent(event: PublishSubject<ElemWithChildrenInteractor.ChangeParentEventData>) {
        val disposable = event
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                processChangeParentEvent(it)
            }, Consumer<Throwable> {
                it.printStackTrace()
            })
        observers.add(disposable)
    }

    private fun observeToMoveEvent() {
        observeToMoveEvent(dayWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(folderWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(taskWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(recurringTaskWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(recurringTaskTemplateWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(recurringSubtaskWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(recurringSubtaskTemplateWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(recurringFolderWithFullChildrenInteractor.moveElemEvent)
        observeToMoveEvent(recurringFolderTemplateWithFullChildrenInteractor.moveElemEvent)
    }

    private fun observeToMoveEvent(event: PublishSubject<ElemWithChildrenInteractor.MoveElemEventData>) {
        val disposable = event.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                processMoveEvent(it)
            }, Consumer<Throwable> {
                it.printStackTrace()
            })
        observers.add(disposable)
    }

    private fun observeToAppendElemEvent() {
        observeToAppendElemEvent(dayWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(folderWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(taskWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(recurringTaskWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(recurringTaskTemplateWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(recurringSubtaskWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(recurringSubtaskTemplateWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(recurringFolderWithFullChildrenInteractor.appendElemEvent)
        observeToAppendElemEvent(recurringFolderTemplateWithFullChildrenInteractor.appendElemEvent)
    }

    private fun observeToAppendElemEvent(event: PublishSubject<Elem>) {
        val disposable = event.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                processAppendElemEvent(it)
            }, Consumer<Throwable> {
                it.printStackTrace()
            })
        observers.add(disposable)
    }

    private fun observeToDeleteElemEvent() {
        observeToDeleteElemEvent(dayWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(folderWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(taskWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(recurringTaskWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(recurringTaskTemplateWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(recurringSubtaskWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(recurringSubtaskTemplateWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(recurringFolderWithFullChildrenInteractor.deleteElemEvent)
        observeToDeleteElemEvent(recurringFolderTemplateWithFullChildrenInteractor.deleteElemEvent)
    }

    private fun observeToDeleteElemEvent(event: PublishSubject<Elem>) {
        val disposable = event.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                processDeleteElem(it)
            }, Consumer<Throwable> {
                it.printStackTrace()
            })
        observers.add(disposable)
    }

    /**
     * The day interactor's updateEvent is not subscribed, so only these eight sources reach
     * processUpdateEvent.
     */
    private fun observeToUpdateElemEvent() {
        observeToUpdateElemEvent(folderWithFullChildrenInteractor.updateEvent)
        observeToUpdateElemEvent(taskWithFullChildrenInteractor.updateEvent)
        observeToUpdateElemEvent(recurringTaskWithFullChildrenInteractor.updateEvent)
        observeToUpdateElemEvent(recurringTaskTemplateWithFullChildrenInteractor.updateEvent)
        observeToUpdateElemEvent(recurringSubtaskWithFullChildrenInteractor.updateEvent)
        observeToUpdateElemEvent(recurringSubtaskTemplateWithFullChildrenInteractor.updateEvent)
        observeToUpdateElemEvent(recurringFolderWithFullChildrenInteractor.updateEvent)
        observeToUpdateElemEvent(recurringFolderTemplateWithFullChildrenInteractor.updateEvent)
    }

    private fun observeToUpdateElemEvent(event: PublishSubject<Elem>) {
        val disposable = event.observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                processUpdateEvent(it)
            }, Consumer<Throwable> {
                it.printStackTrace()
            })
        observers.add(disposable)
    }

    /**
     * Wraps a bare Elem in the WithChildren and WithFullChildren types that match its concrete
     * class, then passes it to the overridable overload; an Elem matching none of these branches
     * is dropped.
     */
    private fun processAppendElemEvent(newElem: Elem) {
        when (newElem) {
            is Folder -> processAppendElemEvent(FolderWithFullChildren(FolderWithChildren(newElem)))
            is Task-> processAppendElemEvent(TaskWithFullChildren(TaskWithChildren(newElem)))
            is RecurringTaskTemplate -> processAppendElemEvent(RecurringTaskTemplateWithFullChildren(RecurringTaskTemplateWithChildren(newElem)))
            is RecurringTask -> processAppendElemEvent(RecurringTaskWithFullChildren(RecurringTaskWithChildren(newElem)))
            is RecurringSubtaskTemplate -> processAppendElemEvent(RecurringSubtaskTemplateWithFullChildren(RecurringSubtaskTemplateWithChildren(newElem)))
            is RecurringSubtask -> processAppendElemEvent(RecurringSubtaskWithFullChildren(RecurringSubtaskWithChildren(newElem)))
            is RecurringFolderTemplate -> processAppendElemEvent(RecurringFolderTemplateWithFullChildren(RecurringFolderTemplateWithChildren(newElem)))
            is RecurringFolder -> processAppendElemEvent(RecurringFolderWithFullChildren(RecurringFolderWithChildren(newElem)))
        }
    }

    /**
     * Removes the element from the flat list and from its parent's children, and reports a row
     * deletion only if the element was visible. The ancestors are refreshed either way, so their
     * rows redraw even when the deleted child was hidden.
     */
    private fun processDeleteElem(elem: Elem) {
        val position = deleteFromElements(elem)
        if (position != -1) {
            listener?.onDeletedElem(position)
        }
        updateParents(elem.parentId)
    }

    /**
     * Applies the new data first, then redraws the element's row if it is visible, then redraws
     * each visible ancestor.
     */
    private fun processUpdateEvent(elem: Elem, elemWithFullChildren: ElemWithFullChildren) {
        updateElem(elemWithFullChildren, elem)
        val index = elements.indexOf(elemWithFullChildren)
        if (index != -1) {
            listener?.onUpdatedElem(index)
        }
        updateParents(elemWithFullChildren.parentId)
    }

    /**
     * deepFindById also searches collapsed subtrees, so hidden elements are updated too; an id not
     * loaded into this list is ignored.
     */
    protected open fun processUpdateEvent(elem: Elem) {
        deepFindById(elem.id)?.also { elemWithFullChildren ->
            processUpdateEvent(elem, elemWithFullChildren)
        }
    }

    /**
     * The parent is looked up by the new element's parentId across the whole tree; if the parent
     * is not loaded here, the event is ignored.
     */
    protected open fun processAppendElemEvent(newElem: ElemWithFullChildren) {
        deepFindById(newElem.parentId)?.also { parent ->
            processAppendElemEvent(parent, newElem)
        }
    }

    protected fun processAppendElemEvent(
        parent: ElemWithFullChildren,
        newElem: ElemWithFullChildren
    ) {
        // The previous last child must be read before fullAppendChild, because afterwards
        // getLastChild would return the new element itself.
        val parentLastChild =
            if (parent.childCount() > 0) parent.getLastChild()
            else null
        parent.fullAppendChild(newElem)
        addInElementsAfterAppend(parent, parentLastChild, newElem)
    }

    /**
     * Inserts the new row after the previous last child's visible subtree when the parent is
     * expanded; otherwise it expands the parent, whose children then already include the new
     * element.
     */
    protected open fun addInElementsAfterAppend(
        parent: ElemWithFullChildren,
        parentLastChild: ElemWithFullChildren?,
        newElem: ElemWithFullChildren
    ) {
        updateParents(parent.id)
        if (childrenIsShowed(parent)) {
            val position =
                if (parentLastChild != null) findPositionAfterElem(parentLastChild, elements)
                else 0
            elements.add(position, newElem)
            listener?.onAppendedElem(position, newElem)
        } else {
            showChildrenAfterAppend(parent)
        }
    }

    /**
     * Walks up the ancestor chain by parentId, redrawing every ancestor that has a visible row; it
     * stops at the first id that cannot be found.
     */
    protected fun updateParents(parentId: Long?) {
        deepFindById(parentId)?.also { elem ->
            val index = elements.indexOf(elem)
            if (index != -1) {
                listener?.onUpdatedElem(index)
            }
            updateParents(elem.parentId)
        }
    }

    protected open fun deepFindById(id: Long?): ElemWithFullChildren? =
        deepFindById(id, elements)

    /**
     * Depth-first in list order: each row is checked, then its full subtree, so collapsed
     * descendants are found too; the first match wins.
     */
    protected fun deepFindById(
        id: Long?,
        elements: LinkedList<ElemWithFullChildren>
    ): ElemWithFullChildren? {
        elements.forEach { element ->
            if (element.id == id) {
                return element
            }
            element.deepFindById(id)?.also {
                return it
            }
        }
        return null
    }

    /**
     * Copies the element at that row, with its wrapper, and shows the copiedToClipboard message
     * through showMessage.
     */
    fun copyToClipboard(position: Int) {
        clipboardHelper.copy(elements[position])
        showMessage(R.string.copiedToClipboard)
    }

    /**
     * Searches only the rows in elements, unlike deepFindById, so an element inside a collapsed
     * subtree is not found.
     */
    open fun findById(id: Long?): ElemWithFullChildren? =
        elements.find { it.id == id }

    /**
     * Expands every level without notifying. After each insert it re-reads the child's index,
     * because earlier expansions shift rows. startFullShowChildren reports the combined range.
     */
    private fun fullShowChildren(position: Int) {
        showChildrenWithoutNotify(position)
        val elem = elements[position]
        elem.children.forEach {
            val index = elements.indexOf(it)
            fullShowChildren(index)
        }
    }

    /**
     * The parent's elemWithChildren keeps its own copy of the child, so that copy is refreshed as
     * well, but only when the parent is a visible row.
     */
    protected fun updateElem(
        elemWithFullChildren: ElemWithFullChildren,
        elem: Elem
    ) {
        elemWithFullChildren.updateElem(elem)
        findById(elemWithFullChildren.parentId)?.elemWithChildren?.updateChild(elem)
    }

    private fun notifyAboutRangeDeleted(position: Int, count: Int) {
        listener?.onRangeDeleted(position, count)
    }

    protected open fun childrenIsShowed(parent: ElemWithFullChildren) =
        childrenIsShowed(parent, elements)

    /**
     * A parent counts as expanded exactly when the next row has it as parentId. This relies on
     * children always being inserted directly after their parent.
     */
    protected fun childrenIsShowed(
        parent: ElemWithFullChildren,
        elements: LinkedList<ElemWithFullChildren>
    ): Boolean {
        val nextPosition = elements.indexOf(parent) + 1
        return if (nextPosition < elements.size) {
            val nextElem = elements[nextPosition]
            parent.id == nextElem.parentId
        } else {
            false
        }
    }

    // Removes the whole subtree shown directly below the element at position
    private fun hideChildren(
        position: Int,
        elements: LinkedList<ElemWithFullChildren>
    ) {
        val id = elements[position].id
        // nextPosition never changes: each removal slides the following row into it, and the loop
        // stops at the first row that is not a direct child.
        val nextPosition = position + 1
        while (nextPosition < elements.size) {
            if (elements[nextPosition].parentId != id) {
                break
            }
            // Recursing first removes the child's own visible descendants. For rows X, C1(parent
            // X), G(parent C1), C2(parent X), Y, hiding X removes G, C1 and C2 and leaves X, Y.
            hideChildren(nextPosition, elements)
            elements.removeAt(nextPosition)
        }
    }

    /**
     * Returns the index just past the run of afterElem and its following siblings, including their
     * expanded subtrees. It stops at the first row that belongs to a higher level or at the list
     * end.
     */
    protected fun findPositionAfterElem(
        afterElem: ElemWithFullChildren,
        elements: LinkedList<ElemWithFullChildren>
    ): Int {
        val startPosition = elements.indexOf(afterElem) + 1

        val size = elements.size
        var position = startPosition

        for (i in startPosition until size) {
            val lastElem = elements[i - 1]
            val elem = elements[i]
            // A sibling of afterElem only advances position; a row with another parent is either a
            // child of the previous row or the start of a higher level.
            if (elem.parentId != afterElem.parentId) {
                // Case when last elem is parent element
                if (lastElem.id == elem.parentId) {
                    // For rows P, A(parent P), A1(parent A), A2(parent A), B(parent P), Q,
                    // starting at A: the inner call from A1 returns 4, row 4 is sibling B, and the
                    // call from B returns 5.
                    val firstElemAfterLastParent = findPositionAfterElem(elem, elements)
                    if (firstElemAfterLastParent == elements.size) {
                        return firstElemAfterLastParent
                    } else {
                        val nextElemAfterLastParent = elements[firstElemAfterLastParent]
                        return if (nextElemAfterLastParent.parentId == afterElem.parentId) {
                            // Case when next elem is child same parent elem
                            val lastChildInRange = findPositionAfterElem(
                                nextElemAfterLastParent,
                                elements
                            )
                            lastChildInRange
                        } else {
                            // Case when next elem is not child of same parent elem
                            firstElemAfterLastParent
                        }
                    }
                } else {
                    return i
                }
            }
            position++
        }
        return position
    }

    fun notifyAboutRangeInserted(
        position: Int,
        count: Int
    ) {
        // subList is only a view of elements, so it is copied to give the listener a snapshot that
        // later list changes cannot alter.
        val rangeElems = LinkedList<ElemWithFullChildren>().apply {
            addAll(elements.subList(position, position + count))
        }
        listener?.onRangeInserted(position, rangeElems)
    }

    protected fun showChildrenWithoutNotify(position: Int) {
        showChildrenWithoutNotify(position, elements)
    }

    /**
     * Inserts only the direct children, right after the element, and does not check whether they
     * are already shown; the caller must notify.
     */
    protected fun showChildrenWithoutNotify(
        position: Int,
        elements: LinkedList<ElemWithFullChildren>
    ) {
        val elem = elements[position]
        elements.addAll(position + 1, elem.children)
    }

    fun showChildren(position: Int) {
        showChildrenWithoutNotify(position)
        val elem = elements[position]
        // The reported count is childCount, which must equal the number of children just inserted.
        val elemsCount = elem.childCount()
        notifyAboutRangeInserted(position + 1, elemsCount)
    }

    fun startHideChildren(position: Int) =
        startHideChildren(position, elements, true)

    /**
     * The removed count is the size difference, which includes deeper descendants. Going from 10
     * rows to 6 reports a range starting at position + 1 with count 4.
     */
    fun startHideChildren(
        position: Int,
        elements: LinkedList<ElemWithFullChildren>,
        withNotify: Boolean
    ) {
        val count = elements.size
        hideChildren(position, elements)
        if (withNotify) {
            notifyAboutRangeDeleted(position + 1, count - elements.size)
        }
    }

    /**
     * The size difference covers all nested levels that fullShowChildren inserted, so one range
     * notification is enough.
     */
    fun startFullShowChildren(position: Int) {
        val count = elements.size
        fullShowChildren(position)
        notifyAboutRangeInserted(position + 1, elements.size - count)
    }

    /**
     * Signals a whole-list change rather than a positional one.
     */
    protected open fun notifyAboutUpdateData() {
        listener?.onUpdatedData()
    }

    /**
     * Expands the parent only if it is a visible row; a parent inside a collapsed subtree keeps
     * the new child only in its children.
     */
    protected open fun showChildrenAfterAppend(
        parent: ElemWithFullChildren
    ) {
        val position = elements.indexOf(parent)
        if (position >= 0) {
            showChildren(position)
        }
    }

    /**
     * elemHelper.processOnChecked decides which interactor to use; when it returns null nothing is
     * saved. The row's elem is cast to CommonTask, so it must be one. The result is not used here.
     */
    open fun onCheckedElem(position: Int) {
        val data = elements[position]
        val interactor = elemHelper.processOnChecked(data.elem)
        interactor?.also{
            interactor.update(data.elem as CommonTask)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    it.printStackTrace()
                })
        }
    }

    fun getElem(position: Int) = elements[position]

    /**
     * LinkedList.last throws NoSuchElementException when elements is empty.
     */
    fun getLastElem() = elements.last

    /**
     * An expanded element cannot be dragged, so the call returns false. A drop on a sibling moves
     * it at once. A drop on a row with another parent is accepted only when moving down onto the
     * last direct child of a sibling, which is then used as the target.
     */
    open fun startMoveElem(
        lastPosition: Int,
        newPosition: Int
    ): Boolean {
        val elem = elements[lastPosition]
        if (childrenIsShowed(elem)) {
            return false
        }
        val elemInNewPosition = elements[newPosition]
        if (elem.parentId == elemInNewPosition.parentId) {
            moveElem(elem, elemInNewPosition, lastPosition, newPosition)
            return true
        } else {
            if (lastPosition <= newPosition) {
                // With rows X(parent P), Y(parent P), Y1(parent Y), Y2(parent Y), dragging X from
                // 0 to 3 climbs from Y2 to Y. Y shares X's parent and Y2 is Y's last child, so X
                // moves past Y.
                val parent = findElemWithParentId(elem.parentId, elemInNewPosition)
                if (parent != null
                    && elem.parentId == parent.parentId
                    && parent.indexOfElem(elemInNewPosition.elem) == parent.childCount() - 1
                ) {
                    moveElem(elem, parent, lastPosition, newPosition)
                    return true
                }
            }
        }
        return false
    }

    /**
     * Climbs from the row's parent through visible rows until it reaches one whose parentId equals
     * parentId; it returns null if the chain leaves the list.
     */
    private fun findElemWithParentId(
        parentId: Long?,
        elemInNewPosition: ElemWithFullChildren
    ): ElemWithFullChildren? =
        elements.find { it.id == elemInNewPosition.parentId }?.let {
            if (it.parentId != parentId) {
                findElemWithParentId(parentId, it)
            } else {
                it
            }
        }

    private fun moveElem(
        elem: ElemWithFullChildren,
        elemInNewPosition: ElemWithFullChildren,
        lastPosition: Int,
        newPosition: Int
    ) {
        // The parent is searched upward from newPosition, because a parent row always comes before
        // its children. The reorder is saved in the background, while the flat list is changed at
        // once without waiting for it.
        findById(elem.parentId, newPosition)?.also { parent ->
            val elemPosition = parent.indexOfElem(elem.elem)
            // These are indexes within the parent's children, not row positions, because moveChild
            // works on the model.
            val newPosition = parent.indexOfElem(elemInNewPosition.elem)
            elemHelper.getElemWithFullChildrenInteractor(parent).moveChild(parent, elemPosition,
                newPosition)
                .subscribeOn(SchedulersHelper.db())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({

                }, {
                    it.printStackTrace()
                })
            moveInElements(elem, elemInNewPosition)
        }
    }

    /**
     * Scans backward from startPosition and returns the nearest matching row above it, which for a
     * parent id is the row that owns that child run.
     */
    protected open fun findById(id: Long?, startPosition: Int): ElemWithFullChildren? {
        for (i in startPosition downTo 0) {
            if (elements[i].id == id) {
                return elements[i]
            }
        }
        return null
    }

    protected open fun moveInElements(elem: ElemWithFullChildren, elemInNewPosition: ElemWithFullChildren) {
        moveInElements(elem, elemInNewPosition,
            elements, true)
    }

    /**
     * Returns silently if either element is not a row. The moved element is collapsed first, so
     * the target's index is read only after hiding has shifted the rows.
     */
    protected fun moveInElements(elem: ElemWithFullChildren, elemInNewPosition: ElemWithFullChildren,
                                 elements: LinkedList<ElemWithFullChildren>, notify: Boolean) {
        val elemPosition = elements.indexOf(elem)
        if (elemPosition == -1) {
            return
        }
        if (childrenIsShowed(elem)) {
            startHideChildren(elemPosition, elements, notify)
        }
        var newPosition = elements.indexOf(elemInNewPosition)
        if (newPosition == -1) {
            return
        }
        // Moving down onto an expanded target must land after its visible subtree.
        // findPositionAfterElem counts the moved row still in place, so 1 is subtracted for its
        // removal.
        if (newPosition > elemPosition && childrenIsShowed(elemInNewPosition, elements)) {
            // Rows X, Y, Y1(parent Y), Y2(parent Y), Z with X moving onto Y: the search from Y2
            // returns 4, newPosition becomes 3, and the result is Y, Y1, Y2, X, Z.
            newPosition = findPositionAfterElem(elemInNewPosition.getLastChild(), elements) - 1
            if (newPosition == -1) {
                return
            }
        }
        // After the removal, inserting at a higher index places the element after the target, and
        // at a lower index before it.
        elements.removeAt(elemPosition)
        elements.add(newPosition, elem)
        if (notify) {
            listener?.onMovedElem(elemPosition, newPosition)
        }
    }

    fun elemCount() = elements.size

    protected open fun processMoveEvent(data: ElemWithChildrenInteractor.MoveElemEventData) {
        if (moveMode) return

        // Only a visible parent row is considered; moves inside collapsed or unloaded parents are
        // ignored.
        findById(data.parent.id)?.also { parent ->
            processMoveEvent(parent, data)
        }
    }

    protected fun processMoveEvent(
        parent: ElemWithFullChildren,
        data: ElemWithChildrenInteractor.MoveElemEventData
    ) {
        // Skipped when the local children already show the new order, so an echo of a move that
        // was already applied is not applied twice.
        if (!canProcessMoveEvent(parent, data)) return

        // Both wrappers are read before fullMoveElem, because afterwards the indexes point to
        // different children.
        val first = parent.getChild(data.lastPosition)
        val second = parent.getChild(data.newPosition)
        parent.fullMoveElem(data.lastPosition, data.newPosition)
        moveInElements(first, second)
    }

    /**
     * Checks that the local parent still has the old order. Example: the event's children are a,
     * d, b, c after d moved from 3 to 1; elem1 is d and elem2 is b, and the local a, b, c, d holds
     * d at 3 and b at 1, so the move is applied.
     */
    private fun canProcessMoveEvent(parent: ElemWithFullChildren, data: ElemWithChildrenInteractor.MoveElemEventData): Boolean {
        val elem1 = data.parent.getChild(data.newPosition)

        val elem2 =
            if (data.lastPosition > data.newPosition) {
                data.parent.getChild(data.newPosition + 1)
            } else {
                data.parent.getChild(data.newPosition - 1)
            }

        return parent.getChild(data.lastPosition).id == elem1.id
                && parent.getChild(data.newPosition).id == elem2.id
    }

    protected open fun deleteFromElements(elem: Elem): Int {
        return deleteFromElements(elem, elements, true)
    }

    /**
     * Returns the row index the element had, or -1 when it was not a visible row. A hidden element
     * found in the tree is still removed from its parent's children.
     */
    protected fun deleteFromElements(elem: Elem, elements: LinkedList<ElemWithFullChildren>,
                                     notify: Boolean): Int {
        deepFindById(elem.id, elements)?.also { elemWithFullChildren ->
            val position = elements.indexOf(elemWithFullChildren)
            if (position != -1) {
                // The subtree rows are removed, and reported if notify is set, before the
                // element's own row, so the returned position stays valid.
                startHideChildren(position, elements, notify)
                elements.removeAt(position)
            }
            // The parent is looked up with the single-argument deepFindById, which searches
            // elements rather than the list passed in.
            deepFindById(elemWithFullChildren.parentId)?.also { parent ->
                parent.fullDeleteChild(elemWithFullChildren.elem)
            }
            return position
        }
        return -1
    }

    /**
     * After this, no interactor events reach this view model; disposing an already disposed
     * subscription does nothing.
     */
    fun finish() {
        observers.forEach {
            it.dispose()
        }
    }

    /**
     * All three lookups run before any deletion, so the moved element's wrapper and its subtree
     * are captured while still in the tree.
     */
    protected open fun processChangeParentEvent(data: ElemWithChildrenInteractor.ChangeParentEventData) {
        val lastParentWithFullChildren = deepFindById(data.lastParentId)
        val newParentWithFullChildren = deepFindById(data.newParentId)
        val movedElemWithFullChildren = deepFindById(data.elem.id)

        processChangeParentEvent(lastParentWithFullChildren, newParentWithFullChildren,
            movedElemWithFullChildren, data)
    }

    protected fun processChangeParentEvent(
        lastParentWithFullChildren: ElemWithFullChildren?,
        newParentWithFullChildren: ElemWithFullChildren?,
        movedElemWithFullChildren: ElemWithFullChildren?,
        data: ElemWithChildrenInteractor.ChangeParentEventData
    ) {
        // Removes the row and subtree first, then the child link from the old parent; nothing is
        // removed when the old parent is not loaded here.
        lastParentWithFullChildren?.also {
            processDeleteElem(data.elem)
            it.fullDeleteChild(data.elem)
        }

        // When the new parent is not loaded here, the element simply leaves this list.
        if (newParentWithFullChildren != null) {
            if (movedElemWithFullChildren == null) {
                // The moved element was not loaded locally, so it is read with its children on the
                // db scheduler and appended when it arrives.
                elemHelper.getElemWithFullChildrenInteractor(data.elem).getElemById(data.elem.id)
                    .subscribeOn(SchedulersHelper.db())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        processAppendElemEvent(it)
                    }, {
                        it.printStackTrace()
                    })
            } else {
                // updateElem runs first so the wrapper carries data.elem, including its parent,
                // before processAppendElemEvent looks up the parent; the existing subtree is kept.
                updateElem(movedElemWithFullChildren, data.elem)
                processAppendElemEvent(movedElemWithFullChildren)
            }
        }
    }

    fun setCancelRecurringTask(position: Int, value: Boolean) {
        // The row must hold a RecurringTaskWithFullChildren or the cast throws. The flag is set
        // locally and saved, and no listener call is made here.
        val elem = elements[position] as RecurringTaskWithFullChildren
        elem.isCanceled = value
        elemHelper.recurringTaskInteractor.update(elem.elem as CommonTask)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            })
     }

    /**
     * The parent is found by scanning upward from the row. If it is not a visible row, nothing is
     * deleted.
     */
    open fun deleteElem(position: Int) {
        val elem = elements[position]
        val parent = findById(elem.parentId, position)
        parent?.also {
            deleteElem(parent, elem.elem)
        }
    }

    /**
     * Only asks the interactor to delete. In this class, rows are removed only in
     * processDeleteElem, which runs on deleteElemEvent.
     */
    protected fun deleteElem(parent: ElemWithFullChildren, elem: Elem) {
        elemHelper.getElemWithFullChildrenInteractor(parent).delete(parent, elem)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }

    fun moveToToday(position: Int) =
        moveToDate(position, Date())

    /**
     * Uses Sf.datePlusDay with 1 on the current date.
     */
    fun moveToTomorrow(position: Int) =
        moveToDate(position, Sf.datePlusDay(Date(), 1))

    private fun moveToDate(position: Int, date: Date) {
        // A clone is sent so that the change of parent does not act on the object held by the
        // displayed wrapper.
        val elem = elements[position].elem.getClone()
        val interactor = dayWithFullChildrenInteractor.dayWithChildrenInteractor.dayInteractor
        val childrenInteractor = dayWithFullChildrenInteractor.dayWithChildrenInteractor
        // flatMapCompletable makes the parent change start only after the day for the date has
        // been resolved, and both run on the db scheduler.
        interactor.getByDate(date).flatMapCompletable { day ->
                childrenInteractor.startChangeParent(elem,  day.id)
            }.subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({

            }, {
                it.printStackTrace()
            })
    }

    /**
     * Every position refers to elements after the change has been applied. onRangeDeleted gets a
     * count, and onRangeInserted gets a copy of the inserted rows.
     */
    interface Listener {
        fun onMovedElem(lastPosition: Int, newPosition: Int)

        fun onUpdatedElem(position: Int)

        fun onAppendedElem(position: Int, elem: ElemWithFullChildren)

        fun onRangeInserted(position: Int, elems: LinkedList<ElemWithFullChildren>)

        fun onRangeDeleted(position: Int, count: Int)

        fun onUpdatedData()

        fun onDeletedElem(position: Int)
    }
}
