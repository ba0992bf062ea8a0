/*
 * Builds an in-memory tree of nodes that mirrors an ElemWithChildren, which keeps its own child
 * list. Plain methods such as appendChild and moveElem change only the local list, while the full*
 * methods change both lists. Progress and counts are computed from the children, skipping canceled
 * RecurringTaskWithFullChildren nodes.
 */
package com.evvolin.my_daily_planner.domain.entities.with_full_children

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.with_children.ElemWithChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import java.util.LinkedList

abstract class ElemWithFullChildren(
    val elemWithChildren: ElemWithChildren
){
    /**
     * Local children in order; deleteChild and fullMoveElem assume these indexes match the wrapped
     * element's child indexes.
     */
    var children = LinkedList<ElemWithFullChildren>()

    fun appendChild(elem: ElemWithFullChildren) {
        children.add(elem)
    }

    fun childCount(): Int {
        return children.size
    }

    fun childrenHasSubchildren(): Boolean {
        for (child in children) {
            if (child.childCount() > 0) return true
        }
        return false
    }

    abstract fun getClone(): ElemWithFullChildren

    /**
     * Only direct children are inspected; grandchildren are not counted.
     */
    val canceledCount: Int
        get() {
            var count = 0
            children.forEach {
                if (it is RecurringTaskWithFullChildren && it.isCanceled)
                    count++
            }
            return count
        }



    /**
     * Fills only the clone's local list, using a recursive clone of each child.
     */
    protected open fun initClone(clone: ElemWithFullChildren){
        children.forEach {
            val children = it.getClone()
            clone.children.add(children)
        }
    }

    /**
     * Canceled recurring tasks are skipped, so they count neither as completed nor as uncompleted.
     */
    open fun getCompletedCount() : Int {
        var count = 0
        for (child in children) {
            if (child is RecurringTaskWithFullChildren && child.isCanceled)
                continue
            if (child.getProgress() == 100)
                count++
        }
        return count
    }

    /**
     * Depth-first pre-order search: each child is tested before its descendants, and the receiver
     * itself is never tested.
     */
    fun deepFind(predicate: (ElemWithFullChildren) -> Boolean): ElemWithFullChildren? {
        for (child in children) {
            if (predicate(child))
                return child
            val result = child.deepFind(predicate)
            if (result != null)
                return result
        }
        return null
    }

    fun deepFindById(elemId: Long?): ElemWithFullChildren? {
        for (child in children) {
            if (child.id == elemId)
                return child
            val result = child.deepFindById(elemId)
            if (result != null)
                return result
        }
        return null
    }

    /**
     * The index comes from the wrapped element, but only the local list is changed.
     */
    fun deleteChild(elem: Elem) {
        val index = indexOfElem(elem)
        children.removeAt(index)
    }

    fun fullAppendChild(elem: ElemWithFullChildren) {
        appendChild(elem)
        elemWithChildren.appendChild(elem.elem)
    }

    /**
     * Removes from the wrapped element first, then drops the local child with a matching id, if
     * there is one.
     */
    fun fullDeleteChild(elem: Elem) {
        elemWithChildren.deleteChild(elem)
        children.find { it.id == elem.id }?.let { children.remove(it)}
    }

    /**
     * Positions refer to the list before removal: moving 0 to 2 in [A,B,C] gives [B,C,A].
     */
    fun fullMoveElem(lastPosition: Int, newPosition: Int) {
        val elem = children.removeAt(lastPosition)
        children.add(newPosition, elem)
        elemWithChildren.moveElem(lastPosition, newPosition)
    }

    fun getChild(position: Int): ElemWithFullChildren {
        return children[position]
    }

    val elem: Elem
        get() = elemWithChildren.elem

    val id: Long?
        get() = elemWithChildren.id

    fun getLastChild(): ElemWithFullChildren {
        return children.last
    }

    /**
     * A child whose local count matches its wrapped count is searched further down; any other
     * child is returned as it is.
     */
    val noInitedElems: List<ElemWithFullChildren> get() {
        val list = LinkedList<ElemWithFullChildren>()
        children.forEach {
            if (it.isInitializedChildren())
                list.addAll(it.noInitedElems)
            else
                list.add(it)
        }
        return list
    }

    val parentId: Long?
        get() = elemWithChildren.parentId

    val position: Int
        get() = elemWithChildren.position

    /**
     * Truncated integer mean: counted children at 100, 50 and 0 give 150/3 = 50; with no counted
     * children the result is 0.
     */
    open fun getProgress(): Int {
        val list = getChildrenProgressList()
        return if (list.isEmpty())
            0
        else {
            val sum = list.sum()
            sum / list.size
        }
    }

    open fun getAutoMove(): Boolean {
        return false
    }

    /**
     * Example: 5 children, 1 canceled and 2 at 100 give 2.
     */
    fun getUncompletedCountWithControlCanceled(): Int {
        return (childCount() - canceledCount - getCompletedCount())
    }

    fun indexOfElem(elem: Elem): Int {
        return elemWithChildren.indexOfElem(elem)
    }

    fun isCompleted(): Boolean {
        return getProgress() == 100
    }

    fun isInitializedChildren(): Boolean {
        return childCount() == elemWithChildren.childCount()
    }

    fun moveElem(lastPosition: Int, newPosition: Int) {
        val elem = children.removeAt(lastPosition)
        children.add(newPosition, elem)
    }

    open fun updateElem(elem: Elem) {
        elemWithChildren.updateElem(elem)
    }

    private fun getChildrenProgressList(): List<Int> {
        val list = LinkedList<Int>()
        for (child in children) {
            if (child is RecurringTaskWithFullChildren && child.isCanceled)
                continue
            list.add(child.getProgress())
        }
        return list
    }
}
