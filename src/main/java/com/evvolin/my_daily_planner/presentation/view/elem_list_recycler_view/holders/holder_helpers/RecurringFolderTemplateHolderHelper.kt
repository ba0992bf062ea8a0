/*
 * Binds a recurring folder template row the same way as recurring folders. It reads colour and
 * name from RecurringFolderTemplateWithFullChildren and leaves all other work to the folder base
 * helper.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderTemplateWithFullChildren

class RecurringFolderTemplateHolderHelper(context: Context) :
    BasicFolderHolderHelper(context) {

    //------------------------------ override-----------------------------------------------------------------

    override fun getElemColor(elem: ElemWithFullChildren): Int {
        // The hooks cast the shared element type to the template type, so only template elements,
        // such as those passed through init, bind without a ClassCastException.
        return (elem as RecurringFolderTemplateWithFullChildren).color
    }

    override fun getElemName(elem: ElemWithFullChildren): String {
        return (elem as RecurringFolderTemplateWithFullChildren).name
    }

    //----------------------------------init------------------------------------------------------------------------------------

    fun init(elem: RecurringFolderTemplateWithFullChildren, positions: IntArray) {
        super.basicInit(elem, positions)
    }
}
