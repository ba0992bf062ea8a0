/*
 * Shows one recurring task template row in the element list. Construction binds the row layout and
 * gives a RecurringTaskTemplateHolderHelper a listener whose callbacks each write one value, style
 * or visibility into a bound view, so the helper decides what to show and the holder only applies
 * it. On bind, the base class does its shared work first, then the element is cast to a recurring
 * template and handed to the helper with its position path. The overridden properties expose the
 * bound views to the base class and set the drag and swipe rules.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.util.CheckBoxHelper
import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewRecurringTaskTemplateItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringTaskTemplateHolderHelper

class RecurringTaskTemplateHolder(
    basicBackground: Int,
    itemView: View
) : CommonTaskHolder(basicBackground, itemView) {
    /**
     * View binding over itemView; every listener callback and every view property below reads its
     * widgets through it.
     */
    var ui = ElemListRecyclerViewRecurringTaskTemplateItemBinding.bind(itemView)
    /**
     * Built from the item view's context; it reaches the layout only through the listener assigned
     * in init.
     */
    var holderHelper: RecurringTaskTemplateHolderHelper =
        RecurringTaskTemplateHolderHelper(itemView.context)

    /**
     * The listener is set during construction, before any bind, so the callbacks the helper makes
     * from init always reach this row's views.
     */
    init {
        holderHelper.listener = object : RecurringTaskTemplateHolderHelper.Listener{
            override fun checkBoxSetChecked(checked: Boolean, checkBoxColor: Int) {
                ui.checkBox.apply {
                    isChecked = checked
                    // The tint is set on every call, so a reused row never keeps the colour of the
                    // element it showed before.
                    CheckBoxHelper.updateButtonDrawableTint(this, checkBoxColor)
                }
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
                ui.progressBar.progress = progress
                ui.progressBar.progressText = progressText
                ui.progressBar.progressColor = progressColor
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

            override fun setRecurringData(text: String) {
                ui.textViewRecurringData.text = text
            }

            override fun setStrDate(text: String) {
                ui.textViewDate.text = text
            }

            override fun setTime(text: String) {
                ui.textViewTime.text = text
            }

            override fun setTimeVisibility(visibility: Int) {
                ui.linearLayoutTime.visibility = visibility
            }
        }
    }

    override fun bind(
        elem: ElemWithFullChildren,
        childrenIsOpen: Boolean,
        positions: IntArray
    ) {
        // Base bind runs first so the shared row state is in place before the helper fills in the
        // template fields.
        super.bind(elem, childrenIsOpen, positions)
        // Unchecked cast: binding any element that is not a RecurringTaskTemplateWithFullChildren
        // throws ClassCastException here.
        val children =  (elem as RecurringTaskTemplateWithFullChildren)
        holderHelper.init(children, positions)
    }


    override val checkbox: CheckBox get() = ui.checkBox

    override val hideChildrenView: View get() = ui.linearLayoutHide

    override val holderDataView: View get() = ui.linearLayoutData

    override val linearLayoutCheckbox: LinearLayout get() = ui.linearLayoutCheckbox

    override val mainLinearLayout: LinearLayout get() = ui.mainLinearLayout

    override val menuView: View get() = ui.linearLayoutMenu

    override val showChildrenView: View get() = ui.linearLayoutShow

    override val textViewName: TextView get() = ui.textViewName

    /**
     * Moving is allowed for every template row, whatever its children.
     */
    override val isAccessMoving: Boolean get() = true

    /**
     * Right swipe is allowed only for a leaf: an element with childCount 0 gives true, one with 3
     * children gives false.
     */
    override val isAccessSwipingToRight: Boolean get() = elem.childCount() == 0
}
