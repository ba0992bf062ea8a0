/*
 * Adds a text line and a check control to the element bind chain: text is bound after all base
 * steps, and the details step picks progress or a check depending on whether the node has
 * children. setTextElementView stores one view as both the text view and the base ElementView and
 * must be called before binding. Subclasses supply the text and may replace the checkable step.
 */
package app.presenters

import android.content.Context
import android.view.View
import app.tree.TreeNode

abstract class TextElementPresenter(context: Context) : ElementPresenter(context) {
    private var textElementView: TextElementView? = null

    protected override fun bind(
        elem: TreeNode,
        positions: IntArray
    ) {
        super.bind(elem, positions)
        bindText(elem)
    }

    protected override fun bindDetails(elem: TreeNode) {
        // A node with children, for example childCount 3, shows progress and no check; a leaf
        // hides progress and shows a check instead.
        if (elem.childCount > 0) {
            textElementView?.setCheckVisibility(View.GONE)
            bindProgress(elem)
        } else {
            view?.setProgressVisibility(View.GONE)
            bindCheckable(elem)
        }
    }

    protected open fun bindCheckable(elem: TreeNode) {
        textElementView?.setCheckVisibility(View.VISIBLE)
        val checked = elem.isComplete
        // The check color is the resolved custom color, so a leaf with customColor -1 uses the
        // view's default color.
        val color = resolveColor(elem)
        textElementView?.setCheckState(checked, color)
    }

    private fun bindText(elem: TreeNode) {
        val text = getText(elem)
        // Empty text hides the text line instead of showing a blank one.
        if (text.isEmpty()) textElementView?.setTextVisibility(View.GONE)
        else {
            textElementView?.setTextVisibility(View.VISIBLE)
            textElementView?.setText(text)
        }
    }

    abstract fun getText(elem: TreeNode): String

    fun setTextElementView(textView: TextElementView?) {
        textElementView = textView
        view = textView
    }

    interface TextElementView : ElementView {
        fun setTextVisibility(visibility: Int)
        fun setText(text: String)
        fun setCheckState(checked: Boolean, color: Int)
        fun setCheckVisibility(visibility: Int)

        object TextElementViewDefaults {
            fun getThemeDefaultColor(view: TextElementView, context: Context) =
                ElementViewDefaults.getThemeDefaultColor(view, context)

            fun getPrimaryColor(view: TextElementView, context: Context) =
                ElementViewDefaults.getPrimaryColor(view, context)

            fun getTextColor(view: TextElementView, context: Context) =
                ElementViewDefaults.getTextColor(view, context)

            fun getSecondaryColor(view: TextElementView, context: Context) =
                ElementViewDefaults.getSecondaryColor(view, context)
        }
    }
}
