/*
 * Tree node around a RecurringFolderTemplate; copy() rebuilds it from folder.copy() with its
 * children, and the element setter updates the typed field too.
 */
package app.adapter.recurring

import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.domain.recurring.RecurringFolderTemplate

class FolderItem(private var folder: RecurringFolderTemplate) : TreeNode(folder) {

    override fun copy(): TreeNode {
        val copy = FolderItem(folder.copy())
        copyChildrenTo(copy)
        return copy
    }

    override var element: BaseItem
        get() = super.element
        set(elem) {
            // A value of another type changes nothing.
            if (elem !is RecurringFolderTemplate) return
            super.element = elem
            folder = elem
        }

    val isLocked get() = folder.isAutoMove
    val count    get() = folder.color
    val name     get() = folder.name
}
