/*
 * Tree node around a Task that exposes the task's fields, one of them writable; copy() wraps
 * task.copy() and copies the children onto the new node.
 */
package app.adapter.recurring

import android.content.Context
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.domain.recurring.Task

class ReminderTaskItem(private var task: Task) : TreeNode(task) {

    override fun copy(): TreeNode {
        val copy = ReminderTaskItem(task.copy())
        copyChildrenTo(copy)
        return copy
    }

    override var element: BaseItem
        get() = super.element
        set(elem) {
            // Other types are dropped, leaving both references unchanged.
            if (elem !is Task) return
            super.element = elem
            task = elem
        }

    fun getDisplayText(context: Context) = task.getDisplayText(context)
    val date           get() = task.date.time
    /**
     * Reads and writes isPinned on the wrapped Task.
     */
    var isDone: Boolean get() = task.isPinned
        set(value) { task.isPinned = value }
    val title          get() = task.title
    val color          get() = task.color
    val dueDate        get() = task.folderId
    val repeatCount    get() = task.repeatCount
}
