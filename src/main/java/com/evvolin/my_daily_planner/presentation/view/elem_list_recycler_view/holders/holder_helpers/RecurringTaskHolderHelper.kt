/*
 * Binds a recurring task to a list row on top of BasicTaskHolderHelper and adds a canceled state.
 * initProgress chooses between the shared progress display and a colored canceled icon.
 * initStrikeText strikes the text for canceled tasks as well as completed ones. Both cast the
 * element, so only RecurringTaskWithFullChildren may be passed.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context
import android.view.View.GONE
import android.view.View.VISIBLE

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren

class RecurringTaskHolderHelper(context: Context) :
    BasicTaskHolderHelper(context) {

    var listener: Listener? = null
        set(value) {
            field = value
            basicTaskListener = listener
        }

    /**
     * Tints the icon with the view color derived from the element's own color before making it
     * visible.
     */
    private fun initCanceledIcon(elem: ElemWithFullChildren) {
        getViewColorFromElemColor(elem)
            .let {
                listener?.setCanceledIconColor(color = it)
                listener?.setCanceledIconVisibility(VISIBLE)
            }
    }

    override fun getElemColor(elem: ElemWithFullChildren): Int =
        (elem as RecurringTaskWithFullChildren).color

    override fun getElemName(elem: ElemWithFullChildren): String =
        (elem as RecurringTaskWithFullChildren).name

    override fun getTaskStrTime(task: ElemWithFullChildren): String =
        (task as RecurringTaskWithFullChildren).getStrTime(context)


    fun init(
        elem: RecurringTaskWithFullChildren,
        positions: IntArray
    ) {
        basicInit(elem, positions)
    }

    override fun initProgress(elem: ElemWithFullChildren) {
        with((elem as RecurringTaskWithFullChildren)) {
            // A canceled task hides both the progress bar and the checkbox and shows only the
            // icon. Otherwise the icon is hidden here, because this branch is the only place in
            // this class that clears it.
            if (isCanceled) {
                listener?.linearLayoutProgressBarSetVisibility(GONE)
                listener?.linearLayoutCheckboxSetVisibility(GONE)
                initCanceledIcon(this)
            } else {
                listener?.setCanceledIconVisibility(GONE)
                super.initProgress(this)
            }
        }
    }

    override fun initStrikeText(elem: ElemWithFullChildren) {
        with(elem as RecurringTaskWithFullChildren) {
            // A canceled task that was never completed is still struck through, because either
            // flag alone yields true.
            val isStrikethroughText = isCompleted() || isCanceled
            initStrikeText(isStrikethroughText)
        }
    }

    interface Listener : BasicTaskHolderHelper.BasicTaskListener {
        fun setCanceledIconColor(color: Int)
        fun setCanceledIconVisibility(visibility: Int)
    }
}
