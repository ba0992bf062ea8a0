/*
 * Binds a GoalElement through IconTintPresenter, which adds icon tinting and spaced progress
 * labels; the name and custom color come from casting the node to GoalElement.
 */
package app.presenters

import android.content.Context
import app.elements.GoalElement
import app.tree.TreeNode

class GoalElementPresenter(context: Context) : IconTintPresenter(context) {
    override fun getName(elem: TreeNode) = (elem as GoalElement).name
    override fun getCustomColor(elem: TreeNode) = (elem as GoalElement).customColor

    fun bindGoal(
        elem: GoalElement,
        positions: IntArray
    ) {
        super.bind(elem, positions)
    }
}
