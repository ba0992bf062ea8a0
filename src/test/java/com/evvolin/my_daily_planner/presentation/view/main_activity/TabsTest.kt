/*
 * Robolectric tests that drive MainActivity through its bottom navigation bar. Each test first
 * stores tasks, folders or recurring templates through interactors of the application's
 * appComponent and blocks until the writes finish. It then builds the activity, picks a tab, and
 * checks the rows laid out or the intent started. idle() follows each step that posts work,
 * because results loaded on other threads reach the views only when the main looper is advanced.
 */
package com.evvolin.my_daily_planner.presentation.view.main_activity

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.util.Sf
import com.evvolin.customcalendar.calendar_view.CustomCalendarViewRecyclerViewWeekAdapter
import com.evvolin.customcalendar.calendar_view.DayView
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.domain.entities.basic.recurring_task.RecurringTaskTemplate
import com.evvolin.my_daily_planner.helpers.DateCodeHelper
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.ElemListRecyclerViewFragment
import com.evvolin.my_daily_planner.presentation.view.menu.HelpActivity
import com.evvolin.my_daily_planner.presentation.view.recurring_tasks.RecurringTaskProDialog
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.schedulers.Schedulers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The Calendar, Recurring tasks, Tasks and projects and Menu tabs, opened from the bottom bar. */
@RunWith(RobolectricTestRunner::class)
class TabsTest {
    private val component = (RuntimeEnvironment.getApplication() as App).appComponent
    private lateinit var activity: MainActivity

    /**
     * Subscribes on a new thread and blocks for the value. The !! fails the test when the Maybe
     * completes empty, because blockingGet then returns null.
     */
    private fun <T : Any> Maybe<T>.get(): T = subscribeOn(Schedulers.newThread()).blockingGet()!!
    /**
     * Blocks until the Completable finishes; an error is rethrown here and fails the test.
     */
    private fun Completable.run() = subscribeOn(Schedulers.newThread()).blockingAwait()

    /**
     * Runs twenty rounds of 50 ms on the main looper's clock, each followed by 20 ms of real
     * sleep. That is one simulated second and 0.4 real seconds, so background work can post its
     * results and the looper then runs them.
     */
    private fun idle() = repeat(20) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    /**
     * setup() takes the activity through create, start and resume before the tab is switched. The
     * second idle lets the new tab's fragment load its list.
     */
    private fun open(itemId: Int) {
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = itemId
        idle()
    }

    /**
     * Throws if no fragment carries the tag. The RecyclerView is taken as the first child of the
     * fragment's elemListRecyclerView.
     */
    private fun list(tag: String) = (activity.supportFragmentManager.findFragmentByTag(tag) as ElemListRecyclerViewFragment)
        .elemListRecyclerView.getChildAt(0) as RecyclerView

