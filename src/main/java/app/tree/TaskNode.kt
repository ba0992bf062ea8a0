/*
 * Tree node for a task element that exposes its progress, title, note and a context-based display
 * text, and deep-copies like a folder node.
 */
package app.tree

import app.adapter.basic.TaskWithChildren
import android.content.Context

class TaskNode(private val element: TaskWithChildren) : TreeNode(element) {

    val ownProgress: Int
        get() = element.getProgress()

    val title: String
        get() = element.getTitle()

    val description: String
        get() = element.getNote()

    fun formatTime(context: Context): String {
        return element.getDisplayName(context)
    }

    override fun isExpanded(): Boolean {
        // A task reports itself expanded exactly when its element is done.
        return element.isDone()
    }

    override fun copy(): TreeNode {
        val newElement = element.copy() as TaskWithChildren
        val node = TaskNode(newElement)
        copyChildrenTo(node)
        return node
    }

    /**
     * A task with any child nodes uses the inherited average; a leaf uses its element's own value,
     * e.g. no children and own progress 40 gives 40.
     */
    override val progress: Int
        get() = if (countChildren() > 0) super.progress else ownProgress
}
