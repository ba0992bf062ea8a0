/*
 * Binds a compact row for a RecurringTaskTemplateNode. The row layout is bound once at
 * construction, and a SearchableElementPresenter gets a view object whose callbacks write straight
 * into those bound widgets. On each bind the base ItemHolder binding runs first. Then the
 * presenter pushes the name, texts, lowercase title and subtitle, position label, progress and
 * check state through those callbacks. The layout getters hand the base class the containers it
 * works with, and the row always reports itself selectable.
 */
package holder.item

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import databinding.CompactItemBinding
import nodes.RecurringTaskTemplateNode
import app.presenters.SearchableElementPresenter
import styling.CheckBoxStyler
import styling.TextStyler
import app.tree.TreeNode

class CompactItemHolder(
        viewType: Int,
        itemView: View
) : ItemHolder(viewType, itemView) {

    /**
     * Bound once per holder; every view callback and layout getter below reads from this same
     * binding.
     */
    val binding = CompactItemBinding.bind(itemView)

    /**
     * setView runs inside apply at construction, so the presenter already has its view before the
     * first bind call reaches it.
     */
    private val presenter = SearchableElementPresenter(itemView.context).apply {
        setView(object : SearchableElementPresenter.SearchableElementView {

            override fun setName(text: String) {
                binding.textViewName.text = text
            }

            override fun setText(text: String) {
                binding.textViewText.text = text
            }

            override fun setLowercaseTitle(text: String) {
                binding.textViewTitle.text = text
            }

            override fun setLowercaseSubtitle(text: String) {
                binding.textViewSubtitle.text = text
            }

            override fun setPositionLabel(text: String) {
                binding.textViewPosition.text = text
            }

            // setColor, setChecked and setCheckedIcon-free name styling share the name's text
            // colour, so whichever of setColor or setChecked the presenter calls last decides it.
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

            override fun setTextVisibility(visibility: Int) {
                binding.layoutText.visibility = visibility
            }

            // The colour is set after the checked styling, so it is the last colour written to the
            // name in this callback.
            override fun setChecked(checked: Boolean, color: Int) {
                TextStyler.applyChecked(binding.textViewName, checked)
                binding.textViewName.setTextColor(color)
            }

            override fun setCheckVisibility(visibility: Int) {
                binding.linearLayoutCheckbox.visibility = visibility
            }

            // Assigning isChecked fires any OnCheckedChangeListener attached to the box when the
            // state actually changes.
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
    override fun getCheckboxLayout(): LinearLayout = binding.linearLayoutCheckbox
    override fun getNameView(): TextView = binding.textViewName

    override fun getCheckBox(): CheckBox = binding.checkBox

    override fun isSelectable() = true

    /**
     * elem must be a RecurringTaskTemplateNode or the cast throws ClassCastException; the
     * presenter runs after super.bind so its view updates land after the base setup.
     */
    override fun bind(elem: TreeNode, activated: Boolean, coordinates: IntArray) {
        super.bind(elem, activated, coordinates)
        presenter.bindSearchable(elem as RecurringTaskTemplateNode, coordinates)
    }
}
