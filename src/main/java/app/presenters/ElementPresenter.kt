/*
 * Base presenter that pushes a TreeNode into an ElementView in a fixed order: position label, name
 * and theme color, details, then check state. Subclasses supply the name and custom color and may
 * override any open step, which lets them swap the details step or the label format while reusing
 * the rest. The view field is set by subclass setters and stays null until then, so every view
 * call is skipped. The nested defaults object resolves shared colors from the theme.
 */
package app.presenters

import android.content.Context
import android.graphics.Color
import android.view.View
import app.calendar.CalendarUtils
import app.tree.TreeNode
import com.evvolin.common_library.themes.ThemeManager
import holder.item.PreferenceStore

abstract class ElementPresenter(val context: Context) {
    protected var view: ElementView? = null

    /**
     * Steps run in this sequence, and anything a subclass binds after calling super.bind can
     * overwrite what these steps set.
     */
    protected open fun bind(elem: TreeNode, positions: IntArray) {
        bindPositions(positions)
        bindNameAndColor(elem)
        bindDetails(elem)
        bindChecked(elem)
    }

    abstract fun getName(elem: TreeNode): String

    protected open fun bindNameAndColor(elem: TreeNode) {
        val name = getName(elem)
        view?.setName(name)
        // The row color is the stored theme color from PreferenceStore; the element's custom color
        // is applied separately through resolveColor.
        view?.setColor(PreferenceStore.getThemeColor(context))
    }

    protected open fun bindPositions(positions: IntArray) {
        // Builds a dotted one-based path from zero-based positions: [0, 2, 1] becomes "1.3.2."
        // with a trailing dot, and an empty array gives an empty label.
        val label = positions.indices.fold("") { acc, i -> "$acc${positions[i] + 1}." }
        view?.setPositionLabel(label)
    }

    protected open fun bindDetails(elem: TreeNode) = bindProgress(elem)

    protected open fun bindProgress(elem: TreeNode) {
        view?.setProgressVisibility(View.VISIBLE)
        val progress = elem.progress
        val label = formatLabel(elem)
        val color = resolveColor(elem)
        view?.setProgress(progress, label, color)
    }

    protected open fun bindChecked(elem: TreeNode) = applyChecked(elem.isComplete)

    /**
     * The checked or unchecked color comes from the view, and is Color.BLACK when no view is
     * attached.
     */
    protected fun applyChecked(checked: Boolean) {
        val color = if (checked) view?.getCheckedColor(context) ?: Color.BLACK
        else view?.getUncheckedColor(context) ?: Color.BLACK
        applyCheckState(checked, color)
    }

    protected open fun applyCheckState(checked: Boolean, color: Int) {
        view?.setCheckedIcon(checked, color)
        view?.setChecked(checked, color)
    }

    protected open fun formatLabel(elem: TreeNode): String {
        val total = elem.childCount
        val completed = elem.countCompleted()
        // Compact form with no spaces, so 2 of 5 children completed gives "2/5"; IconTintPresenter
        // overrides it with a spaced form.
        return "$completed/$total"
    }

    protected open fun resolveColor(elem: TreeNode): Int {
        // If the custom color is -1 and no view is attached, the -1 itself is returned.
        val customColor = getCustomColor(elem)
        // -1 means no custom color; fall back to the view's default color
        return if (customColor != -1) customColor else view?.getDefaultColor(context) ?: customColor
    }

    abstract fun getCustomColor(elem: TreeNode): Int

    interface ElementView {
        fun setName(name: String)
        fun setColor(color: Int)
        fun setPositionLabel(label: String)
        fun setProgress(progress: Int, label: String, color: Int)
        fun setProgressVisibility(visibility: Int)
        fun setCheckedIcon(checked: Boolean, color: Int)
        fun setChecked(checked: Boolean, color: Int)
        fun getDefaultColor(context: Context): Int
        fun getUncheckedColor(context: Context): Int
        fun getCheckedColor(context: Context): Int
        fun getBaseColor(context: Context): Int

        object ElementViewDefaults {
            /**
             * Resolves the color that ThemeManager maps to the theme mode it reports for this
             * context.
             */
            fun getThemeDefaultColor(view: ElementView, context: Context): Int {
                val resolver = ThemeManager
                return resolver.resolveThemeColor(context, resolver.getThemeMode(context))
            }

            /**
             * This and the following lookups resolve fixed theme attribute ids through
             * CalendarUtils.resolveAttrColor against the given context.
             */
            fun getPrimaryColor(view: ElementView, context: Context) =
                CalendarUtils.resolveAttrColor(context, 2130969095)

            fun getTextColor(view: ElementView, context: Context) =
                CalendarUtils.resolveAttrColor(context, 2130970037)

            fun getSecondaryColor(view: ElementView, context: Context) =
                CalendarUtils.resolveAttrColor(context, 2130970038)
        }
    }
}
