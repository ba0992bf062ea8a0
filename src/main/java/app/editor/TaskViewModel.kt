/*
 * Holds form logic shared by task creation and editing. buildTask assembles a Note from the form
 * values and the current slots. A date change loads that day and makes it the whole path, and
 * every path update refreshes the date label. getSelectedDate falls back to today, so a path
 * without a DayNode still keys slots to a date.
 */
package app.editor

import android.app.Application
import androidx.lifecycle.A_2
import app.ui.SingletonProvider
import helper.ElemHelper
import helper.PathHelper
import util.CalendarUtils
import java.util.Date

/*
 *
 * Модель представления для экрана добавления/редактирования задачи.
 *
 * */

abstract class TaskViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : BaseTaskViewModel(application, pathHelper, elemHelper) {
    val nameText = A_2<String?>()

    val dateLabelText = A_2<String?>()

    init {
        this.dateLabelText.o("")
        this.nameText.o("")
    }

    fun buildTask(): app.checklist.Note {
        // Each form value is cast to a non-null type, so this throws if title, nameText, depth or
        // allDayEnabled holds null.
        val task = app.checklist.Note(name = title.f() as String,
            description = nameText.f() as String,
            color = (depth.f() as Number).toInt(),
            isPinned = allDayEnabled.f() as Boolean)

        val time = startTime
        if (time != null)
            task.setStartTime(time.time)

        task.notifications.clear()
        task.notifications.addAll(slots)

        return task
    }

    private fun updateDateLabel() {
        // This needs a non-empty path, since LinkedList.first throws otherwise.
        val first = path!!.first

        if (first is app.adapter.basic.DayNode)
            dateLabelText.o(CalendarUtils.formatDate(f(), first.date))
        else
            dateLabelText.o("")
    }

    fun onDateChanged(newDate: Date) {
        // The label shows the new date at once, before the day finishes loading and updatePath
        // runs.
        dateLabelText.o(CalendarUtils.formatDate(f(), newDate))
        elemHelper.dayHelper().loadDay(newDate).s(SingletonProvider.definition).p(
            y5.a_2.a()
        ).q(
            {
                val list = java.util.LinkedList<app.adapter.basic.TreeNode>()
                list.add(it)
                updatePath(list)
            }, { it.printStackTrace() }
        )
    }

    protected override fun updatePath(path: java.util.LinkedList<app.adapter.basic.TreeNode>): Boolean {
        if (!super.updatePath(path))
            return false

        updateDateLabel()

        return true
    }

    override fun getSelectedDate(): Date? {
        val date = super.getSelectedDate()
        return date ?: CalendarUtils.today()
    }
}
