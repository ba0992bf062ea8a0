/*
 * Binds a recurring subtask template to a list row, reusing BasicTaskHolderHelper and adding a
 * template Listener that can set left padding. init runs the shared setup and then adjusts the
 * checkbox slot and padding by the size of positions. initProgress is overridden so the row shows
 * no progress bar and no usable checkbox.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context
import android.view.View.GONE
import android.view.View.INVISIBLE

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskTemplateWithFullChildren

class RecurringSubtaskTemplateHolderHelper(context: Context) :
    BasicTaskHolderHelper(context) {

    var listener: Listener? = null
        set(value) {
            // The field is assigned before basicTaskListener, so the base class receives the new
            // listener rather than the previous one.
            field = value
            basicTaskListener = listener
        }

    private fun initLeftPadding(positions: IntArray) {
        // A one-entry array such as [3] removes the checkbox slot entirely (GONE) and pads the row
        // by 20 dp. A longer one such as [3, 1] keeps the slot as INVISIBLE empty space.
        if (positions.size == 1) {
            listener?.linearLayoutCheckboxSetVisibility(GONE)
            listener?.setLeftPadding(20)
        } else {
            listener?.linearLayoutCheckboxSetVisibility(INVISIBLE)
        }
    }

    override fun getElemColor(elem: ElemWithFullChildren): Int =
        (elem as RecurringSubtaskTemplateWithFullChildren).color

    override fun getElemName(elem: ElemWithFullChildren): String =
        (elem as RecurringSubtaskTemplateWithFullChildren).name

    override fun getTaskStrTime(task: ElemWithFullChildren): String =
        (task as RecurringSubtaskTemplateWithFullChildren).getStrTime(context)

    fun init(
        elem: RecurringSubtaskTemplateWithFullChildren,
        positions: IntArray
    ) {
        basicInit(elem, positions)
        // This runs after basicInit, so its checkbox visibility is the last one this method
        // applies.
        initLeftPadding(positions)
    }

    override fun initProgress(elem: ElemWithFullChildren) {
        basicListener?.linearLayoutProgressBarSetVisibility(GONE)
        listener?.linearLayoutCheckboxSetVisibility(INVISIBLE)
    }


    interface Listener : BasicTaskListener {
        fun setLeftPadding(paddingDp: Int)
    }
}
