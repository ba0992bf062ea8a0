/*
 * Shows a recurring task as one row of the element list, including a cancelled icon whose colour
 * and visibility the helper controls. The constructor binds the layout and creates a
 * RecurringTaskHolderHelper with a listener that writes every helper request into the bound views.
 * Unlike the subtask template holder, it sets no starting visibilities in init. The checkbox,
 * progress bar and cancelled icon keep the layout's settings until the helper changes them. Each
 * bind runs the base bind and then gives the helper the element and its positions.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.helpers.MyDrawableCompat
import com.evvolin.common_library.util.CheckBoxHelper
import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringTaskHolderHelper

class RecurringTaskHolder(basicBackground: Int, itemView: View):
    CommonTaskHolder(basicBackground, itemView) {

    /**
     * Binding for the recurring task row, assigned once in init and read lazily by the listener
     * callbacks and view getters.
     */
    var ui: ElemListRecyclerViewRecurringTaskItemBinding

    /**
     * Receives each bound element in bind and drives the row only through its listener.
     */
    var holderHelper: RecurringTaskHolderHelper

    init {
        ui = ElemListRecyclerViewRecurringTaskItemBinding.bind(itemView)
        // apply attaches the listener to the new helper before it is stored, so the stored helper
        // always has a listener.
        holderHelper = RecurringTaskHolderHelper(itemView.context).apply {
            listener = object : RecurringTaskHolderHelper.Listener{
                // Sets the check state and then tints the checkbox's button drawable with the
                // colour the helper chose.
                override fun checkBoxSetChecked(checked: Boolean, checkBoxColor: Int) {
                    ui.checkBox.isChecked = checked
                    CheckBoxHelper.updateButtonDrawableTint(ui.checkBox, checkBoxColor)
                }

                override fun linearLayoutCheckboxSetVisibility(visibility: Int) {
                    ui.linearLayoutCheckbox.visibility = visibility
                }

                override fun linearLayoutProgressBarSetVisibility(visibility: Int) {
                    ui.linearLayoutProgressBar.visibility = visibility
                }

                override fun progressBarSetProgress(
                    progress: Int,
                    progressText: String,
                    progressColor: Int
                ) {
                    ui.progressBar.setProgress(progress)
                    ui.progressBar.setProgressText(progressText)
                    ui.progressBar.setProgressColor(progressColor)
                }

                // Tints whatever drawable the icon currently shows by using a colour filter, and
                // leaves the icon's visibility unchanged.
                override fun setCanceledIconColor(color: Int) {
                    MyDrawableCompat.setColorFilter(ui.imageViewCanceledIcon.drawable, color)
                }

                // Visibility is applied to the layout that wraps the icon, not to the ImageView
                // itself.
                override fun setCanceledIconVisibility(visibility: Int) {
                    ui.linearLayoutCanceledIcon.visibility = visibility
                }

                override fun setName(text: String) {
                    ui.textViewName.text = text
                }

                override fun setNameMaxLines(maxLines: Int) {
                    ui.textViewName.maxLines = maxLines
                }

                // Strike-through and colour are applied together, so each call replaces both on
                // the name.
                override fun setNameTextStyle(isStrike: Boolean, color: Int) {
                    TextStrikeHelper.setStrike(ui.textViewName, isStrike)
                    ui.textViewName.setTextColor(color)
                }

                override fun setPositionTextStyle(isStrike: Boolean, color: Int) {
                    TextStrikeHelper.setStrike(ui.textViewPosition, isStrike)
                    ui.textViewPosition.setTextColor(color)
                }

                override fun setPositions(text: String) {
                    ui.textViewPosition.text = text
                }

                override fun setTime(text: String) {
                    ui.textViewTime.text = text
                }

                override fun setTimeVisibility(visibility: Int) {
                    ui.linearLayoutTime.visibility = visibility
                }
            }
        }
    }

    /**
     * Swiping right is allowed only when the task has no children: zero children gives true, and
     * three gives false.
     */
    override val isAccessSwipingToRight: Boolean get() =
        elem.childCount() == 0
    override val checkbox: CheckBox get() = ui.checkBox
    override val textViewName: TextView get() = ui.textViewName
    override val linearLayoutCheckbox: LinearLayout get() = ui.linearLayoutCheckbox
    override val showChildrenView: View get() = ui.linearLayoutShow
    override val hideChildrenView: View get() = ui.linearLayoutHide
    override val menuView: View get() = ui.linearLayoutMenu
    override val holderDataView: View get() = ui.linearLayoutData
    override val mainLinearLayout: LinearLayout get() = ui.mainLinearLayout

    override fun bind(
        elem: ElemWithFullChildren,
        childrenIsOpen: Boolean,
        positions: IntArray
    ) {
        // The base bind runs before the helper, so the helper's view changes are applied last.
        super.bind(elem, childrenIsOpen, positions)

        // The cast throws ClassCastException for any other element kind, so only recurring tasks
        // may be bound to this holder.
        holderHelper.init(elem as RecurringTaskWithFullChildren, positions)
    }
    /**
     * Moving is always allowed, while swiping right depends on the child count.
     */
    override val isAccessMoving: Boolean get() = true
}
