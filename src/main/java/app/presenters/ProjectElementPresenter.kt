/*
 * Binds a FolderNode through IconTintPresenter; the custom color is read from the node's data,
 * which must be a Folder, or the cast fails.
 */
package app.presenters

import android.content.Context
import app.checklist.Folder
import app.tree.FolderNode
import app.tree.TreeNode

class ProjectElementPresenter(context: Context) : IconTintPresenter(context) {
    override fun getName(elem: TreeNode) = (elem as FolderNode).name
    override fun getCustomColor(elem: TreeNode) = ((elem as FolderNode).getData() as Folder).color

    fun bindProject(
        elem: FolderNode,
        positions: IntArray
    ) {
        super.bind(elem, positions)
    }
}
