/*
 * Drives a drill-down list of planner elements: opening an element pushes it and a copy of its
 * children onto two parallel stacks. Going back, or deleting an opened element, pops those stacks
 * and restores a saved scroll position. Opening starts from init, openDay or
 * initWithLoadPathToParent, which load on the database scheduler and apply results on the main
 * thread. Change events from the base class are resolved against every stacked level, not only the
 * visible list, so lists brought back by toBack are already current. Updates to recurring tasks
 * are also copied into the template tree when the recurring template folder is the root.
 */
package com.evvolin.my_daily_planner.presentation.viewmodel.elem_list

import android.app.Application
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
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
import com.evvolin.my_daily_planner.helpers.PathHelper
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.Date
import java.util.LinkedList

/**
 * All constructor arguments except pathHelper go to ElemListViewModel; pathHelper is used only by
 * initWithLoadPathToParent.
 */
class ElemWithChildrenViewModel(
    application: Application,
    clipboardHelper: ClipboardHelper,
    elemHelper: ElemHelper,
    val pathHelper: PathHelper,
    dayWithFullChildrenInteractor: DayWithFullChildrenInteractor,
    folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
    taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
    recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
    recurringSubtaskWithFullChildrenInteractor: RecurringSubtaskWithFullChildrenInteractor,
    recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
    recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
    recurringSubtaskTemplateWithFullChildrenInteractor: RecurringSubtaskTemplateWithFullChildrenInteractor,
    recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
) : ElemListViewModel(
        application,
        clipboardHelper,
        elemHelper,
        dayWithFullChildrenInteractor,
        folderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor,
        recurringFolderWithFullChildrenInteractor,
        recurringTaskTemplateWithFullChildrenInteractor,
        recurringSubtaskTemplateWithFullChildrenInteractor,
        recurringFolderTemplateWithFullChildrenInteractor
    ) {

    /**
     * Set on the first open. Events can arrive before that (the recurring managers add elements
     * while the lists load), so the lookups check it first; outside callers use getParent().
     */
    private lateinit var parent: ElemWithFullChildren

    /**
     * Assigning also sets the base class listener, so one object gets both the base list
     * notifications and the scroll and parent-update callbacks declared below.
     */
    var elemWithChildrenListener: ElemWithChildrenListener? = null
        set(value) {
            field = value
            listener = value
        }

    /**
     * Opened parents, root first; after each open or back step path.last is the current parent,
     * and index i here matches index i of elementsPath.
     */
    val path = LinkedList<ElemWithFullChildren>()
    /**
     * Lists shown at each level: entry i starts as a copy of path[i].children, and the last entry
     * is the very list held in the base elements, so base-class edits change it directly.
     */
    private val elementsPath = LinkedList<LinkedList<ElemWithFullChildren>>()
    /**
     * Scroll positions to return to when a level is left; this class only removes from it, so
     * callers push a position before openElem, and toBack or the deletion of an opened element
     * pops it.
     */
    val elementsPositionHistory = LinkedList<Int>()

    /**
     * Opens every element of a root-first path in turn, with notifications muted, so the caller
     * notifies once at the end. An empty list makes first() throw inside the Rx chain, which lands
     * in the error callback of initWithLoadPathToParent.
     */
    private fun continueInitWithLoadPathToParent(pathElems: LinkedList<Elem>): Completable {
        return elemHelper.getElemWithFullChildren(pathElems.first())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { parent ->

            processOpenParentWithoutNotify(parent)

            // The root is already open, so it is dropped; each later id is looked up only among
            // the children of the level just opened, and the walk stops at the first id not found,
            // leaving the deepest level reached open.
            pathElems.removeFirst()
            for (elem in pathElems) {
                val child = findById(elem.id) ?: break

                processOpenParentWithoutNotify(child)
            }

            return@flatMapCompletable Completable.complete()
        }
    }

    /**
     * Searches the current parent, then each opened parent, then the whole tree under every
     * stacked list, so events about elements on hidden levels still find their target; returns
     * null when none matches.
     */
    private fun deepFindElemInElementsPath(id: Long?): ElemWithFullChildren? {
        if (::parent.isInitialized && parent.id == id) return parent

        path.forEach { pathItem ->
            if (pathItem.id == id) {
                return pathItem
            }
        }

        elementsPath.forEach { pathItem ->

            val element = deepFindById(id, pathItem)
            if (element != null) {
                return element
            }
        }

        return null
    }

    private fun elementsPositionHistoryRemoveLast() {
        if (elementsPositionHistory.isEmpty()) return

        // Pops the latest saved position and asks the listener to scroll there; with an empty
        // history nothing scrolls.
        val position = elementsPositionHistory.removeLast()
        elemWithChildrenListener?.needScrollToPosition(position)
    }

    /**
     * Climbs parentId links from a subtask template until a task template is reached; each
     * ancestor on the way must be a subtask or task template, or the cast fails.
     */
    private fun findRecurringTaskTemplate(
        systemRecurringFolder: RecurringFolderTemplateWithFullChildren,
        subtaskTemplateWithFullChildren: RecurringSubtaskTemplateWithFullChildren
    ): RecurringTaskTemplateWithFullChildren {
        val parentSubtask = systemRecurringFolder.deepFindById(subtaskTemplateWithFullChildren.parentId)
        return if (parentSubtask is RecurringTaskTemplateWithFullChildren) {
            parentSubtask
        } else {
            parentSubtask as RecurringSubtaskTemplateWithFullChildren
            findRecurringTaskTemplate(systemRecurringFolder, parentSubtask)
        }
    }

    /**
     * Example: path [A, B, C] and B is deleted, so i is 1; path and elementsPath shrink to one
     * entry, A becomes parent, A's stored list is shown, and history is cut to one entry, which is
     * then popped and scrolled to. Returns true only when the root was deleted.
     */
    private fun processDeletedParent(elem: Elem): Boolean {
        for (i in 0 until path.size) {

            val pathItem = path[i]
            if (pathItem.id != elem.id) continue

            if (i == 0) { //Если удалили главную папку, то открываем день
                path.clear() //Чистим навигацию
                elementsPath.clear()
                elementsPositionHistory.clear()

                // Today's day becomes the new and only root.
                openDay(Date())

                return true
            }

            //Отрезаем путь навигации
            val newPath = path.take(i)
            path.clear()
            path.addAll(newPath)
            //Отрезаем все данные по детям
            val newElementsPath = elementsPath.take(i)
            elementsPath.clear()
            elementsPath.addAll(newElementsPath)

            //Релоад
            this.parent = path.last
            val loadedElements = elementsPath.last

            processLoadedElements(loadedElements)

            // Keeps only the first i saved positions, so the following pop restores the position
            // saved when leaving the level now shown.
            while (elementsPositionHistory.size > i) {
                elementsPositionHistory.removeLast()
            }
            elementsPositionHistoryRemoveLast()

            break
        }

        return false
    }

    private fun processLoadedElements(loadedElements: LinkedList<ElemWithFullChildren>) {
        // The level's stored list is shared with elements rather than copied.
        this.elements = loadedElements
        notifyAboutUpdateData()
    }

    /**
     * Pushes one level: the parent and a fresh copy of its children, which becomes the shown list.
     */
    private fun processOpenParent(parent: ElemWithFullChildren) {
        this.parent = parent
        path.add(parent)

        val loadedElements = LinkedList(parent.children)
        elementsPath.add(loadedElements)

        processLoadedElements(loadedElements)
    }

    /**
     * Clears listener for the duration of the open, so whatever the base class sends through it in
     * that span reaches no one, then puts the same listener back.
     */
    private fun processOpenParentWithoutNotify(parent: ElemWithFullChildren) {
        val listener = listener
        this.listener = null
        processOpenParent(parent)
        this.listener = listener
    }

    private fun processRecurringSubtaskUpdated(recurringSubtask: RecurringSubtask) {
        // -100 is the id of the root folder of recurring task templates
        if (path.first.id != null && path.first.id == -100L) {
            val systemRecurringFolder = path.first as RecurringFolderTemplateWithFullChildren

            // The update is ignored when the subtask's template, its task template or the matching
            // subtask is not in the loaded tree.
            val subtaskTemplate = systemRecurringFolder.deepFindById(recurringSubtask.templateId) ?: return
            val updatedSubtask = findRecurringTaskTemplate(systemRecurringFolder, subtaskTemplate as RecurringSubtaskTemplateWithFullChildren).findRecurringSubtask(recurringSubtask.id) ?: return
            updateElem(updatedSubtask, recurringSubtask)

            // Passes the template's parentId to updateParents, so ancestors of the changed subtask
            // get updated.
            updateParents(subtaskTemplate.parentId)
        }
    }

    private fun processRecurringTaskUpdated(recurringTask: RecurringTask) {
        // -100 is the id of the root folder of recurring task templates
        if (path.firstOrNull()?.id == -100L) {
            val systemRecurringFolder = path.first as RecurringFolderTemplateWithFullChildren

            val taskTemplate = systemRecurringFolder.deepFindById(recurringTask.templateId) ?: return
            // The template found for a recurring task must be a task template, or the cast fails.
            val updatedTask = (taskTemplate as RecurringTaskTemplateWithFullChildren).findRecurringTask(recurringTask.id) ?: return
            updateElem(updatedTask, recurringTask)

            // Passes the template's own id to updateParents, since the task hangs directly under
            // it.
            updateParents(taskTemplate.id)
        }
    }

    override fun addInElementsAfterAppend(
        parent: ElemWithFullChildren,
        parentLastChild: ElemWithFullChildren?,
        newElem: ElemWithFullChildren,
    ) {
        super.addInElementsAfterAppend(parent, parentLastChild, newElem)

        // Starts one below the top level because super already changed elements, which is the same
        // list as elementsPath.last; with a single level the range is -1 downTo 0 and nothing
        // runs.
        for (i in elementsPath.lastIndex - 1 downTo 0) {

            val elementsList = elementsPath[i]
            // Level i lists path[i]'s children, so when path[i] is the parent, or the parent is
            // expanded in that list, the new element goes after the parent's last child, or at
            // index 0 when the parent had no child.
            if (path[i].id == parent.id || childrenIsShowed(parent, elementsList)) {
                val position = if (parentLastChild != null) {
                    findPositionAfterElem(parentLastChild, elementsList)
                } else {
                    0
                }

                elementsList.add(position, newElem)
            } else {
                // A collapsed parent gets expanded through showChildrenWithoutNotify instead of
                // receiving a direct insertion.
                val positionParentInList = elementsList.indexOf(parent)
                if (positionParentInList >= 0) {
                    showChildrenWithoutNotify(positionParentInList, elementsList)
                }
            }
        }
    }

    override fun childrenIsShowed(parent: ElemWithFullChildren): Boolean {
        // The opened parent counts as expanded, because the shown list is its children.
        return parent == this.parent || super.childrenIsShowed(parent)
    }

    /**
     * The current parent is checked before the tree under elements; before the first open only
     * elements is searched.
     */
    override fun deepFindById(id: Long?): ElemWithFullChildren? {
        return if (::parent.isInitialized && id == parent.id) parent else super.deepFindById(id, elements)
    }

    /**
     * Returns -1 when the root was deleted and a day reopened; otherwise the position reported by
     * super for the shown list, after the element is also removed from every lower level with
     * false as last argument.
     */
    override fun deleteFromElements(elem: Elem): Int {
        if (processDeletedParent(elem)) {
            return -1
        }

        val position = super.deleteFromElements(elem)

        for (i in elementsPath.lastIndex - 1 downTo 0) {
            val elementsList = elementsPath[i]
            deleteFromElements(elem, elementsList, false)
        }

        return position
    }

    override fun findById(id: Long?): ElemWithFullChildren? {
        return if (id == parent.id) parent else super.findById(id)
    }

    override fun findById(id: Long?, startPosition: Int): ElemWithFullChildren? {
        return if (id == parent.id) parent else super.findById(id, startPosition)
    }

    /**
     * Returns null until the first open sets parent.
     */
    fun getParent(): ElemWithFullChildren? {
        return if (::parent.isInitialized) parent else null
    }

    fun getParentId(): Long? {
        return getParent()?.id
    }

    /**
     * Loads the element, then its full tree, and opens it as a new level; a null result makes it!!
     * throw, and every error is only printed.
     */
    fun init(id: Long) {
        elemHelper.getElem(id)
            .flatMap { elemHelper.getElemWithFullChildren(it) }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processOpenParent(it!!) }, { it.printStackTrace() })
    }

    /**
     * Rebuilds the whole path down to id, with one notification after the last level is opened.
     */
    fun initWithLoadPathToParent(id: Long) {
        pathHelper.getPath(id)
            .flatMapCompletable { pathElems ->
                continueInitWithLoadPathToParent(pathElems)
            }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ notifyAboutUpdateData() }, { it.printStackTrace() })
    }

    override fun moveInElements(elem: ElemWithFullChildren, elemInNewPosition: ElemWithFullChildren) {
        super.moveInElements(elem, elemInNewPosition)

        // Lower levels get the same move with false as last argument, as in deleteFromElements.
        for (i in elementsPath.lastIndex - 1 downTo 0) {
            val elementsList = elementsPath[i]
            moveInElements(elem, elemInNewPosition, elementsList, false)
        }
    }

    /**
     * Pushes the day onto the stack without clearing it; reinitWithOpenDay clears first.
     */
    fun openDay(date: Date) {
        dayWithFullChildrenInteractor.getByDate(date)
            .subscribeOn(SchedulersHelper.db())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ processOpenParent(it as ElemWithFullChildren) }, { it.printStackTrace() })
    }

    /**
     * Opens the element at position in the shown list as a new level and scrolls to its top; the
     * caller must have saved a position for toBack to restore.
     */
    fun openElem(position: Int) {
        processOpenParent(elements[position])
        elemWithChildrenListener?.needScrollToPosition(0)
    }

    override fun processAppendElemEvent(newElem: ElemWithFullChildren) {
        // Append events whose parent is on no stacked level are dropped.
        val parent = deepFindElemInElementsPath(newElem.parentId) ?: return
        processAppendElemEvent(parent, newElem)
    }

    override fun processChangeParentEvent(data: ElemWithChildrenInteractor.ChangeParentEventData) {
        // Any of the three lookups may be null when the element is not on a stacked level.
        processChangeParentEvent(
            deepFindElemInElementsPath(data.lastParentId),
            deepFindElemInElementsPath(data.newParentId),
            deepFindElemInElementsPath(data.elem.id),
            data
        )
    }

    override fun processMoveEvent(data: ElemWithChildrenInteractor.MoveElemEventData) {
        // Move events are ignored while moveMode is on.
        if (moveMode) return
        val parent = deepFindElemInElementsPath(data.parent.id) ?: return
        processMoveEvent(parent, data)
    }

    override fun processUpdateEvent(elem: Elem) {
        // Events before the first open are ignored.
        if (!::parent.isInitialized) return
        super.processUpdateEvent(elem)

        // Below the root, super only edits the shown list, so the root and its tree are updated
        // here too.
        if (path.size > 1) {
            if (path.first.id == elem.id) {
                updateElem(path.first, elem)
            } else {
                val findChild = deepFindById(elem.id, path.first.children)
                if (findChild != null) {
                    updateElem(findChild, elem)
                }
            }
        }

        // The listener hears about changes to the opened parent itself.
        if (elem.id == parent.id) {
            this.elemWithChildrenListener?.onUpdatedParent(this.parent)
        }

        if (elem is RecurringTask) {
            processRecurringTaskUpdated(elem)
        } else if (elem is RecurringSubtask) {
            processRecurringSubtaskUpdated(elem)
        }
    }

    /**
     * Drops all levels and saved positions, then opens the day for date as the new root.
     */
    fun reinitWithOpenDay(date: Date) {
        path.clear() //Чистим навигацию
        elementsPath.clear()
        elementsPositionHistory.clear()

        openDay(date)
    }

    /**
     * Returns false at the root without changes; otherwise pops one level, shows the stored list
     * of the level below, and scrolls to its saved position.
     */
    fun toBack(): Boolean { //true when can move to back
        if (path.size < 2) return false

        path.removeLast()
        elementsPath.removeLast()
        parent = path.last
        processLoadedElements(elementsPath.last)

        elementsPositionHistoryRemoveLast()

        return true
    }


    /**
     * Callbacks on top of the base listener: scroll requests after navigation and changes to the
     * opened parent.
     */
    interface ElemWithChildrenListener : ElemListViewModel.Listener {
        fun needScrollToPosition(position: Int)

        fun onUpdatedParent(parent: ElemWithFullChildren)
    }
}
