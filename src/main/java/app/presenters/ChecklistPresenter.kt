/*
 * Binds a ChecklistElement to a ChecklistView by running the shared TextElementPresenter bind
 * chain and then adjusting the check mark and indent by the length of the position path.
 * setChecklistView must be called before binding, so that the checklist reference and the
 * inherited text and element views all point at the same view; until then every view call is
 * skipped through the null-safe operator. The details step hides the progress bar, so checklist
 * rows show no progress.
 */
package app.presenters

import android.content.Context
import android.view.View
import app.elements.ChecklistElement
import app.tree.TreeNode

class ChecklistPresenter(context: Context) : TextElementPresenter(context) {
    private var checklistView: ChecklistView? = null

    override fun getName(elem: TreeNode) = (elem as ChecklistElement).name

    /**
     * Replaces the text presenter's child-count branch, so neither progress nor a visible check is
     * bound here; INVISIBLE keeps the check's space in the layout.
     */
    override fun bindDetails(elem: TreeNode) {
        view?.setProgressVisibility(View.GONE)
        checklistView?.setCheckVisibility(View.INVISIBLE)
    }

    override fun getText(elem: TreeNode) = (elem as ChecklistElement).text(context)
    override fun getCustomColor(elem: TreeNode) = (elem as ChecklistElement).customColor

    fun bindChecklist(
        elem: ChecklistElement,
        positions: IntArray
    ) {
        super.bind(elem, positions)
        // Runs after super.bind, so the check visibility and indent set here override what
        // bindDetails set.
        applyPositionVisibility(positions)
    }

    private fun applyPositionVisibility(positions: IntArray) {
        // A one-entry path such as [2], labelled "3.", removes the check from the layout and sets
        // indent 20; a longer path such as [2, 0] keeps an invisible check and indent 0.
        if (positions.size == 1) {
            checklistView?.setCheckVisibility(View.GONE)
            checklistView?.setIndent(20)
        } else {
            checklistView?.setCheckVisibility(View.INVISIBLE)
            checklistView?.setIndent(0)
        }
    }

    fun setChecklistView(checklistView: ChecklistView?) {
        this.checklistView = checklistView
        setTextElementView(checklistView)
    }

    interface ChecklistView : TextElementView {
        fun setIndent(indent: Int)

        object ChecklistViewDefaults {
            fun getThemeDefaultColor(view: ChecklistView, context: Context) =
                TextElementViewDefaults.getThemeDefaultColor(view, context)

            fun getPrimaryColor(view: ChecklistView, context: Context) =
                TextElementViewDefaults.getPrimaryColor(view, context)

            fun getTextColor(view: ChecklistView, context: Context) =
                TextElementViewDefaults.getTextColor(view, context)
        }
    }
}
