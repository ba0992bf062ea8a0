/*
 * Shows one day row of the element list on top of the shared ElemHolder behaviour. The init block
 * wires a DayHolderHelper listener so that each callback writes to one view of the row binding.
 * bind stores the element through the base class, then passes it to the helper. The day row never
 * shows its expand or collapse buttons and gets no menu listener.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders

import android.graphics.Typeface
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.ColorInt

import com.evvolin.my_daily_planner.databinding.ElemListRecyclerViewDayItemBinding
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.DayHolderHelper

class DayHolder(
    basicBackground: Int,
    itemView: View,
) : ElemHolder(basicBackground, itemView) {

    private val ui = ElemListRecyclerViewDayItemBinding.bind(itemView)

    private val holderHelper = DayHolderHelper(itemView.context)

    init {
        // The listener is set once in init, so it is already in place when bind hands an element
        // to the helper.
        holderHelper.listener = object : DayHolderHelper.Listener {
            override fun setLinearLayoutEmptyImageViewVisibility(visibility: Int) {
                ui.linearLayoutEmptyImage.visibility = visibility
            }

            override fun setLinearLayoutProgressBarVisibility(visibility: Int) {
                ui.linearLayoutProgressBar.visibility = visibility
            }

            override fun setName(name: String) {
                ui.textViewName.text = name
            }

            override fun setNameColor(@ColorInt color: Int) {
                ui.textViewName.setTextColor(color)
            }

            override fun setNameTypeface(typeface: Typeface) {
                ui.textViewName.typeface = typeface
            }

            override fun setProgress(progress: Int, progressText: String, @ColorInt color: Int) {
                ui.progressBar.setProgressWithText(progress, progressText)
                ui.progressBar.setProgressColor(color)
            }
        }
    }

    override fun bind(
        elem: ElemWithFullChildren,
        childrenIsOpen: Boolean,
        positions: IntArray,
    ) {
        // The base bind stores elem, positions and childrenIsOpen, then sets the button visibility
        // and the left padding.
        super.bind(elem, childrenIsOpen, positions)

        // The cast throws ClassCastException if this holder is ever bound to an element that is
        // not a DayWithFullChildren.
        holderHelper.init(elem as DayWithFullChildren)
    }

    override val menuView: View
        get() = itemView

    /**
     * The data layout is both the elevation target and the click and background target.
     */
    override val mainLinearLayout: LinearLayout
        get() = ui.linearLayoutData

    override val holderDataView: View
        get() = ui.linearLayoutData

    override val showChildrenView: View
        get() = ui.linearLayoutShow

    override val hideChildrenView: View
        get() = ui.linearLayoutHide

    override val textViewName: TextView
        get() = ui.textViewName

    /**
     * Overrides the base logic so both buttons stay GONE even when the day has children.
     */
    override fun initShowHideChildrenView() {
        //Чтобы ничего не показывалось, независимо есть ли ребенок или нет
        ui.linearLayoutShow.visibility = View.GONE
        ui.linearLayoutHide.visibility = View.GONE
    }

    /**
     * Overridden so the whole-row menuView never receives a click listener.
     */
    override fun setOnMenuClickListener(listener: View.OnClickListener) {
        // nothing to do
    }

}
