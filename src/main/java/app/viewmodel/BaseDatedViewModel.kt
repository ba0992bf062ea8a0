/*
 * Adds a selected day to the editor model: a label showing either that day or a generic title, a
 * lookup that turns a picked Date into a DayNode path, and a builder that turns the editor fields
 * into a DatedTask. setDate shows the formatted date at once, then asks repository.days for the
 * matching DayNode. On success that node alone is offered as the path through isPathValid, which
 * refreshes the label only after the base class accepts it.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.A_2
import app.adapter.basic.DayNode
import app.adapter.basic.TreeNode
import app.domain.recurring.DatedTask
import app.editor.BaseEditorViewModel
import app.helper.ElemHelper
import app.helper.PathHelper
import app.helper.TimeConverter
import app.util.CalendarUtils
import com.evvolin.my_daily_planner.R
import java.util.Date
import java.util.LinkedList

abstract class BaseDatedViewModel(
    app: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper,
) : BaseEditorViewModel(app, pathHelper, elemHelper) {

    /**
     * Filled with the generic date title in init; afterwards holds either that title or a
     * formatted day.
     */
    val dateLabel = A_2<String>()

    init{
        dateLabel.o(appContext.getString(R.string.date_title))
    }

    /**
     * The label follows the first path element: a DayNode gives its formatted date, any other node
     * falls back to the generic title.
     */
    private fun updateDateLabel() {
        val item = pathList.first
        dateLabel.o(
            when (item) {
                is DayNode -> {
                    CalendarUtils.formatDate(context, item.date)
                }
                else -> {
                    appContext.getString(R.string.date_title)
                }
            }
        )
    }

    /**
     * The found day becomes a one-element path checked through isPathValid; the Boolean result is
     * discarded.
     */
    private fun handleSelectedItem(it: DayNode) {
        val items = LinkedList<TreeNode>()
        items.add(it)
        isPathValid(items)
    }

    private fun handleSelectError(t: Throwable) {
        t.printStackTrace()
    }

    fun createDayItem(): DatedTask {
        // With no selected day the task is dated CalendarUtils.now.
        val date = selectedDate ?: CalendarUtils.now
        // Title, depth and flag are unwrapped with !!, so they must already hold values;
        // completionDate always starts null.
        return DatedTask(
            name = titleLiveData.f()!!,
            depth = depthLiveData.f()!!,
            flag = flagLiveData.f()!!,
            completionDate = null,
            date = TimeConverter.toMillis(date)
        ).apply {
            if (startTimeValue != null) {
                startTime = startTimeValue!!.time
            }
            // Cleared first so the task ends with exactly the editor's notifications.
            notifications.clear()
            notifications.addAll(this@BaseDatedViewModel.notifications)
        }
    }

    fun setDate(date: Date) {
        // Set before the lookup runs, so the picked date shows even if the lookup fails.
        dateLabel.o(CalendarUtils.formatDate(context, date))
        repository.days.getDayNode(date)
            .s(app.ui.SingletonProvider.definition)
            .p(y5.a_2.a())
            .q(this::handleSelectedItem, this::handleSelectError)
    }

    override fun isPathValid(path: LinkedList<TreeNode>): Boolean {
        if (!super.isPathValid(path)) {
            return false
        }
        // Reached only when the base check passes, so a rejected path leaves the label as it was.
        updateDateLabel()
        return true
    }
}
