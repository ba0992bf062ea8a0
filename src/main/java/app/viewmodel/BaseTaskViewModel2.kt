/*
 * Specializes the task editor for folders. It builds a Folder from the title, depth, start time
 * and reminder slots, and it fires a pending signal instead of loading a path. It uses the current
 * moment as the selected date and writes a reminder summary.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.A_2
import app.domain.recurring.Folder
import app.editor.BaseTaskViewModel
import app.helper.ElemHelper
import app.helper.PathHelper
import app.liveevent.EventObserverList
import app.util.CalendarUtils
import java.util.Date

abstract class BaseTaskViewModel2(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : BaseTaskViewModel(application, pathHelper, elemHelper) {

    private val pendingSignal = EventObserverList<Unit>()
    /**
     * Title and depth must already hold values or the !! calls throw; the notifications are
     * replaced by the current slots, not appended.
     */
    fun buildTaskFromFields(): Folder {
        val s = title.f()!!
        val intValue = depth.f()!!
        val d = Folder(name = s, color = intValue)
        if (startTime != null) {
            d.setStartTime(startTime!!.time)
        }
        d.notifications.clear()
        d.notifications.addAll(slots)
        return d
    }

    fun getPendingSignal(): EventObserverList<Unit> {
        return pendingSignal
    }

    /**
     * Only notifies the pending signal's observers; nothing is loaded here.
     */
    override fun loadPath() {
        pendingSignal.notifyEmpty()
    }

    override fun getSelectedDate(): Date? = CalendarUtils.now()

    /**
     * Example: two slots produce their two formatted times joined by a single newline, while no
     * slots produce the no-reminders string; both cases post to getSummaryText().
     */
    override fun refreshSummary() {
        val a: A_2<String>
        var summary: String
        if (slots.isEmpty()) {
            a = getSummaryText()
            summary = appContext.getString(R.string.main_no_reminders)
        } else {
            a = getSummaryText()
            summary = ""
            for (slot in slots) {
                if (summary.isNotEmpty()) {
                    summary += "\n"
                }
                summary += CalendarUtils.formatTime(appContext, Date(slot.time))
            }
        }
        a.o(summary)
    }
}
