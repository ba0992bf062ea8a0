/*
 * Shows a recurring subtask template as one row of the element list. The constructor binds the row
 * layout and hides the checkbox, progress and description areas. It then gives a
 * RecurringSubtaskTemplateHolderHelper a listener whose callbacks write straight into the bound
 * views. On each bind the base holder runs first. The helper then receives the element and its
 * positions, works out texts, colours and visibilities, and pushes them back through that
 * listener. The view getters hand the row's views to the base class.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.util.CheckBoxHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewTaskItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringSubtaskTemplateHolderHelper

class RecurringSubtaskTemplateHolder(basicBackground: Int, itemView: View):
    CommonTaskHolder(basicBackground, itemView) {

    /**
     * View binding for itemView, assigned once in init and read by every listener callback and
     * view getter.
     */
    var ui: ElemListRecyclerViewTaskItemBinding

    var holderHelper: RecurringSubtaskTemplateHolderHelper

    init {
        ui = ElemListRecyclerViewTaskItemBinding.bind(itemView)

        // The helper receives only the context and can reach the views solely through the listener
        // assigned below.
        holderHelper = RecurringSubtaskTemplateHolderHelper(itemView.context)

        // INVISIBLE keeps the checkbox's space in the row, while GONE removes the progress bar and
        // description from the layout. These are only starting states: the helper can change the
        // checkbox and progress bar visibility later through the listener.
        ui.linearLayoutCheckbox.visibility = View.INVISIBLE
        ui.linearLayoutProgressBar.visibility = View.GONE
        ui.textViewDescription.visibility = View.GONE

        // Each callback turns one helper request into one or two view changes, and the helper
        // chooses all the values.
        holderHelper.listener = object : RecurringSubtaskTemplateHolderHelper.Listener{
            // Sets the check state first and then recolours the checkbox's button drawable with
            // the given colour.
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

            override fun setLeftPadding(paddingDp: Int) {
                // Uses the indent requested by the helper
                Sf.updatePaddingLeft(holderDataView, paddingDp)
            }

            override fun setName(text: String) {
                ui.textViewName.text = text
            }

            override fun setNameMaxLines(maxLines: Int) {
                ui.textViewName.maxLines = maxLines
            }

            // Strike-through and colour are set together, so each call replaces both on the name.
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

    /**
     * Swiping right is allowed only for a leaf: a template with zero children returns true, and
     * one with two children returns false.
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
        // The base bind runs before the helper, so the helper's view updates are applied last.
        super.bind(elem, childrenIsOpen, positions)

        // The cast throws ClassCastException for any other element kind, so only recurring subtask
        // templates may be bound to this holder.
        holderHelper.init(elem as RecurringSubtaskTemplateWithFullChildren, positions)
    }
    /**
     * Moving is always allowed, unlike swiping right, which depends on the child count.
     */
    override val isAccessMoving: Boolean get() = true
}
