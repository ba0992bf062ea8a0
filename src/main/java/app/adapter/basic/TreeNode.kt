/*
 * Holds one BaseItem and an ordered list of child items whose position fields follow their list
 * index. Removal renumbers the later children, and a move rewrites positions and then re-sorts the
 * list by position. Subclasses wrap concrete item types and build their copies with
 * copyChildrenTo.
 */
package app.adapter.basic

import app.checklist.BaseItem
import java.util.LinkedList

abstract class TreeNode(element: BaseItem) {

    open var element: BaseItem = element

    val children = LinkedList<BaseItem>()

    val childCount: Int
        get() = children.size

    val id: Long?
        get() = element.id

    /**
     * Comes from the element's parentId.
     */
    val updated: Long?
        get() = element.parentId

    val order: Int
        get() = element.position

    class OrderComparator : Comparator<BaseItem> {
        override fun compare(itemOne: BaseItem, itemTwo: BaseItem): Int {
            return compareValues(itemOne.position, itemTwo.position)
        }
    }

    fun addChild(item: BaseItem) {
        children.add(item)
    }

    fun removeChildAt(position: Int) {
        this.children.removeAt(position)
        // Renumbers the later children so each position equals its new index; removing index 1 of
        // four leaves the old items 2 and 3 at positions 1 and 2.
        reindexFrom(position)
    }

    private fun reindexFrom(position: Int) {
        for (index in position until this.children.size) {
            this.children[index].position = index
        }
    }

    fun removeChild(item: BaseItem) {
        val position = indexOfChild(item)
        if (position != -1) {
            this.removeChildAt(position)
        }
    }

    fun getChild(position: Int): BaseItem {
        return this.children[position]
    }

    // Children are matched by id, not by identity
    fun indexOfChild(item: BaseItem): Int {
        val children = this.children
        val id = item.id
        // find returns the first child with an equal id, or null; indexOf(null) then gives -1
        // because the list holds no nulls.
        return children.indexOf(children.find(fun(t: BaseItem): Boolean {
            return t.id == id
        }))
    }

    abstract fun copy(): TreeNode

    protected fun copyChildrenTo(node: TreeNode) {
        for (child in this.children) {
            node.children.add(child.copy())
        }
    }

    fun moveChild(fromPosition: Int, toPosition: Int) {
        if (fromPosition >= 0 && fromPosition < this.children.size) {
            // The moved child takes toPosition, the children in between shift one place, and
            // sorting puts them in the new order; moving 3 to 1 sets indices 2 and 1 to positions
            // 3 and 2.
            this.children.get(fromPosition).position = toPosition
            if (fromPosition > toPosition) {
                shiftIndicesUp(fromPosition, toPosition)
            } else if (fromPosition < toPosition) {
                shiftIndicesDown(fromPosition, toPosition)
            }
            sortChildren()
        }
    }

    // Children between the target and the moved item move one place back
    private fun shiftIndicesUp(from: Int, to: Int) {
        for (index in from - 1 downTo to) {
            this.children.get(index).position = index + 1
        }
    }

    // Children between the moved item and the target move one place forward
    private fun shiftIndicesDown(from: Int, to: Int) {
        for (index in from + 1..to) {
            this.children.get(index).position = index - 1
        }
    }

    fun setChildren(items: List<BaseItem>) {
        this.children.clear()
        this.children.addAll(items)
    }

    fun sortChildren() {
        if (this.children.size > 1) {
            this.children.sortWith(OrderComparator())
        }
    }

    fun setChildAt(position: Int, item: BaseItem) {
        this.children[position] = item
    }

    fun replaceChild(updatedChild: BaseItem) {
        val target = this.children.find {
            it.id == updatedChild.id
        } ?: return

        // With no id match the list is unchanged; otherwise the new item takes the old one's slot.
        val index = this.children.indexOf(target)
        setChildAt(index, updatedChild)
    }
}
