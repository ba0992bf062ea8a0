/*
 * Builds a tree of nodes, each wrapping an element and keeping an ordered list of child nodes
 * beside the element's own children. Progress rolls up recursively as the average of non-hidden
 * children. Some mutators change only the node list, while others change both the node list and
 * the element, so callers must pick the variant that keeps the two in step.
 */
package app.tree

import app.adapter.basic.ElemWithChildren
import app.checklist.BaseItem
import app.nodes.HiddenNode
import java.util.LinkedList

abstract class TreeNode(private val element: ElemWithChildren) {

    private val childProgresses: List<Int>
        get() {
            // Rebuilt on every read, so each progress read walks the whole subtree.
            val progresses = LinkedList<Int>()
            for (c in children) {
                if (c is HiddenNode) {
                    if (c.isHidden) {
                        continue
                    }
                }
                progresses.add(c.progress)
            }
            return progresses
        }

    // overall nested progress (from 0 to 100)
    open val progress: Int
        get() {
            val progresses = childProgresses
            // No counted children gives 0, which also avoids dividing by zero.
            if (progresses.isEmpty()) {
                return 0
            }
            var sum = 0
            for (progress in progresses) {
                sum += progress
            }
            // Integer division truncates: 100, 50 and 0 give 150/3 = 50, and 100 and 99 give 99,
            // so 100 only appears when every counted child is at 100.
            return sum / progresses.size
        }

    // child nodes, in order
    private val children = LinkedList<TreeNode>()

    abstract fun copy(): TreeNode

    // adds a copy of every child to the given node
    protected open fun copyChildrenTo(clone: TreeNode) {
        for (c in children) {
            clone.children.add(c.copy())
        }
    }

    fun countChildren(): Int {
        return children.size
    }

    open fun isExpanded(): Boolean {
        return false
    }

    fun countHidden(): Int {
        var hidden = 0
        for (c in children) {
            if (c is HiddenNode) {
                if (c.isHidden) {
                    hidden++
                }
            }
        }
        return hidden
    }

    val id: Long?
        get() = element.id

    fun flattenChildren(): List<TreeNode> {
        // A synced node is replaced by its own flattened children and an unsynced node is kept
        // whole, so a synced node with no children contributes nothing.
        val list = LinkedList<TreeNode>()
        for (node in children) {
            if (node.isSynced) {
                list.addAll(node.flattenChildren())
            } else list.add(node)
        }
        return list
    }

    open fun countCompleted(): Int {
        var completed = 0
        for (c in children) {
            if (c is HiddenNode) {
                if (c.isHidden) {
                    continue
                }
            }
            if (c.progress == 100) {
                completed++
            }
        }
        return completed
    }

    fun countPending(): Int {
        // Hidden children are skipped by countCompleted, so the two counts never overlap: 5
        // children with 1 hidden and 2 at 100 gives 2 pending.
        return countChildren() - countHidden() - countCompleted()
    }

    // true if any direct child has children of its own
    fun hasNestedChildren(): Boolean {
        for (c in children) {
            if (c.countChildren() > 0) {
                return true
            }
        }
        return false
    }

    fun findNode(compare: (TreeNode) -> Boolean): TreeNode? {
        // Depth-first pre-order search: each child is tested before its subtree, and the first
        // match wins.
        for (c in children) {
            if(compare(c)) return c
            val queued = c.findNode(compare)
            if(queued != null) return queued
        }
        return null
    }

    fun findById(id: Long?): TreeNode? {
        for (c in children) {
            if (c.id == id)
                return c
            val fromD = c.findById(id)
            if (fromD != null)
                return fromD
        }
        return null
    }

    val isComplete: Boolean
        get() = progress == 100

    fun getChild(index: Int): TreeNode {
        return children[index]
    }

    fun getChildren(): LinkedList<TreeNode> {
        return children
    }

    fun getData(): BaseItem {
        return element.element
    }

    fun getElement(): ElemWithChildren {
        return element
    }

    fun getLastChild(): TreeNode {
        return children.last()
    }

    val order: Long
        get() = element.order

    fun getParentId(): Int {
        return element.parentId
    }

    // true when every child of the element has a node here
    val isSynced: Boolean
        get() = countChildren() == element.countChildren

    fun moveChildLocally(from: Int, to: Int) {
        // An out-of-range from is ignored, but to is unchecked and must lie within the list after
        // removal.
        if (children.size > from && from >= 0) {
            val temp = children.removeAt(from)
            children.add(to, temp)
        }
    }

    open fun attachElement(elem: BaseItem) {
        element.setElement(elem)
    }

    fun addChild(elem: TreeNode) {
        children.add(elem)
    }

    fun removeChildElement(elem: BaseItem) {
        // The index comes from the element's child list but is applied to the node list, so both
        // must share order; the element keeps its child.
        val z = indexOf(elem)
        if (z >= 0) {
            if(z < children.size) {
                children.removeAt(z)
            }
        }
    }

    fun addChildElement(elem: TreeNode) {
        this.addChild(elem)
        element.addChild(elem.getData())
    }

    fun removeChildById(element: BaseItem) {
        // The element is updated first; the loop breaks right after removing, so iteration never
        // continues over the changed list.
        this.element.removeChild(element)
        for(c in children){
            if(c.id == element.id){
                children.remove(c)
                break
            }
        }
    }

    fun moveChild(from: Int, to: Int) {
        // Applies the same move to the node list and to the element, so both lists must share
        // indices.
        val temp = children.removeAt(from)
        children.add(to, temp)
        element.moveChild(from, to)
    }

    fun indexOf(elem: BaseItem): Int {
        val z = element.indexOfChild(elem)
        return z
    }
}
