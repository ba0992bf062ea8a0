/*
 * Specializes the task editor for dated events. It keeps its own header text, which shows the date
 * of a leading day node or the summaries title otherwise. That text is refreshed each time a path
 * passes validation. It also builds an Event from the editor fields and the selected date.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.A_2
import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.domain.recurring.Event
import app.editor.BaseTaskViewModel
import app.helper.ElemHelper
import app.helper.PathHelper
import app.helper.TimeConverter
import app.util.CalendarUtils
import java.util.LinkedList

abstract class SummaryViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : BaseTaskViewModel(application, pathHelper, elemHelper) {

    /**
     * Starts with the summaries title and is only rewritten by refreshSummary2.
     */
    private var summaryText2 = A_2<String>()

    init {
        summaryText2.o(appContext.getString(R.string.summaries_title))
    }

    private fun refreshSummary2() {
        // Show the date if the path starts with a day, the summaries title otherwise
        val b = path.first
        if (b is DayNode) {
            summaryText2.o(CalendarUtils.formatDate(context, b.date))
        } else {
            summaryText2.o(appContext.getString(R.string.summaries_title))
        }
    }

    /**
     * Falls back to today when no date is selected; title and depth must be set or the !! calls
     * throw.
     */
    fun buildSummaryTask(): Event {
        val date = getSelectedDate() ?: CalendarUtils.today()
        val s = title.f()!!
        val intValue = depth.f()!!
        val time = TimeConverter.fromDate(date)
        val c = Event(date = time, name = s, color = intValue)
        if (startTime != null) {
            c.setStartTime(startTime!!.time)
        }
        c.notifications.clear()
        c.notifications.addAll(slots)
        return c
    }

    /**
     * The header is refreshed only after the base check passes, so an invalid path keeps the
     * previous header text.
     */
    override fun isPathValid(path: LinkedList<TreeNode>): Boolean {
        val valid = super.isPathValid(path)
        if (!valid) return false
        refreshSummary2()
        return true
    }

}
