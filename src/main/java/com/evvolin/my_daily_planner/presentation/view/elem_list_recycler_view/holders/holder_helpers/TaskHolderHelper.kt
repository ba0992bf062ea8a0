/*
 * Binds a plain task to a list row through BasicTaskHolderHelper and adds an optional description
 * line. init runs the shared setup first and then the description setup. The strike-through
 * override extends the base styling so the description takes the same strike state as the rest of
 * the row.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context
import android.graphics.Color
import android.view.View.GONE
import android.view.View.VISIBLE

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.HoldersSettings

class TaskHolderHelper(context: Context) :
    BasicTaskHolderHelper(context) {

    var listener: Listener? = null
        set(value) {
            field = value
            basicTaskListener = listener
        }

    private fun initDescription(elem: TaskWithFullChildren) {
        // An empty description collapses its view. Otherwise the text and the line limit from
        // HoldersSettings are applied before the view is shown. Every call is skipped while no
        // listener is set.
        if (elem.getDescription().isEmpty()) {
            listener?.setDescriptionVisibility(GONE)
        } else {
            with(listener) {
                this?.setDescription(elem.getDescription())
                this?.setDescriptionMaxLines(HoldersSettings.getHolderDescriptionMaxLines(context))
                this?.setDescriptionVisibility(VISIBLE)
            }
        }
    }

    override fun getElemColor(elem: ElemWithFullChildren): Int =
        (elem as TaskWithFullChildren).getColor()

    override fun getElemName(elem: ElemWithFullChildren): String =
        (elem as TaskWithFullChildren).getName()

    override fun getTaskStrTime(task: ElemWithFullChildren): String =
        (task as TaskWithFullChildren).getStrTime(context)

    fun init(
        elem: TaskWithFullChildren,
        positions: IntArray,
    ) {
        basicInit(elem, positions)
        initDescription(elem)
    }

    override fun initStrikeText(isStrike: Boolean, color: Int) {
        // The base styling runs first. A struck description takes the same color that was passed
        // in, while an unstruck one uses the listener's secondary text color.
        super.initStrikeText(isStrike, color)
        val descriptionTextColor =
            if (isStrike)
                color
            else
                listener?.getTextColorSecondary(context) ?: Color.BLACK

        listener?.setDescriptionStyle(isStrike, descriptionTextColor)
    }

    interface Listener : BasicTaskListener {
        fun setDescription(text: String)
        fun setDescriptionVisibility(visibility: Int)
        fun setDescriptionStyle(isStrike: Boolean, color: Int)
        fun setDescriptionMaxLines(maxLines: Int)
    }


}
