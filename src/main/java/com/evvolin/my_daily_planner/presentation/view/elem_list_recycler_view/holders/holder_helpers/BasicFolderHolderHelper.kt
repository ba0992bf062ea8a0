/*
 * Adds folder-specific binding on top of the shared holder helper: an icon tinted with the
 * element's resolved colour, a spaced "done / total" progress label, and a strike-through rule
 * that needs at least one child. Subclasses supply the colour and name. Callers assign
 * basicFolderListener before binding, and that also feeds the base class's listener.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren

abstract class BasicFolderHolderHelper(
    context: Context
) : BasicHolderHelper(context) {

    //-----------------------------------------------datas-------------------------------------------------------------------

    //------------------------------------------setters/getters----------------------------------------------------------------

    var basicFolderListener: BasicFolderListener? = null
        set(value) {
            // Mirroring the value into basicListener is what lets the base class's position, name,
            // progress and strike calls reach this listener; without it, those calls see null and
            // do nothing.
            field = value
            this.basicListener = value
        }

    //------------------------------------------init-------------------------------------------------------------------------------

    private fun initIconColor(elem: ElemWithFullChildren) {
        val iconColor = getViewColorFromElemColor(elem)
        basicFolderListener?.setIconColor(iconColor)
    }

    override fun basicInit(elem: ElemWithFullChildren, positions: IntArray) {

        super.basicInit(elem, positions)
        initIconColor(elem)
    }

    //-------------------------------------------------progress------------------------------------------------------------

    override fun getProgressBarText(elem: ElemWithFullChildren): String {
        val childCount = elem.childCount()
        return "${elem.getCompletedCount()} / $childCount"
    }

    override fun initStrikeText(elem: ElemWithFullChildren) {
        // A folder with no children is never struck through: childCount 0 gives false whatever
        // isCompleted returns.
        val isStrike = elem.isCompleted() && elem.childCount() > 0
        initStrikeText(isStrike)
    }

    //-------------------------------------------------listener--------------------------------------------------------------

    interface BasicFolderListener : BasicHolderHelper.BasicListener {

        fun setIconColor(color: Int)
    }
}
