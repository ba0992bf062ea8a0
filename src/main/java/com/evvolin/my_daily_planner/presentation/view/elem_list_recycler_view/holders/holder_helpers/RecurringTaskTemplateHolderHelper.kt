/*
 * Binds a recurring task template to a list row using BasicTaskHolderHelper and adds its date and
 * recurrence description through a template Listener. The progress text counts completed instances
 * against the template's recurring task count. A negative count hides the progress bar instead of
 * showing it.
 */
package com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers

import android.content.Context
import android.view.View.GONE
import java.util.Locale

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskTemplateWithFullChildren

class RecurringTaskTemplateHolderHelper(context: Context) :
    BasicTaskHolderHelper(context) {

    var listener: Listener? = null
        set(value) {
            field = value
            basicTaskListener = listener
        }


    override fun getElemColor(elem: ElemWithFullChildren): Int =
        (elem as RecurringTaskTemplateWithFullChildren).color

    override fun getElemName(elem: ElemWithFullChildren): String =
        (elem as RecurringTaskTemplateWithFullChildren).name

    override fun getProgressBarText(elem: ElemWithFullChildren): String {
        val allCount =
            (elem as RecurringTaskTemplateWithFullChildren).getRecurringTaskCount()
        // With 2 completed out of 5 recurring tasks, the text reads "2 / 5".
        return "${elem.getCompletedCount()} / $allCount"
    }

    override fun getTaskStrTime(task: ElemWithFullChildren): String =
        (task as RecurringTaskTemplateWithFullChildren).getStrTime(context)


    fun init(
        elem: RecurringTaskTemplateWithFullChildren,
        positions: IntArray
    ) {
        basicInit(elem, positions)
        // Both texts are lowercased with the device's default locale before they reach the
        // listener.
        listener?.setStrDate(elem.getStrDate(context).lowercase(Locale.getDefault()))
        listener?.setRecurringData(elem.getRecurringData(context).lowercase(Locale.getDefault()))
    }

    /**
     * This replaces the base progress setup with the progress bar followed by the checkbox,
     * without calling super.
     */
    override fun initProgress(elem: ElemWithFullChildren) {
        initProgressBar(elem)
        initCheckBox(elem)
    }

    override fun initProgressBar(elem: ElemWithFullChildren) {
        val allCount =
            (elem as RecurringTaskTemplateWithFullChildren).getRecurringTaskCount()

        // A count of zero still shows the bar; only a negative count hides it.
        if (allCount >= 0) {
            super.initProgressBar(elem)
        } else {
            listener?.linearLayoutProgressBarSetVisibility(GONE)
        }
    }


    interface Listener : BasicTaskListener {
        fun setStrDate(text: String)
        fun setRecurringData(text: String)
    }
}
