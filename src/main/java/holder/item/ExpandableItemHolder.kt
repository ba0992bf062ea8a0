/*
 * Binds an expandable row for a TaskNode via an ExpandableItemPresenter whose view callbacks write
 * into widgets bound once from the row layout. Besides the name, text, progress and check
 * callbacks it shares with the other holders, the presenter controls a description view. It sets
 * that view's text, visibility, maximum line count and checked styling. Each bind runs the base
 * ItemHolder binding first and then the presenter. Click handling extends the base listener to the
 * description so taps there reach the same handler.
 */
package holder.item

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView
import databinding.ExpandableItemBinding
import app.presenters.ExpandableItemPresenter
import styling.CheckBoxStyler
import styling.TextStyler
import app.tree.TaskNode
import app.tree.TreeNode

class ExpandableItemHolder(
    viewType: Int,
    itemView: View
) : ItemHolder(viewType, itemView) {

    val binding = ExpandableItemBinding.bind(itemView)

    /**
     * Wired to its view at construction inside apply, so the presenter has a view before the first
     * bind.
     */
    private val presenter = ExpandableItemPresenter(itemView.context).apply {
        setView(object : ExpandableItemPresenter.ExpandableItemView {

            override fun setName(text: String) {
                binding.textViewName.text = text
            }

            override fun setText(text: String) {
                binding.textViewText.text = text
            }

            override fun setDescription(text: String) {
                binding.textViewDescription.text = text
            }

            override fun setPositionLabel(text: String) {
                binding.textViewPosition.text = text
            }

            override fun setColor(color: Int) {
                binding.textViewName.setTextColor(color)
            }

            // Caps the description's visible lines; with 2, text beyond the second line is not
            // shown.
            override fun setDescriptionMaxLines(lines: Int) {
                binding.textViewDescription.maxLines = lines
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

            override fun setChecked(checked: Boolean, color: Int) {
                TextStyler.applyChecked(binding.textViewName, checked)
                binding.textViewName.setTextColor(color)
            }

            // Toggles the description view itself, unlike the other visibility callbacks, which
            // toggle a wrapping layout.
            override fun setDescriptionVisibility(visibility: Int) {
                binding.textViewDescription.visibility = visibility
            }

            override fun setCheckVisibility(visibility: Int) {
                binding.linearLayoutCheckbox.visibility = visibility
            }

            override fun setCheckState(checked: Boolean, tint: Int) {
                binding.checkBox.isChecked = checked
                CheckBoxStyler.setTint(binding.checkBox, tint)
            }

            // Styles the description separately from the name, with the colour applied after the
            // checked styling so it is the last colour set there.
            override fun setDescriptionCheckState(checked: Boolean, color: Int) {
                TextStyler.applyChecked(binding.textViewDescription, checked)
                binding.textViewDescription.setTextColor(color)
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
     * True only when the bound node has no children: childCount 0 gives true, 3 gives false.
     */
    fun isFirstItem(): Boolean {
        return node.childCount == 0
    }

    /**
     * elem must be a TaskNode or the cast throws ClassCastException; the presenter runs after
     * super.bind so its view updates come after the base setup.
     */
    override fun bind(elem: TreeNode, activated: Boolean, coordinates: IntArray) {
        super.bind(elem, activated, coordinates)
        presenter.bindTask(elem as TaskNode, coordinates)
    }

    /**
     * The base listener is installed first; the description then gets its own listener that
     * forwards to the same handler, passing the description view, not the row, as the clicked
     * view.
     */
    override fun setClickListener(listener: View.OnClickListener) {
        super.setClickListener(listener)
        // Clicks on the description behave like clicks on the item itself
        binding.textViewDescription.setOnClickListener { listener.onClick(it) }
    }
}
