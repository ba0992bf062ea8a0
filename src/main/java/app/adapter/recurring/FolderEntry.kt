/*
 * Wraps a RecurringFolder as a tree node, keeping the typed folder field in step with the base
 * element and exposing some of its fields.
 */
package app.adapter.recurring

import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.domain.recurring.RecurringFolder

class FolderEntry(private var folder: RecurringFolder) : TreeNode(folder) {

    override fun copy(): TreeNode {
        val copy = FolderEntry(folder.copy())
        copyChildrenTo(copy)
        return copy
    }

    override var element: BaseItem
        get() = super.element
        set(elem) {
            // Any other type is ignored, leaving element and folder as they were.
            if (elem !is RecurringFolder) return
            super.element = elem
            folder = elem
        }

    val isLocked get() = folder.isAutoMove
    val count    get() = folder.color
    val getFolder get() = folder
    val getName   get() = folder.name
}
