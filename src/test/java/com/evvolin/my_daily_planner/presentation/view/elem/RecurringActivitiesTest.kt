/*
 * Drives the recurring task screens under Robolectric. Templates and folder templates are created
 * or edited through their activities under the recurring root read with id -100L, or appended
 * directly by dailyTemplate. The tests then wait for the occurrences that appear among the
 * children of days near today. Days are read through the day interactor by offsets from Sf.today,
 * and occurrences are checked by type, name, children, start time and, in the statistics test, by
 * the calendar widget's day colours. The helpers from TaskActivitiesTest open, fill and save the
 * screens; every database call blocks on SchedulersHelper's db scheduler.
 */
package com.evvolin.my_daily_planner.presentation.view.elem

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import android.widget.TimePicker
import androidx.core.content.ContextCompat
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Elem
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringFolder
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringSubtask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTask
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.helpers.RecurringTaskTemplateDataHelper
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.Snackbars
import com.evvolin.my_daily_planner.presentation.view.calendar.CalendarWidget
import com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.opened
import com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.save
import com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.type
import com.evvolin.my_daily_planner.presentation.view.elem.TaskActivitiesTest.waitFor
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskEditorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateEditorActivity
import com.evvolin.my_daily_planner.presentation.view.helps.RecurringTaskCalendarHelpDialog
import com.evvolin.my_daily_planner.presentation.view.helps.RecurringTaskHelpDialog
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTaskCalendarActivity
import io.reactivex.Maybe
import io.reactivex.Single
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class RecurringActivitiesTest {
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private val host: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun <T : Any> Single<T>.db(): T = subscribeOn(SchedulersHelper.db()).blockingGet()
    /**
     * The !! makes an empty Maybe fail the test at once.
     */
    private fun <T : Any> Maybe<T>.db(): T = subscribeOn(SchedulersHelper.db()).blockingGet()!!
    /**
     * The root under which every template in these tests is created, with its full children.
     */
    private fun system() = component.recurringFolderTemplateWithFullChildrenInteractor.getById(-100L).db()
    /**
     * Offsets are in days: -2 is two days before today, 1 is tomorrow.
     */
    private fun date(plus: Int) = Sf.datePlusDay(Sf.today, plus)
    private fun dayChildren(plus: Int): List<Elem> = component.dayWithChildrenInteractor.getByDate(date(plus)).db().children
    /**
     * Each use follows an ElemActivityHelper start call made with host.
     */
    private fun <T : ElemActivity> next(screen: Class<T>): T = opened(host, screen)

    /** Picks an item of a NiceSpinner from its popup list, as a tap does. */
    private fun pick(spinner: View, index: Int) {
        spinner.performClick()
        // Idling lets the popup open, so the application shadow can hand back its list.
        shadowOf(Looper.getMainLooper()).idle()
        val list: ListView = shadowOf(RuntimeEnvironment.getApplication()).latestListPopupWindow.listView!!
        // Clicks the row at index with no view, which selects that item as a tap would; the index
        // is a list position.
        list.performItemClick(null, index, 0)
    }

    private fun setTime(activity: Activity, hour: Int) {
        activity.findViewById<View>(R.id.linearLayoutTime).performClick()
        // Only the hour is set; the minute stays as the dialog had it.
        ShadowDialog.getLatestDialog().findViewById<TimePicker>(R.id.timePicker).hour = hour
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.saveButton).performClick()
    }

    /**
     * Appends a daily template starting startPlus days from today straight under the root,
     * skipping the screens; the returned object's id is read later with !!, so the append must
     * have filled it in.
     */
    private fun dailyTemplate(name: String, startPlus: Int = 0): RecurringTaskTemplate {
        val template = RecurringTaskTemplate(name = name, startDateCode = DateCodeHelper.dateToDateCode(date(startPlus)),
            periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, weekDays = 0, monthDays = "")
        val folders = component.recurringFolderTemplateWithChildrenInteractor
        folders.append(folders.getById(-100L).db(), template)
            .subscribeOn(SchedulersHelper.db()).blockingAwait()
        return template
    }

    @Test
    fun aMondayAndThursdayTemplateWithASubtaskFallsOnItsDaysAndAnEditToEveryDayFillsTheRest() {
        ElemActivityHelper.startTaskCreatorActivity(null, host, system())
        val creator = next(RecurringTaskTemplateCreatorActivity::class.java)
        // The first creator screen opens its help dialog on top.
        assertTrue(ShadowDialog.getLatestDialog() is RecurringTaskHelpDialog)
        type(creator, R.id.nameBlock, "Gym")
        val weekDays = creator.findViewById<ViewGroup>(R.id.weekDaysBlock)
        // Chips follow the local week order, so codes map to positions; every chip other than
        // Monday and Thursday is tapped once.
        Sf.getLocalWeekDayCodesList(creator).forEachIndexed { i, code ->
            if (code != Calendar.MONDAY && code != Calendar.THURSDAY) weekDays.getChildAt(i).performClick()
        }
        setTime(creator, 7)
        save(creator)
        waitFor { creator.isFinishing }

        val template = system().children.single()
        // Setting a time gives the template one notification.
        assertEquals(1, (template.elem as RecurringTaskTemplate).notifications.size)
        // Adding a task under a task template opens the subtask template creator.
        ElemActivityHelper.startTaskCreatorActivity(null, host, template)
        val subtask = next(RecurringSubtaskTemplateCreatorActivity::class.java)
        type(subtask, R.id.nameBlock, "Stretch")
        save(subtask)
        waitFor { subtask.isFinishing }

        fun gymTasks(plus: Int) = dayChildren(plus).filter { it is RecurringTask && it.name == "Gym" }
        // Offsets 0 to 7 that fall on Monday or Thursday; if today is a Tuesday, that is [2, 6].
        val monThu = (0..7).filter { Calendar.getInstance().apply { time = date(it) }.get(Calendar.DAY_OF_WEEK) in listOf(Calendar.MONDAY, Calendar.THURSDAY) }
        // Exact equality: occurrences must be on those days and on no other.
        waitFor { (0..7).filter { gymTasks(it).isNotEmpty() } == monThu }
        val first = gymTasks(monThu[0]).single()
        // The first occurrence gets the template's subtask.
        waitFor { component.recurringTaskWithChildrenInteractor.getById(first.id).db().children.map { (it as RecurringSubtask).name } == listOf("Stretch") }

        ElemActivityHelper.startEditElemActivity(host, system().children.single())
        val editor = next(RecurringTaskTemplateEditorActivity::class.java)
        // The spinner index is the period type constant itself, so the spinner's order must follow
        // those constants.
        pick(editor.findViewById(R.id.spinnerPeriodType), RecurringTaskTemplate.DAY_PERIOD_TYPE)
        save(editor)
        waitFor { editor.isFinishing }
        // After the edit every day from 0 to 7 holds exactly one Gym: gaps are filled and existing
        // occurrences are not duplicated.
        waitFor { (0..7).all { gymTasks(it).size == 1 } }
    }

    @Test
    fun aCustomIntervalKeepsItsSpinnerAndIsShownAsTypedWhenReopened() {
        ElemActivityHelper.startTaskCreatorActivity(null, host, system())
        val creator = next(RecurringTaskTemplateCreatorActivity::class.java)
        type(creator, R.id.nameBlock, "Water the plants")
        // Position 3 is the custom interval, as the next check confirms.
        pick(creator.findViewById(R.id.spinnerPeriodType), 3)
        assertEquals(creator.getString(R.string.customInterval), creator.findViewById<TextView>(R.id.spinnerPeriodType).text.toString())
        creator.findViewById<TextView>(R.id.editTextInterval).text = "2"
        save(creator)
        waitFor { creator.isFinishing }

        // "2" is the days left out between two occurrences: every third day
        val template = system().children.single().elem as RecurringTaskTemplate
        assertEquals(3, template.interval)
        // The summary text repeats the number as typed.
        assertEquals("with a gap of 2 days", RecurringTaskTemplateDataHelper.getRecurringTaskData(host, template))
        ElemActivityHelper.startEditElemActivity(host, system().children.single())
        val editor = next(RecurringTaskTemplateEditorActivity::class.java)
        // Typed 2 is stored as 3 and shown again as 2 in the editor, with the custom interval
        // still chosen.
        assertEquals("2", editor.findViewById<TextView>(R.id.editTextInterval).text.toString())
        assertEquals(creator.getString(R.string.customInterval), editor.findViewById<TextView>(R.id.spinnerPeriodType).text.toString())
    }

    @Test
    fun anOccurrenceMovesItsTimeAndTakesASubtask() {
        dailyTemplate("Gym")
        waitFor { dayChildren(0).any { it is RecurringTask } }
        // single() also checks that today holds no other child.
        val task = dayChildren(0).single() as RecurringTask

        // The editor needs the occurrence with its full children.
        ElemActivityHelper.startEditElemActivity(host, component.recurringTaskWithFullChildrenInteractor.getById(task.id).db())
        val editor = next(RecurringTaskEditorActivity::class.java)
        setTime(editor, 18)
        save(editor)
        waitFor { editor.isFinishing }
        val moved = component.recurringTaskInteractor.getById(task.id).db()
        // startTime must be set after the edit; the hour is read in the default time zone.
        assertEquals(18, Calendar.getInstance().apply { timeInMillis = moved.startTime!! }.get(Calendar.HOUR_OF_DAY))

        // Adding a task under an occurrence opens the plain subtask creator and attaches the
        // subtask to that occurrence.
        ElemActivityHelper.startTaskCreatorActivity(null, host, component.recurringTaskWithFullChildrenInteractor.getById(task.id).db())
        val subtask = next(RecurringSubtaskCreatorActivity::class.java)
        type(subtask, R.id.nameBlock, "Stretch")
        save(subtask)
        waitFor { subtask.isFinishing }
        assertEquals(listOf("Stretch"), component.recurringTaskWithChildrenInteractor.getById(task.id).db().children.map { (it as RecurringSubtask).name })
    }

    @Test
    fun aFolderTemplateWithTwoTaskTemplatesGivesItsFolderOnTheDaysAndARenameReachesThem() {
        ElemActivityHelper.startFolderCreatorActivity(null, host, system())
        val folderCreator = next(RecurringFolderTemplateCreatorActivity::class.java)
        type(folderCreator, R.id.nameBlock, "Morning")
        save(folderCreator)
        waitFor { folderCreator.isFinishing }
        for (name in listOf("Stretch", "Water")) {
            // The root holds only the folder template, so single() picks it as the parent for both
            // task templates.
            ElemActivityHelper.startTaskCreatorActivity(null, host, system().children.single())
            val creator = next(RecurringTaskTemplateCreatorActivity::class.java)
            type(creator, R.id.nameBlock, name)
            save(creator)
            waitFor { creator.isFinishing }
        }

        // Null when a day has no recurring folder; singleOrNull also makes two folders count as
        // none.
        fun folderOf(plus: Int) = dayChildren(plus).filterIsInstance<RecurringFolder>().singleOrNull()
        fun tasksIn(folder: RecurringFolder) = component.recurringFolderWithChildrenInteractor.getById(folder.id).db().children.map { (it as RecurringTask).name }
        // Today, tomorrow and the day after must each hold the folder with both task occurrences,
        // in creation order.
        waitFor { (0..2).all { folderOf(it)?.let(::tasksIn) == listOf("Stretch", "Water") } }

        ElemActivityHelper.startEditElemActivity(host, system().children.single())
        val editor = next(RecurringFolderTemplateEditorActivity::class.java)
        type(editor, R.id.nameBlock, "Morning run")
        save(editor)
        waitFor { editor.isFinishing }
        // Only folders on days after today follow the template (RecurringFolderManager's date rule)
        waitFor { (1..2).all { folderOf(it)?.name == "Morning run" } }
        assertEquals("Morning", folderOf(0)!!.name)
    }

    @Test
    fun aTemplateWithoutANameIsNotSaved() {
        Snackbars.forgetEarlierOnes()
        ElemActivityHelper.startTaskCreatorActivity(null, host, system())
        val creator = next(RecurringTaskTemplateCreatorActivity::class.java)
        // Saving without a name keeps the screen open and shows the name prompt instead.
        save(creator)
        waitFor { creator.findViewById<View>(com.google.android.material.R.id.snackbar_text) != null }
        assertEquals(host.getString(R.string.input_name_elem_save),
            creator.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text.toString())
        assertFalse(creator.isFinishing)
        // Nothing was stored under the root.
        assertTrue(system().children.isEmpty())
    }

    @Test
    fun theStatisticsCalendarColoursDoneMissedAndPlannedDays() {
        // Daily from two days ago, so days -2 to 1 each get an occurrence.
        val template = dailyTemplate("Gym", startPlus = -2)
        (-2..1).forEach { dayChildren(it) }
        // Waits for tomorrow's occurrence after the day reads just above.
        waitFor { dayChildren(1).any { it is RecurringTask } }
        val today = dayChildren(0).single() as RecurringTask
        // Today's occurrence is given progress 100 and stored; the calendar shows it as done.
        today.progress = 100
        component.recurringTaskInteractor.update(today).subscribeOn(SchedulersHelper.db()).blockingAwait()

        val calendar = Robolectric.buildActivity(RecurringTaskCalendarActivity::class.java,
            RecurringTaskCalendarActivity.getIntent(host, template.id!!)).setup().get()
        // The calendar screen opens its help dialog on top.
        assertTrue(ShadowDialog.getLatestDialog() is RecurringTaskCalendarHelpDialog)
        val widget = calendar.findViewById<CalendarWidget>(R.id.calendarWidget)
        // One colour per day from -2 to 1, four entries, matched in order against expected.
        fun colours() = widget.listener!!.getDayViewTaskCountDataRange(date(-2), date(1)).map { it.color }
        fun colour(id: Int, alpha: Int) = Sf.addTransparency(ContextCompat.getColor(host, id), alpha)
        // Loaded past days hold an occurrence, left undone: red
        val missed = colour(android.R.color.holo_red_dark, 150)
        // Today done: green at alpha 230; tomorrow planned: the fixed colour at alpha 50.
        val expected = listOf(missed, missed, colour(android.R.color.holo_green_dark, 230), Sf.addTransparency(0xFFECECEC.toInt(), 50))
        waitFor { colours() == expected }
    }
}
