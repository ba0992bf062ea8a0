/*
 * Specialises the shared holder helper for tasks. A task with children shows a progress bar, a
 * childless one shows a checkbox instead, and a time label is bound after the shared steps.
 * Callers assign basicTaskListener, which also becomes the base listener, and subclasses supply
 * the time text.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context
import android.view.View

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren

abstract class BasicTaskHolderHelper(context: Context) : BasicHolderHelper(context) {

    //------------------------------------datas-----------------------------------------------------------------------

    var basicTaskListener: BasicTaskListener? = null
        set(value) {
            // Setting basicListener too is required, because base-class steps reach the view only
            // through that field.
            field = value
            this.basicListener = value
        }

    //--------------------------------------to override elements-----------------------------------------------------------

    abstract fun getTaskStrTime(task: ElemWithFullChildren): String

    //--------------------------------specific element-----------------------------------------------------------------------

    private fun initTime(task: ElemWithFullChildren) {

        val taskStrTime = getTaskStrTime(task)

        // An empty time string hides the label without calling setTime.
        if (taskStrTime.isEmpty()) basicTaskListener?.setTimeVisibility(View.GONE)
        else {
            basicTaskListener?.setTimeVisibility(View.VISIBLE)
            basicTaskListener?.setTime(taskStrTime)
        }
    }

    //------------------------------------------------------------init--------------------------------------------------------------------------

    override fun basicInit(
        elem: ElemWithFullChildren,
        positions: IntArray
    ) {
        super.basicInit(elem, positions)
        // This runs after the shared steps; the initProgress call inside super.basicInit already
        // dispatches to this class's override.
        initTime(elem)
    }

    //------------------------checkbox----------------------------------------------------------------------------------

    protected open fun initCheckBox(elem: ElemWithFullChildren) {
        basicTaskListener?.linearLayoutCheckboxSetVisibility(View.VISIBLE)

        val checked = elem.isCompleted()
        // The checkbox tint uses the same resolved colour as the progress bar, so a colour of -1
        // falls back to the accent colour.
        val checkBoxColor = getViewColorFromElemColor(elem)
        basicTaskListener?.checkBoxSetChecked(checked, checkBoxColor)
    }

    //--------------------------------------progress argh-----------------------------------------------------------------------


    override fun initProgress(elem: ElemWithFullChildren) {

        // Each branch hides one control and shows the other, so the result does not depend on what
        // an earlier call left visible. For example, childCount 3 hides the checkbox and shows the
        // bar, while childCount 0 does the reverse.
        if (elem.childCount() > 0) {
            basicTaskListener?.linearLayoutCheckboxSetVisibility(View.GONE)
            initProgressBar(elem)
        } else {
            basicTaskListener?.linearLayoutProgressBarSetVisibility(View.GONE)

            initCheckBox(elem)
        }
    }

    //-----------------------------------------------listeners------------------------------------------------------------------------------

    interface BasicTaskListener : BasicHolderHelper.BasicListener {

        fun checkBoxSetChecked(checked: Boolean, checkBoxColor: Int)
        fun linearLayoutCheckboxSetVisibility(visibility: Int)
        fun setTimeVisibility(visibility: Int)
        fun setTime(text: String)
    }
}
