/*
 * Binds a recurring subtask element to the recurring task item layout, following the same pattern
 * as the folder holder but adding a checkbox and a time row. A task helper is given a listener in
 * init, and during bind it pushes the check state, progress, name, positions and time through that
 * listener into the views. The getters expose the views, including the checkbox and its container,
 * to CommonTaskHolder. Right swiping is reported as allowed only for elements with no children.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.util.CheckBoxHelper
import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.BasicTaskHolderHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringSubtaskHolderHelper

class RecurringSubtaskHolder(basicBackground:Int, itemView: View): CommonTaskHolder(basicBackground, itemView) {

    /**
     * Declared as var; the listener and getters read ui at call time, so reassigning it would
     * redirect both.
     */
    var ui = ElemListRecyclerViewRecurringTaskItemBinding.bind(itemView)

    var holderHelper = RecurringSubtaskHolderHelper(itemView.context)

    init {
        holderHelper.basicTaskListener = object :
            BasicTaskHolderHelper.BasicTaskListener {
            override fun checkBoxSetChecked(checked: Boolean, checkBoxColor: Int) {
               // Setting isChecked notifies any OnCheckedChangeListener already attached to the
               // box, and the tint is applied afterwards using the color chosen by the helper.
               ui.checkBox.isChecked = checked
                CheckBoxHelper.updateButtonDrawableTint(ui.checkBox, checkBoxColor)
            }

            override fun linearLayoutCheckboxSetVisibility(visibility: Int) {
                ui.linearLayoutCheckbox.visibility = visibility
            }

            override fun linearLayoutProgressBarSetVisibility(visibility: Int) {
                ui.linearLayoutProgressBar.visibility = visibility
            }

            override fun progressBarSetProgress(progress: Int, progressText: String, progressColor: Int) {
                ui.progressBar.apply {
                    setProgress(progress)
                    setProgressText(progressText)
                    setProgressColor(progressColor)
                }
            }

            override fun setName(text: String) {
                ui.textViewName.text = text
            }

            override fun setNameMaxLines(maxLines: Int) {
                ui.textViewName.maxLines = maxLines
            }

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

            // Visibility is applied to linearLayoutTime, not to the textViewTime that setTime
            // fills.
            override fun setTimeVisibility(visibility: Int) {
                ui.linearLayoutTime.visibility = visibility
            }
        }
    }

    override val mainLinearLayout: LinearLayout get() = ui.mainLinearLayout

    override val hideChildrenView: View get() = ui.linearLayoutHide

    override val holderDataView: View get() = ui.linearLayoutData

    override val menuView: View get() = ui.linearLayoutMenu

    override val showChildrenView: View get() = ui.linearLayoutShow

    override val textViewName: TextView get() = ui.textViewName

    /**
     * Besides the views every holder exposes, CommonTaskHolder also receives the checkbox and its
     * container.
     */
    override val linearLayoutCheckbox: LinearLayout get() = ui.linearLayoutCheckbox

    override val checkbox: CheckBox get() = ui.checkBox

    override val isAccessMoving: Boolean get() = true

    /**
     * Computed from elem on each read, so it follows the element currently held: a subtask with 0
     * children gives true, one with 3 gives false.
     */
    override val isAccessSwipingToRight: Boolean get() = elem.childCount() == 0

    override fun bind(
        elem: ElemWithFullChildren,
        childrenIsOpen: Boolean,
        positions: IntArray
    ) {
        // The base bind runs first, so the helper's writes through the listener come after the
        // base class's own binding.
        super.bind(elem, childrenIsOpen, positions)

        // The cast only succeeds for RecurringSubtaskWithFullChildren; any other
        // ElemWithFullChildren throws ClassCastException before the helper is reached.
        val children = elem as RecurringSubtaskWithFullChildren

        holderHelper.init(children, positions)

    }

}
