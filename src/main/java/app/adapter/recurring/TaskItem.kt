/*
 * Tree node around an Event whose copy() wraps task.copy() with the children and whose setElement
 * keeps task in step.
 */
package app.adapter.recurring

import android.content.Context
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.domain.recurring.Event

class TaskItem(private var task: Event) : TreeNode(task) {

    override fun copy(): TreeNode {
        val copy = TaskItem(task.copy())
        copyChildrenTo(copy)
        return copy
    }

    /**
     * The element property's setter already compiles to setElement(BaseItem), so this function
     * needs another JVM name; Java callers use setEventElement.
     */
    @JvmName("setEventElement")
    fun setElement(elem: BaseItem) {
        if (elem !is Event) return
        element = elem
        task = elem
    }

    val repeatCount    get() = task.repeatCount
    val date           get() = task.date.time
    val title          get() = task.title
    val color          get() = task.color
    fun getDisplayText(context: Context) = task.getDisplayText(context)
    val dueTime        get() = task.parentId2
}
