/*
 * Shows one folder row in the element list. The view binding supplies the layouts that the
 * ElemHolder base class asks for, and a FolderHolderHelper decides what the row displays. The init
 * block creates that helper and gives it a BasicFolderListener whose callbacks write straight into
 * the bound views, so the helper reaches the views only through those callbacks. Each bind runs
 * the base class first, then casts the element to a folder and hands it to the helper with its
 * positions.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import com.evvolin.common_library.util.TextStrikeHelper
import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewFolderItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.BasicFolderHolderHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.FolderHolderHelper

class FolderHolder(basicBackground: Int, itemView: View) :
        ElemHolder(basicBackground, itemView) {
    /**
     * Bound once from the inflated row. It is declared above the init block, so it is already set
     * when the listener there captures it, and every overridden view getter reads from this same
     * binding.
     */
    private val ui: ElemListRecyclerViewFolderItemBinding = ElemListRecyclerViewFolderItemBinding.bind(itemView)
    override val mainLinearLayout: LinearLayout
        get() = ui.mainLinearLayout
    override val menuView: View
        get() = ui.linearLayoutMenu
    override val textViewName: TextView
        get() = ui.textViewName
    /**
     * Always true for folder rows.
     */
    override val isAccessMoving: Boolean get() = true
    override val showChildrenView: View get() = ui.linearLayoutShow
    override val hideChildrenView: View get() = ui.linearLayoutHide
    override val holderDataView: View get() = ui.linearLayoutData
    /**
     * Assigned in init, so it exists before any bind call. A helper assigned later gets no
     * listener unless one is set on it again.
     */
    lateinit var holderHelper: FolderHolderHelper

    /**
     * Only a FolderWithFullChildren can be bound here. The cast below throws ClassCastException
     * for any other subtype, and only after super.bind has already run.
     */
    override fun bind(elem: ElemWithFullChildren, childrenIsOpen: Boolean, positions: IntArray) {
        super.bind(elem, childrenIsOpen, positions)
        elem as FolderWithFullChildren
        holderHelper.init(elem, positions)
    }

    init {
        val context = itemView.context
        holderHelper = FolderHolderHelper(context)
        // Each callback maps one helper request onto one part of the row: visibility and progress
        // values go to the progress bar area, colour goes to the icon tint, and text and
        // strike-through go to the name and position labels.
        holderHelper.basicFolderListener = object : BasicFolderHolderHelper.BasicFolderListener{
            override fun linearLayoutProgressBarSetVisibility(visibility: Int) {
                ui.linearLayoutProgressBar.visibility = visibility
            }

            override fun progressBarSetProgress(progress: Int, progressText: String, progressColor: Int) {
                ui.progressBar.progress = progress
                ui.progressBar.progressText = progressText
                ui.progressBar.progressColor = progressColor
            }

            override fun setIconColor(color: Int) {
                ui.imageViewIcon.setColorFilter(color)
            }

            override fun setName(text: String) {
                ui.textViewName.text = text
            }

            override fun setNameMaxLines(maxLines: Int) {
                ui.textViewName.maxLines = maxLines
            }

            // Strike and colour are set in the same call, so a recycled row that was struck out
            // has both reset together whenever the helper calls this.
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
        }
    }
}
