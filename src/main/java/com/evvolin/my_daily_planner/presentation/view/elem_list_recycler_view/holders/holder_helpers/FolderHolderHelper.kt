/*
 * Binds a plain folder row by supplying its colour and name to the folder base helper and exposing
 * a typed init.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren

class FolderHolderHelper(context: Context) :
    BasicFolderHolderHelper(context) {

    override fun getElemColor(elem: ElemWithFullChildren): Int {
        // Any other element type makes this cast throw ClassCastException; init's typed parameter
        // is what guarantees the cast holds.
        return (elem as FolderWithFullChildren).getColor()
    }

    override fun getElemName(elem: ElemWithFullChildren): String {
        return (elem as FolderWithFullChildren).getName()
    }

    //------------------------------------init--------------------------------------------------------------------------

    fun init(elem: FolderWithFullChildren, positions: IntArray) {
        super.basicInit(elem, positions)
    }
}
