/*
 * Backs a task editor with a list of notification slots, each keyed by the selected date and the
 * start time. A slot matches only when both its time millis and its date millis equal startTime
 * and getSelectedDate(). That key decides which of the add and remove buttons is enabled, and
 * which slot moves when the time or the path changes. Every change to the list goes through
 * setSlots, which replaces the contents and then recomputes the summary text and the button flags.
 */
package app.editor

import android.app.Application
import androidx.lifecycle.A_2
import com.evvolin.my_daily_planner.R
import helper.ElemHelper
import helper.PathHelper
import helper.TimeConverter
import settings.SettingsStore
import util.CalendarUtils
import java.util.Date

/*
 *
 * Модель представления для экрана добавления/редактирования задачи.
 *
 * */

abstract class BaseTaskViewModel(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper) : app.path.PathViewModel(application, pathHelper, elemHelper) {
    val allDayEnabled = A_2<Boolean?>()
    /**
     * Holds the value returned by CalendarUtils.normalizeTime, so slot matching compares
     * normalized millis.
     */
    var startTime: Date? = null
        private set

    /**
     * setSlots clears this list before it copies its argument in, so callers pass a fresh copy
     * rather than this list itself.
     */
    val slots = java.util.LinkedList<app.checklist.TaskNotification>()
    val dateText = A_2<String?>()
    val summaryText = A_2<String>()
    val startTimeSet = A_2<Boolean?>()
    val addEnabled = A_2<Boolean?>()
    val removeEnabled = A_2<Boolean?>()

    init {
        this.dateText.o(appContext.getString(R.string.start_time))
        this.summaryText.o(appContext.getString(R.string.no_notifications_are_set))
        this.allDayEnabled.o(false)
        this.addEnabled.o(false)
        this.removeEnabled.o(false)
    }

    /**
     * A new slot takes its sound, vibration and continuous flags from the values stored in
     * SettingsStore at that moment.
     */
    private fun addSlot(date: Date?, time: Date?) {
        val store = SettingsStore
        this.addSlotWithFlags(
            date,
            time,
            store.isSoundEnabled(appContext),
            store.isVibrationEnabled(appContext),
            store.isContinuousEnabled(appContext)
        )
    }

    private fun addSlotWithFlags(
        date: Date?,
        time: Date?,
        sound: Boolean,
        vibrating: Boolean,
        continuous: Boolean
    ) {
        if (date == null || time == null) {
            return
        }

        val slot = app.checklist.TaskNotification(
            dateCode = TimeConverter.toDateCode(date),
            time = time.time
        )

        slot.setSoundEnabled(sound)
        slot.setVibrating(vibrating)
        slot.setContinuous(continuous)

        // The new slot goes at the end of a copy, because setSlots empties slots before it reads
        // its argument.
        val newSlots = java.util.LinkedList<app.checklist.TaskNotification>()
        newSlots.addAll(slots)
        newSlots.add(slot)

        setSlots(newSlots)
    }

    private fun containsSlot(): Boolean {
        val time = startTime ?: return false

        val date = getSelectedDate() ?: return false

        return slots.any { it.time == time.time && it.date.time == date.time }
    }

    private fun findSlot(): app.checklist.TaskNotification? {
        val date = getSelectedDate()
        val time = startTime

        return if (date == null || time == null) {
            null
        } else {
            slots.firstOrNull { it.time == time.time && it.date.time == date.time }
        }
    }

    private fun updateSlotTime(slot: app.checklist.TaskNotification) {
        val date = getSelectedDate() ?: return
        val time = startTime ?: return

        slot.setDate(date)
        slot.setTime(time.time)

        refreshSummary()
    }

    /**
     * findSlot must run before the new time is stored, because it looks up the slot under the old
     * time. Example: with a slot at 09:00 and a change to 10:00, that slot is moved to 10:00
     * instead of a second slot being added. If no slot matched the old time, one is added for the
     * new time.
     */
    fun onTimeChanged(newTime: Date) {
        val slot = findSlot()

        setStartTimeValue(newTime)

        if (slot == null)
            addSlotIfMissing()
        else
            updateSlotTime(slot)

        updateButtons()
    }

    override fun updatePath(path: java.util.LinkedList<app.adapter.basic.TreeNode>): Boolean {
        // The lookup uses the old path, before super.updatePath replaces it, so an existing slot
        // follows the task to the new day.
        val slot = findSlot()

        if (!super.updatePath(path))
            return false

        if (slot == null)
            addSlotIfMissing()
        else
            updateSlotTime(slot)

        updateButtons()

        return true
    }

    fun addSlotIfMissing() {
        if (!containsSlot())
            addSlot(getSelectedDate(), startTime)
    }

    open fun getSelectedDate(): Date? {
        // Only a DayNode at the head of the path yields a date, and path must be non-null here.
        if (path!!.isEmpty())
            return null

        val f = path!!.first
        return if (f is app.adapter.basic.DayNode)
            f.date
        else
            null
    }

    fun removeCurrentSlot() {
        removeSlot(getSelectedDate(), startTime)
    }

    private fun removeSlot(date: Date?, time: Date?) {
        if (date == null || time == null)
            return

        // The slot is removed in place, and the list is then passed on as a copy so that setSlots
        // refreshes the summary and the buttons.
        val slot = slots.firstOrNull { it.time == time.time && it.date.time == date.time } ?: return

        slots.remove(slot)

        val newSlots = java.util.LinkedList<app.checklist.TaskNotification>()
        newSlots.addAll(slots)
        setSlots(newSlots)
    }

    fun clearStartTime() {
        // This runs while startTime still holds the old value, because removeCurrentSlot finds the
        // slot by it.
        removeCurrentSlot()
        setStartTimeValue(null)
    }

    fun setSlots(value: java.util.LinkedList<app.checklist.TaskNotification>) {
        slots.clear()
        slots.addAll(value)
        refreshSummary()
        updateButtons()
    }

    fun setStartTimeValue(value: Date?) {
        startTime = value
        if (value == null) {
            dateText.o(appContext.getString(R.string.start_time))
            startTimeSet.o(false)
        } else {
            val d = CalendarUtils.normalizeTime(value)
            startTime = d
            dateText.o(CalendarUtils.formatTime(f(), value))
            startTimeSet.o(true)
        }
        updateButtons()
    }

    /**
     * There are three states. With no time or no date, neither button is enabled. When a slot
     * already matches the pair, only remove is enabled. Otherwise only add is enabled.
     */
    private fun updateButtons() {
        if (startTime == null || getSelectedDate() == null) {
            addEnabled.o(false)
            removeEnabled.o(false)
        } else if (containsSlot()) {
            removeEnabled.o(true)
            addEnabled.o(false)
        } else {
            addEnabled.o(true)
            removeEnabled.o(false)
        }
    }

    open fun refreshSummary() {
        var result: String
        if (slots.isEmpty())
            result = appContext.getString(R.string.no_notifications_are_set)
        else {
            result = ""
            // Builds one line per slot, date then time, with a newline between lines. Two slots
            // give "date1 time1", a newline, then "date2 time2".
            for (i in slots) {
                result += if (result.length > 0)
                    "\n"
                else
                    ""

                result += CalendarUtils.formatDate(appContext, i.date) + " " +
                        CalendarUtils.formatTime(appContext, Date(i.time))
            }
        }

        summaryText.o(result)
    }
}
