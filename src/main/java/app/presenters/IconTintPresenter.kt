/*
 * Extends the element bind chain with an icon tinted by the resolved element color, applied after
 * all base steps. setIconView stores one view as both the icon view and the base ElementView and
 * must be called before binding. Labels use "completed / total" with spaces, and a node counts as
 * checked only when it also has children.
 */
package app.presenters

import android.content.Context
import app.tree.TreeNode

abstract class IconTintPresenter(context: Context) : ElementPresenter(context) {
    private var iconTintView: IconTintView? = null

    protected override fun bind(
        elem: TreeNode,
        positions: IntArray
    ) {
        super.bind(elem, positions)
        applyIconColor(elem)
    }

    override fun formatLabel(elem: TreeNode): String {
        val total = elem.childCount
        val completed = elem.countCompleted()
        return "$completed / $total"
    }

    override fun bindChecked(elem: TreeNode) {
        // A complete node with no children shows as unchecked: childCount 0 gives
        // applyChecked(false) whatever isComplete is.
        applyChecked(elem.isComplete && elem.childCount > 0)
    }

    fun setIconView(iconView: IconTintView?) {
        iconTintView = iconView
        view = iconView
    }

    private fun applyIconColor(elem: TreeNode) {
        val color = resolveColor(elem)
        iconTintView?.setIconColor(color)
    }

    interface IconTintView : ElementView {
        fun setIconColor(color: Int)

        object IconTintViewDefaults {
            fun getThemeDefaultColor(view: IconTintView, context: Context) =
                ElementViewDefaults.getThemeDefaultColor(view, context)

            fun getPrimaryColor(view: IconTintView, context: Context) =
                ElementViewDefaults.getPrimaryColor(view, context)

            fun getTextColor(view: IconTintView, context: Context) =
                ElementViewDefaults.getTextColor(view, context)
        }
    }
}
