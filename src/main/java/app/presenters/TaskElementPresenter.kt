/*
 * Binds a RecurringFolderNode through IconTintPresenter, taking its name and custom color by
 * casting the node, and adds no steps of its own to the bind chain.
 */
package app.presenters

import android.content.Context
import app.elements.RecurringFolderNode
import app.tree.TreeNode

class TaskElementPresenter(context: Context) : IconTintPresenter(context) {
    override fun getName(elem: TreeNode) = (elem as RecurringFolderNode).name
    override fun getCustomColor(elem: TreeNode) = (elem as RecurringFolderNode).customColor


    fun bindTask(
        elem: RecurringFolderNode,
        positions: IntArray
    ) {
        super.bind(elem, positions)
    }
}