    /**
     * Reads only the rows currently attached to the RecyclerView, in layout order. mapNotNull
     * drops children that have no textViewName.
     */
    private fun rows(tag: String) = list(tag).let { list ->
        (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.textViewName)?.text?.toString() }
    }

    /**
     * Depth-first search that checks a view before its children and returns the first match, or
     * null. A test that always answers false walks the whole tree.
     */
    private fun <T : View> find(view: View, type: Class<T>, test: (T) -> Boolean): T? =
        if (type.isInstance(view) && test(type.cast(view)!!)) type.cast(view)
        else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it), type, test) } }

    @Test
    fun aDayTwoDaysAheadShowsItsCountAndOpensItsTasks() {
        val date = Sf.datePlusDay(Sf.today, 2)
        val days = component.dayWithChildrenInteractor
        days.append(days.getByDate(date).subscribeOn(Schedulers.newThread()).blockingGet(), Task("Dentist")).run()
        open(R.id.calendarItem)
        val weeks = activity.findViewById<RecyclerView>(R.id.weekRecyclerView)
        // Only bound day cells are children of the week list, so the week holding the date is
        // scrolled in first. getPosition gives null for a date the adapter doesn't cover, and the
        // !! then fails.
        weeks.scrollToPosition((weeks.adapter as CustomCalendarViewRecyclerViewWeekAdapter).getPosition(date)!!)
        idle()
        val day = find(weeks, DayView::class.java) { it.date == date }!!
        assertEquals("1", day.findViewById<TextView>(R.id.textViewTaskCount).text.toString())
        day.performClick()
        idle()
        assertEquals(listOf("Dentist"), rows("ELEM_WITH_CHILDREN_FRAGMENT_CALENDAR"))
    }

    @Test
    fun aTaskAddedOnTheCalendarDayShowsWhileTheRecurringManagersFillTheDays() {
        val folders = component.recurringFolderTemplateWithChildrenInteractor
        // A template with the day period type, starting today, stored in the folder with id -100
        // before the activity exists.
        folders.append(folders.getById(-100L).get(), RecurringTaskTemplate(name = "Gym", startDateCode = DateCodeHelper.dateToDateCode(Sf.today),
            periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, weekDays = 0, monthDays = "")).run()
        open(R.id.calendarItem)
        val days = component.dayWithChildrenInteractor
        // This task is added after the screen is up, so the list must pick up a change made while
        // it is shown. The expected order puts the recurring "Gym" ahead of it.
        days.append(days.getByDate(Sf.today).subscribeOn(Schedulers.newThread()).blockingGet(), Task("Dentist")).run()
        idle()
        assertEquals(listOf("Gym", "Dentist"), rows("ELEM_WITH_CHILDREN_FRAGMENT_CALENDAR"))
    }

    @Test
    fun aThirdRecurringTaskIsRefusedWithTheProDialog() {
        val folders = component.recurringFolderTemplateWithChildrenInteractor
        for (name in listOf("Run", "Read")) {
            folders.append(folders.getById(-100L).get(), RecurringTaskTemplate(name = name, startDateCode = DateCodeHelper.dateToDateCode(Sf.datePlusDay(Sf.today, 365)),
                periodType = RecurringTaskTemplate.DAY_PERIOD_TYPE, weekDays = 0, monthDays = "")).run()
        }
        open(R.id.recurringTasksItem)
        assertEquals(listOf("Run", "Read"), rows("ELEM_WITH_CHILDREN_FRAGMENT_RECURRING_FRAGMENT"))
        // With two templates stored and no idle between the clicks, pressing the add button must
        // show the pro dialog and start no activity.
        activity.findViewById<View>(R.id.mainButton).performClick()
        activity.findViewById<View>(R.id.taskAddButton).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is RecurringTaskProDialog)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aFolderInTasksAndProjectsOpensOnItsTask() {
        val folders = component.folderWithChildrenInteractor
        val trip = Folder("Trip")
        folders.append(folders.getById(-101L).get(), trip).run()
        // This append reads trip.id, so it relies on the first append having given the Folder
        // object its id; the !! fails otherwise.
        folders.append(folders.getById(trip.id!!).get(), Task("Tickets")).run()
        open(R.id.tasksAndProjectsItem)
        val tag = "ELEM_WITH_CHILDREN_FRAGMENT_OTHER_TASKS_FRAGMENT"
        // Opening the folder keeps the same fragment tag. Its list then holds the folder's task,
        // and the toolbar title shows the folder's name.
        find(list(tag), TextView::class.java) { it.text == "Trip" }!!.performClick()
        idle()
        assertEquals(listOf("Tickets"), rows(tag))
        assertEquals("Trip", activity.findViewById<View>(R.id.otherFragmentToolbar).findViewById<TextView>(R.id.textViewTitle).text)
    }

    @Test
    fun aRecreatedScreenShowsEachTabsListOnce() {
        val days = component.dayWithChildrenInteractor
        days.append(days.getByDate(Sf.today).subscribeOn(Schedulers.newThread()).blockingGet(), Task("Dentist")).run()
        val folders = component.folderWithChildrenInteractor
        folders.append(folders.getById(-101L).get(), Task("Tickets")).run()
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
        controller.get().findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tasksAndProjectsItem
        idle()
        // recreate() rebuilds the activity as a configuration change does. The field is reassigned
        // so that later lookups reach the new instance.
        activity = controller.recreate().get()
        idle()
        // Collects the text of every shown textViewName in the window. The test always returns
        // false, so no view stops the walk.
        val shown = { mutableListOf<String>().also { names -> find(activity.window.decorView, TextView::class.java) {
            if (it.id == R.id.textViewName && it.isShown) names.add(it.text.toString()); false } } }
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.tasksAndProjectsItem
        idle()
        // A restored list shown alongside a fresh one would put "Tickets" here twice.
        assertEquals(listOf("Tickets"), shown())
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.homeItem
        idle()
        assertEquals(1, shown().count { it == "Dentist" })
    }

    @Test
    fun theMenuLeadsHomeAndOpensHelpSearchAndSharing() {
        open(R.id.menuItem)
        activity.findViewById<View>(R.id.helpBlock).performClick()
        // nextStartedActivity removes the intent it returns, so each assertion reads the intent
        // started by the click just before it.
        assertEquals(HelpActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.searchBlock).performClick()
        assertEquals(SearchActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        activity.findViewById<View>(R.id.shareAppBlock).performClick()
        // The started intent carries the ACTION_SEND intent in EXTRA_INTENT, as a chooser intent
        // from Intent.createChooser does.
        val share = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        activity.findViewById<View>(R.id.homeBlock).performClick()
        idle()
        assertEquals(R.id.homeItem, activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
    }
}
