/*
 * Holds one parent Elem and an ordered list of its children, where each child's position is meant
 * to equal its index. Deletes renumber the children that follow. Moves renumber the children in
 * the shifted range and then re-sort by position, so order and position stay aligned. Subclasses
 * supply the typed parent and getClone, while initClone deep-clones the children.
 */
package com.evvolin.my_daily_planner.domain.entities.with_children

import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import java.util.LinkedList

abstract class ElemWithChildren(
    elem: Elem
) {
    var elem: Elem = elem
    var children = LinkedList<Elem>()

    fun childCount() = children.size

    fun getChild(index: Int): Elem = children[index]

    /**
     * These are read through elem, so they always reflect whatever updateElem last set.
     */
    val id: Long? get() = elem.id

    val parentId: Long? get() = elem.parentId

    val position: Int get() = elem.position

    fun findById(id: Long?): Elem? {
        return children.find {
            it.id == id
        }
    }

    /**
     * Matches by id rather than by identity, and returns -1 when no child has that id.
     */
    fun indexOfElem(elem: Elem): Int {
        val targetElem = children.find {
            it.id == elem.id
        }

        return children.indexOf(targetElem)
    }

    fun appendChild(elem: Elem) {
        children.add(elem)
    }

    fun updateChild(pos: Int, child: Elem) {
        children[pos] = child
    }

    fun updateChild(child: Elem) {
        val target = children.find { it.id == child.id }
        if(target != null)
            updateChild(children.indexOf(target), child)
    }

    fun deleteChild(pos: Int) {
        children.removeAt(pos)

        updatePositionsAfterDelete(pos)
    }

    fun deleteChild(elem: Elem) {
        val pos = indexOfElem(elem)
        if(pos != -1)
            deleteChild(pos)
    }

    private fun updatePositionsAfterDelete(deletedPositionNumber: Int) {
        val childCount = childCount()
        // Example: with positions 0..3, deleting index 1 moves the children formerly at 2 and 3 to
        // indices 1 and 2, and they receive positions 1 and 2.
        for(i in deletedPositionNumber..<childCount) {
            children[i].position = i
        }
    }

    /**
     * Example: moving 3 to 1 sets the moved child's position to 1 and shifts indices 1 and 2 to
     * positions 2 and 3; the sort then places the moved child at index 1. Both arguments must be
     * valid indices.
     */
    fun moveElem(lastPosition: Int, newPosition: Int) {
        children[lastPosition].position = newPosition

        if(lastPosition > newPosition) {
            updatePositionsAfterMoveToTop(lastPosition, newPosition)
        }
        else if (lastPosition < newPosition) {
            updatePositionsAfterMoveToBottom(lastPosition, newPosition)
        }

        sortChildrenByPositions()
    }

    private fun updatePositionsAfterMoveToTop(lastPosition: Int, newPosition: Int) {
        for(i in newPosition..<lastPosition) {
            children[i].position = i + 1
        }
    }

    private fun updatePositionsAfterMoveToBottom(lastPosition: Int, newPosition: Int) {
        for(i in (lastPosition + 1)..newPosition) {
            children[i].position = i - 1
        }
    }

    fun sortChildrenByPositions() {
        if(children.size > 1) {
            children.sortBy {
                it.position
            }
        }
    }

    fun setChildren(children: List<Elem>) {
        this.children.clear()
        this.children.addAll(children)
    }

    protected open fun initClone(clone: ElemWithChildren) {
        for(child in children) {
            clone.children.add(child.getClone())
        }
    }

    /**
     * Throws NoSuchElementException when there are no children.
     */
    fun last(): Elem = children.last

    abstract fun getClone(): ElemWithChildren

    open fun updateElem(elem: Elem) {
        this.elem = elem
    }
}
