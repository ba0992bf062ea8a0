/*
 * Binds a HiddenNode through the TextElementPresenter chain, with a separate layout for series
 * nodes. For a series, progress and check are hidden and an accent color and label are shown;
 * otherwise the label is hidden and the usual text-element details run. setRecurringTaskView must
 * be called first, so that the recurring, text and base view references all point at the same
 * view.
 */
package app.presenters

import android.content.Context
import android.view.View
import app.elements.HiddenNode
import app.tree.TreeNode

class RecurringTaskPresenter(context: Context) : TextElementPresenter(context) {
    private var recurringTaskView: RecurringTaskView? = null

    override fun getName(elem: TreeNode) = (elem as HiddenNode).name

    override fun getCustomColor(elem: TreeNode) = (elem as HiddenNode).customColor

    /**
     * Each branch sets label visibility explicitly, so the label matches the node type on every
     * bind.
     */
    override fun bindDetails(elem: TreeNode) {
        val recurring = elem as HiddenNode
        if (recurring.isSeries) {
            recurringTaskView?.setProgressVisibility(View.GONE)
            recurringTaskView?.setCheckVisibility(View.GONE)
            bindRecurring(recurring)
        } else {
            recurringTaskView?.setLabelVisibility(View.GONE)
            super.bindDetails(elem)
        }
    }

    override fun bindChecked(elem: TreeNode) {
        val recurring = elem as HiddenNode
        if (recurring.isSeries) {
            // A series is shown unchecked, using the view's checked color, or the node's custom
            // color when no view is attached.
            val color = recurringTaskView?.getCheckedColor(context) ?: recurring.customColor
            view?.setChecked(false, color)
        } else applyChecked(recurring.isComplete)
    }

    private fun bindRecurring(elem: TreeNode) {
        val recurring = elem as HiddenNode
        // Same color choice as bindChecked: the view's checked color first, and the custom color
        // only when there is no view.
        val color = recurringTaskView?.getCheckedColor(context) ?: recurring.customColor
        recurringTaskView?.setAccentColor(color)
        recurringTaskView?.setLabelVisibility(View.VISIBLE)
    }

    override fun getText(elem: TreeNode) = (elem as HiddenNode).text(context)

    fun bindRecurringTask(
        elem: HiddenNode,
        positions: IntArray
    ) {
        super.bind(elem, positions)
    }

    fun setRecurringTaskView(recurringView: RecurringTaskView?) {
        this.recurringTaskView = recurringView
        setTextElementView(recurringView)
    }

    interface RecurringTaskView : TextElementView {
        fun setAccentColor(color: Int)
        fun setLabelVisibility(visibility: Int)

        object RecurringTaskViewDefaults {
            fun getThemeDefaultColor(view: RecurringTaskView, context: Context) =
                TextElementViewDefaults.getThemeDefaultColor(view, context)

            fun getPrimaryColor(view: RecurringTaskView, context: Context) =
                TextElementViewDefaults.getPrimaryColor(view, context)

            fun getTextColor(view: RecurringTaskView, context: Context) =
                TextElementViewDefaults.getTextColor(view, context)
        }
    }
}
