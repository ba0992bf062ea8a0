/*
 * Binds a RecurringTaskTemplateNode through the TextElementPresenter chain and then stores its
 * title and subtitle, lowercased in the default locale, on the view. Unlike the base text
 * presenter, the details step binds progress and the check together, and it hides progress when
 * the template's totalCount is negative. setSearchableView must be called before binding, so that
 * all three view references point at the same view.
 */
package app.presenters

import android.content.Context
import android.view.View
import app.elements.RecurringTaskTemplateNode
import app.tree.TreeNode
import java.util.Locale

class SearchableElementPresenter(context: Context) : TextElementPresenter(context) {
    private var searchableView: SearchableElementView? = null

    override fun getName(elem: TreeNode) = (elem as RecurringTaskTemplateNode).name

    override fun getText(elem: TreeNode) = (elem as RecurringTaskTemplateNode).text(context)

    override fun getCustomColor(elem: TreeNode) = (elem as RecurringTaskTemplateNode).customColor

    /**
     * Uses totalCount rather than childCount as the total, so 3 completed with a totalCount of 7
     * gives "3 / 7".
     */
    override fun formatLabel(elem: TreeNode): String {
        val recurring = elem as RecurringTaskTemplateNode
        val totalWhole = recurring.totalCount
        val checkedWhole = recurring.countCompleted()
        return "$checkedWhole / $totalWhole"
    }

    override fun bindDetails(elem: TreeNode) {
        // Both steps run whatever the child count is, so the check stays visible even when the
        // progress bar is shown.
        bindProgress(elem)
        bindCheckable(elem)
    }

    override fun bindProgress(elem: TreeNode) {
        val totalWhole = (elem as RecurringTaskTemplateNode).totalCount
        // A negative totalCount hides the progress bar, while zero or more goes through the base
        // progress step and shows it.
        if (totalWhole >= 0) super.bindProgress(elem)
        else view?.setProgressVisibility(View.GONE)
    }

    fun bindSearchable(
        elem: RecurringTaskTemplateNode,
        positions: IntArray
    ) {
        super.bind(elem, positions)
        // Runs after super.bind; the title and subtitle come from the node's own title and
        // subtitle methods, not from getName or getText.
        searchableView?.setLowercaseTitle(
            elem.title(context).lowercase(Locale.getDefault())
        )
        searchableView?.setLowercaseSubtitle(
            elem.subtitle(context).lowercase(Locale.getDefault())
        )
    }

    fun setSearchableView(searchableView: SearchableElementView?) {
        this.searchableView = searchableView
        setTextElementView(searchableView)
    }

    interface SearchableElementView : TextElementView {
        fun setLowercaseTitle(title: String)
        fun setLowercaseSubtitle(subtitle: String)

        object SearchableElementViewDefaults {
            fun getThemeDefaultColor(view: SearchableElementView, context: Context) =
                TextElementViewDefaults.getThemeDefaultColor(view, context)

            fun getPrimaryColor(view: SearchableElementView, context: Context) =
                TextElementViewDefaults.getPrimaryColor(view, context)

            fun getTextColor(view: SearchableElementView, context: Context) =
                TextElementViewDefaults.getTextColor(view, context)
        }
    }
}
