/*
 * Wraps a Folder in a TreeNode and exposes its fields as read-only properties, with a typed Folder
 * reference kept in step with the base element.
 */
package app.adapter.basic

import app.checklist.BaseItem
import app.checklist.Folder

class FolderNode(folder: Folder) : TreeNode(folder) {
    private var folder: Folder = folder

    val isExpanded: Boolean
        get() = folder.autoMove

    /**
     * Comes from the folder's color field; the number of children is childCount.
     */
    val count: Int
        get() = folder.color

    val name: String
        get() = folder.name

    override var element: BaseItem
        get() {
            return super.element
        }
        set(child) {
            // Values that are not a Folder are ignored, so element and folder stay the same
            // object.
            if (child is Folder) {
                super.element = child
                this.folder = child
            }
        }

    override fun copy(): TreeNode {
        val copy = FolderNode(folder.copy());
        this.copyChildrenTo(copy)
        return copy
    }
}
