/*
 * Shows one plain task row in the element list, including an optional description. Construction
 * binds the layout and installs a TaskHolderHelper listener whose callbacks each push one computed
 * value, style or visibility into a bound view. bind lets the base class do its shared work, casts
 * the element to a task and passes it with its position path to the helper, which drives those
 * callbacks. The view properties hand the bound widgets to the base class, and clicks on the
 * description go to the same listener that was given for the holder data.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.util.CheckBoxHelper
import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewTaskItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.TaskHolderHelper

class TaskHolder(
    basicBackground: Int,
    itemView: View
) : CommonTaskHolder(basicBackground, itemView) {
    /**
     * Every listener callback and view property reads its widgets through this binding.
     */
    var ui = ElemListRecyclerViewTaskItemBinding.bind(itemView)
    /**
     * Created with the item view's context; it reaches the layout only through the listener
     * assigned in init.
     */
    var holderHelper: TaskHolderHelper = TaskHolderHelper(itemView.context)

    /**
     * Assigned during construction so the helper already has a target when the first bind calls
     * init.
     */
    init {
        holderHelper.listener = object : TaskHolderHelper.Listener{
            override fun checkBoxSetChecked(checked: Boolean, checkBoxColor: Int) {
                ui.checkBox.apply {
                    isChecked = checked
                    // The tint is reapplied on every call, so a reused row never keeps the colour
                    // of its previous element.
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
                // All three bar fields arrive in one helper call, so value, label and colour
                // always belong to the same element.
                ui.progressBar.progress = progress
                ui.progressBar.progressText = progressText
                ui.progressBar.progressColor = progressColor
            }

            override fun setDescription(text: String) {
                ui.textViewDescription.text = text
            }

            override fun setDescriptionMaxLines(maxLines: Int) {
                ui.textViewDescription.maxLines = maxLines
            }

            override fun setDescriptionStyle(isStrike: Boolean, color: Int) {
                TextStrikeHelper.setStrike(ui.textViewDescription, isStrike)
                ui.textViewDescription.setTextColor(color)
            }

            // Text and visibility come through separate callbacks; the helper decides whether the
            // description view is shown at all.
            override fun setDescriptionVisibility(visibility: Int) {
                ui.textViewDescription.visibility = visibility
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
        // Base bind runs before the helper so the shared row state is set before the task fields
        // are filled in.
        super.bind(elem, childrenIsOpen, positions)
        // Unchecked cast: binding any element that is not a TaskWithFullChildren throws
        // ClassCastException here.
        val children = (elem as TaskWithFullChildren)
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
     * Moving is allowed for every task row, whatever its children.
     */
    override val isAccessMoving: Boolean get() = true

    /**
     * Right swipe is allowed only for a task with no children: childCount 0 gives true, childCount
     * 2 gives false.
     */
    override val isAccessSwipingToRight: Boolean get() = elem.childCount() == 0

    /**
     * The base call keeps its own wiring; the extra listener makes a tap on the description call
     * the same listener, with v being the description view itself rather than the data layout.
     */
    override fun setOnHolderDataClickListener(listener: View.OnClickListener) {
        super.setOnHolderDataClickListener(listener)
        ui.textViewDescription.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                listener.onClick(v)
            }
        })
    }

}
