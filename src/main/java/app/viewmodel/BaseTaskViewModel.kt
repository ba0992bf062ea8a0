/*
 * Holds editor state for a repeating rule: interval, period, week and month days, category, color,
 * completion, a start date and an optional reminder date, each with a default. buildTask gathers
 * these into a RepeatRule, while setReminder and the startDate setter keep their labels in step
 * with the stored dates. loadPath resolves the path below a fixed root folder and checks it
 * through isPathValid. The selected date is always today, and the summary lists notification
 * times.
 */
package app.viewmodel

import android.app.Application
import androidx.lifecycle.A_2
import app.adapter.basic.TreeNode
import app.domain.recurring.RepeatRule
import app.editor.BaseEditorViewModel
import app.helper.ElemHelper
import app.helper.PathHelper
import app.helper.TimeConverter
import app.util.CalendarUtils
import com.evvolin.my_daily_planner.R
import java.util.Date
import java.util.LinkedList

abstract class BaseTaskViewModel(
    app: Application,
    pathHelper: PathHelper,
    elemHelper: ElemHelper,
) : BaseEditorViewModel(app, pathHelper, elemHelper) {

    /**
     * Changed only through setReminder; when non-null, buildTask copies it into the rule's
     * endDate.
     */
    var reminderDate: Date? = null
        private set
    /**
     * The setter rewrites startLabel as two lines, title then formatted date; the property
     * initializer does not run it, so init assigns again once startLabel exists.
     */
    var startDate: Date = CalendarUtils.now
        set(value) {
            field = value
            startLabel.o(
                appContext.getString(R.string.start_date) + "\n" +
                        CalendarUtils.formatDate(appContext, value)
            )
        }
    val startLabel = A_2<String>()
    val reminderLabel = A_2<String>()
    val hasReminderLiveData = A_2<Boolean>()
    /**
     * Starts at -1; buildTask passes its value as the rule's priority.
     */
    private val priorityLiveData = A_2<Int>().apply { o(-1) }
    val intervalLiveData = A_2<Int>().apply { o(1) }
    val periodLiveData = A_2<Int>().apply { o(1) }
    /**
     * Seven flags, all true by default.
     */
    val weekDaysLiveData = A_2<Array<Boolean>>().apply { o(Array(7) { true }) }
    val monthDaysLiveData = A_2<LinkedList<Int>>().apply { o(LinkedList()) }
    val categoryLiveData = A_2<Int>().apply { o(-1) }
    val colorLiveData = A_2<Int>().apply { o(-1) }
    val completedLiveData = A_2<Boolean>().apply { o(false) }

    /**
     * Runs after every field above is initialized, so the setter and setReminder can fill
     * startLabel, reminderLabel and hasReminderLiveData.
     */
    init {
        startDate = Date()
        setReminder(null)
    }

    /**
     * Each !! unwrap depends on the defaults set above; counter starts at 0 and note is empty.
     */
    fun buildTask(): RepeatRule {
        return RepeatRule(
            name = titleLiveData.f()!!,
            depth = depthLiveData.f()!!,
            interval = intervalLiveData.f()!!,
            period = periodLiveData.f()!!,
            startDateMillis = TimeConverter.toMillis(startDate),
            priority = priorityLiveData.f()!!,
            category = categoryLiveData.f()!!,
            color = colorLiveData.f()!!,
            completed = completedLiveData.f()!!,
            counter = 0,
            note = ""
        ).apply {
            weekDays = weekDaysLiveData.f()!!
            monthDays = monthDaysLiveData.f()!!
            // endDate is assigned only when a reminder exists; otherwise the rule keeps its own
            // value.
            reminderDate?.let { endDate = it }
            if (startTimeValue != null) {
                startTime = startTimeValue!!.time
            }
            notifications.clear()
            notifications.addAll(this@BaseTaskViewModel.notifications)
        }
    }

    override fun loadPath() {
        // Finds the root with id -100, loads the path below its id, and passes onTagsLoaded and
        // handleTagError as the two callbacks.
        repository.folders
            .findRoot(-100L)
            .k { root -> pathHelper.loadPath(root.id!!) }
            .s(app.ui.SingletonProvider.definition)
            .p(y5.a_2.a())
            .q(this::onTagsLoaded, this::handleTagError)
    }

    private fun onTagsLoaded(list: LinkedList<TreeNode>) {
        isPathValid(list)
    }

    private fun handleTagError(t: Throwable) {
        t.printStackTrace()
    }

    fun resetReminder() {
        setReminder(null)
    }

    /**
     * Null clears the reminder: the flag turns false and the label shows the empty text. Otherwise
     * the flag is true and the label holds the reminder title and formatted date on two lines.
     */
    fun setReminder(date: Date?) {
        reminderDate = date
        if (null == date) {
            hasReminderLiveData.o(false)
            reminderLabel.o(appContext.getString(R.string.reminder_empty))
        } else {
            hasReminderLiveData.o(true)
            reminderLabel.o(
                "${appContext.getString(R.string.reminder)}\n${CalendarUtils.formatDate(
                    appContext,
                    date
                )}"
            )
        }
    }

    /**
     * Always today, whichever day the user was on.
     */
    override val selectedDate: Date
        get() = CalendarUtils.today

    override fun refreshSummary() {
        val result =
            if (notifications.isEmpty()) {
                summaryTextLiveData.o(appContext.getString(R.string.summary_empty))
                return
            } else buildString {
                for (slotValue in notifications) {
                    // The separator goes only between entries, so two notifications give two lines
                    // with no leading newline.
                    if (isNotEmpty()) append("\n")
                    append(CalendarUtils.formatTime(appContext, Date(slotValue.time)))
                }
            }
        summaryTextLiveData.o(result)
    }
}
