/*
 * Binds a detailed row for a HiddenNode through a RecurringTaskPresenter whose view callbacks
 * write into widgets bound once from the row layout. Each bind runs the base ItemHolder binding
 * and then lets the presenter fill the row. It sets the name, subtitle, position label and
 * progress, shows or hides the extra and label sections, and sets the accent tint and check state.
 * Layout getters expose the hide, menu, data, show, main and checkbox containers to the base
 * class, and the row always reports itself selectable.
 */
package holder.item

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import databinding.DetailedItemBinding
import nodes.HiddenNode
import app.presenters.RecurringTaskPresenter
import styling.CheckBoxStyler
import styling.TextStyler
import app.tree.TreeNode
import app.ui.DrawableUtils

class DetailedItemHolder(
    viewType: Int,
    itemView: View
) : ItemHolder(viewType, itemView) {

    val binding = DetailedItemBinding.bind(itemView)

    /**
     * Wired to its view at construction inside apply, before any bind can reach the presenter.
     */
    private val presenter = RecurringTaskPresenter(itemView.context).apply {
        setView(object : RecurringTaskPresenter.RecurringTaskView {

            override fun setName(text: String) {
                binding.textViewName.text = text
            }

            override fun setSubtitle(text: String) {
                binding.textViewSubtitle.text = text
            }

            override fun setPositionLabel(text: String) {
                binding.textViewPosition.text = text
            }

            override fun setColor(color: Int) {
                binding.textViewName.setTextColor(color)
            }

            override fun setProgress(progress: Int, label: String, color: Int) {
                binding.progressView.progress = progress
                binding.progressView.progressText = label
                binding.progressView.progressColor = color
            }

            override fun setProgressVisibility(visibility: Int) {
                binding.layoutProgress.visibility = visibility
            }

            override fun setExtraVisibility(visibility: Int) {
                binding.layoutExtra.visibility = visibility
            }

            override fun setChecked(checked: Boolean, color: Int) {
                TextStyler.applyChecked(binding.textViewName, checked)
                binding.textViewName.setTextColor(color)
            }

            override fun setLabelVisibility(visibility: Int) {
                binding.layoutLabel.visibility = visibility
            }

            // Tints the drawable imageView holds at this moment, so a drawable set on imageView
            // afterwards would not carry this tint.
            override fun setAccentColor(color: Int) {
                DrawableUtils.setTint(binding.imageView.drawable, color)
            }

            override fun setCheckVisibility(visibility: Int) {
                binding.linearLayoutCheckbox.visibility = visibility
            }

            // Assigning isChecked fires any attached OnCheckedChangeListener when the state
            // actually changes.
            override fun setCheckState(checked: Boolean, tint: Int) {
                binding.checkBox.isChecked = checked
                CheckBoxStyler.setTint(binding.checkBox, tint)
            }

            override fun setCheckedIcon(checked: Boolean, color: Int) {
                TextStyler.applyChecked(binding.textViewPosition, checked)
                binding.textViewPosition.setTextColor(color)
            }
        })
    }

    override fun getHideLayout(): View = binding.linearLayoutHide
    override fun getMenuLayout(): View = binding.linearLayoutMenu
    override fun getDataLayout(): View = binding.linearLayoutData
    override fun getMainLayout(): LinearLayout = binding.mainLinearLayout
    override fun getShowLayout(): View = binding.linearLayoutShow
    /**
     * Returns the same container that setCheckVisibility shows and hides.
     */
    override fun getCheckboxLayout(): LinearLayout = binding.linearLayoutCheckbox
    override fun getNameView(): TextView = binding.textViewName

    override fun getCheckBox(): CheckBox = binding.checkBox

    override fun isSelectable() = true

    /**
     * True only when the bound node has no children: childCount 0 gives true, 2 gives false.
     */
    fun isFirstItem(): Boolean {
        return node.childCount == 0
    }

    /**
     * elem must be a HiddenNode or the cast throws ClassCastException; the presenter runs after
     * super.bind so its view updates come after the base setup.
     */
    override fun bind(elem: TreeNode, activated: Boolean, coordinates: IntArray) {
        super.bind(elem, activated, coordinates)
        presenter.bindRecurringTask(elem as HiddenNode, coordinates)
    }
}
