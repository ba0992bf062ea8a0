/*
 * Binds a recurring folder template element to the folder item layout by letting a helper compute
 * display state and write it to the views through a listener. The listener is registered in init,
 * so every call the helper makes during bind lands on this holder's views. The view getters hand
 * the base ElemHolder the containers it works with. On bind, the base class runs first, then the
 * element is cast and passed to the helper together with its positions.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewFolderItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.BasicFolderHolderHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringFolderTemplateHolderHelper

class RecurringFolderTemplateHolder(basicBackground:Int, itemView: View): ElemHolder(basicBackground, itemView) {

    /**
     * The binding is created once per holder from itemView, so every listener callback and view
     * getter below reads the same view instances.
     */
    private val ui = ElemListRecyclerViewFolderItemBinding.bind(itemView)
    /**
     * Created with the item's context; the listener assigned in init is what lets it reach this
     * holder's views.
     */
    var holderHelper = RecurringFolderTemplateHolderHelper(itemView.context)
    init {
        // The listener is registered in init, before any bind, so the helper already has a target
        // when holderHelper.init runs.
        holderHelper.basicFolderListener = object :
            BasicFolderHolderHelper.BasicFolderListener {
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

            override fun setIconColor(color: Int) {
                ui.imageViewIcon.setColorFilter(color)
            }
        }
    }

    /**
     * These getters give the base ElemHolder the views it works with, each resolved from ui on
     * every read.
     */
    override val mainLinearLayout: LinearLayout get() = ui.mainLinearLayout

    override val hideChildrenView: View get() = ui.linearLayoutHide

    override val holderDataView: View get() = ui.linearLayoutData

    override val menuView: View get() = ui.linearLayoutMenu

    override val showChildrenView: View get() = ui.linearLayoutShow

    override val textViewName: TextView get() = ui.textViewName

    override val isAccessMoving: Boolean get() = true

    override fun bind(
        elem: ElemWithFullChildren,
        childrenIsOpen: Boolean,
        positions: IntArray
    ) {
        // The base bind runs before the helper, so view updates from holderHelper.init come after
        // the base class's own binding.
        super.bind(elem, childrenIsOpen, positions)

        // The cast only succeeds for RecurringFolderTemplateWithFullChildren; any other
        // ElemWithFullChildren throws ClassCastException before the helper is reached.
        val children = elem as RecurringFolderTemplateWithFullChildren

        holderHelper.init(children, positions)
    }
}
