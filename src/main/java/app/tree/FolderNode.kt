/*
 * Tree node for a folder element that reads its count, name and expanded state, and supports deep
 * copies.
 */
package app.tree

import app.adapter.basic.FolderWithChildren

class FolderNode(private val element: FolderWithChildren) : TreeNode(element) {

    val count: Int
        get() = element.getCount()

    val title: String
        get() = element.getName()

    override fun isExpanded(): Boolean {
        return element.isExpanded()
    }

    override fun copy(): TreeNode {
        // The new node wraps a copy of the element, then copyChildrenTo adds a recursive copy of
        // each child node.
        val newElement = element.copy() as FolderWithChildren
        val node = FolderNode(newElement)
        copyChildrenTo(node)
        return node
    }
}
