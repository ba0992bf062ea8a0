/*
 * Tree node around a Folder that copies via template.copy() and its children, keeps template
 * matched to the base element, and reads its repeat count, title, color and display text.
 */
package app.adapter.recurring

import android.content.Context
import app.adapter.basic.TreeNode
import app.checklist.BaseItem
import app.domain.recurring.Folder

class TemplateItem(private var template: Folder) : TreeNode(template) {

    override fun copy(): TreeNode {
        val copy = TemplateItem(template.copy())
        copyChildrenTo(copy)
        return copy
    }

    override var element: BaseItem
        get() = super.element
        set(elem) {
            // Non-Folder values are ignored.
            if (elem !is Folder) return
            super.element = elem
            template = elem
        }

    val repeatCount    get() = template.repeatCount
    val title          get() = template.title
    val color          get() = template.color
    fun getDisplayText(context: Context) = template.getDisplayText(context)
}
