/*
 * Binds a recurring subtask to a list row by handing its color, name and time text to the shared
 * BasicTaskHolderHelper logic, which init then starts; every getter casts its argument, so passing
 * any other element type throws ClassCastException.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren

class RecurringSubtaskHolderHelper(context: Context) :
    BasicTaskHolderHelper(context) {


    override fun getElemColor(elem: ElemWithFullChildren): Int =
        (elem as RecurringSubtaskWithFullChildren).color

    override fun getElemName(elem: ElemWithFullChildren): String =
        (elem as RecurringSubtaskWithFullChildren).name

    override fun getTaskStrTime(task: ElemWithFullChildren): String =
        (task as RecurringSubtaskWithFullChildren).getStrTime(context)

    fun init(
        elem: RecurringSubtaskWithFullChildren,
        positions: IntArray
    ) {
        basicInit(elem, positions)
    }
}
