/*
 * Wraps a Note in a TreeNode and exposes its priority, progress, name, description and
 * context-formatted period, keeping a typed Note reference in step with the base element.
 */
package app.adapter.basic

import android.content.Context
import app.checklist.BaseItem
import app.checklist.Note

class TaskNode(task: Note) : TreeNode(task) {
    private var task: Note = task

    val priority: Int
        get() = task.priority

    fun getDisplayName(context: Context): String {
        return task.formatPeriod(context)
    }

    /**
     * Backed by the note's isPinned flag.
     */
    val isDone: Boolean
        get() = task.isPinned

    val progress: Int
        get() = task.progress

    val title: String
        get() = task.name

    val note: String?
        get() = task.description

    override var element: BaseItem
        get() {
            return super.element
        }
        set(child) {
            // Values that are not a Note are ignored, so element and task stay the same object.
            if (child is Note) {
                super.element = child
                this.task = child
            }
        }

    override fun copy(): TreeNode {
        val copy = TaskNode(task.copy());
        this.copyChildrenTo(copy)
        return copy
    }
}
