/*
 * Tree node around a RepeatRule that copies with task.copy() plus its children, keeps the typed
 * task in step with the base element, and passes labels, counts and the rule itself through to
 * callers.
 */
package app.adapter.recurring

import android.content.Context
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.domain.recurring.RepeatRule

class ScheduledTaskItem(private var task: RepeatRule) : TreeNode(task) {

    override fun copy(): TreeNode {
        val copy = ScheduledTaskItem(task.copy())
        copyChildrenTo(copy)
        return copy
    }

    override var element: BaseItem
        get() = super.element
        set(elem) {
            // Only a RepeatRule replaces the element; anything else is ignored.
            if (elem !is RepeatRule) return
            super.element = elem
            task = elem
        }

    val repeatCount        get() = task.repeatCount
    val title              get() = task.title
    val color              get() = task.color
    fun getDisplayText(context: Context) = task.getDisplayText(context)
    val totalCount         get() = task.getTotalCount()
    fun getStartLabel(context: Context) = task.toDisplayString(context)
    fun getEndLabel(context: Context)   = task.toSummary(context)
    fun getTask()          = task
    fun getPriority()      = task.maxOccurrences
}
