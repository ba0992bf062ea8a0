/*
 * Binds an EventElement through the TextElementPresenter chain, casting each TreeNode to
 * EventElement for its name, text and custom color, so any other node type fails with a
 * ClassCastException.
 */
package app.presenters

import android.content.Context
import app.elements.EventElement
import app.tree.TreeNode

class EventElementPresenter(context: Context) : TextElementPresenter(context) {
    override fun getName(elem: TreeNode) = (elem as EventElement).name
    override fun getText(elem: TreeNode) = (elem as EventElement).text(context)
    override fun getCustomColor(elem: TreeNode) = (elem as EventElement).customColor

    fun bindEvent(
        elem: EventElement,
        positions: IntArray
    ) {
        super.bind(elem, positions)
    }
}
