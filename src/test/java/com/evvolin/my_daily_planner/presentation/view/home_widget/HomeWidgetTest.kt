/*
 * Exercises the home-screen widgets end to end under Robolectric. ShadowAppWidgetManager creates a
 * widget of a given provider and layout, and getViewFor returns the view its latest update
 * produced. List rows come from running HomeWidgetListService's factory directly. Row taps are
 * sent as broadcasts to HomeWidgetListReceiver with the extras a row carries, while the widget's
 * own buttons are clicked on the inflated view. Pro access comes from BillingStore's test hook in
 * setPro and is cleared after every test, so a test without setPro sees the free widget.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget

import android.appwidget.AppWidgetManager
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Folder
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.elem.ElemActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListProvider
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListReceiver
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetProVersionActivity
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.home_widget_day.HomeWidgetDayProvider
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.HomeWidgetListService
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingStore
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeWidgetTest {
    private val app = RuntimeEnvironment.getApplication() as App
    private val c = app.appComponent
    private val widgets = shadowOf(AppWidgetManager.getInstance(app))

    // Room refuses queries on the main thread, which is the test's thread under Robolectric.
    private fun <T : Any> Single<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()
    /**
     * The !! makes an empty Maybe fail the test with a NullPointerException instead of returning
     * null.
     */
    private fun <T : Any> Maybe<T>.get(): T = subscribeOn(Schedulers.io()).blockingGet()!!
    /**
     * Blocks until the work on the io scheduler completes and rethrows any error on the test
     * thread.
     */
    private fun Completable.run() = subscribeOn(Schedulers.io()).blockingAwait()

    /** The widgets rebuild in the background; this runs the main looper until [done] holds. */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(50)
        }
        // One last check runs after the loop, so a condition that turned true during the final
        // sleep still passes; otherwise the test fails with "timed out".
        assertTrue("timed out", done())
    }

    /**
     * Reads the widget's current view afresh on each call, so the helpers below see the latest
     * update rather than a kept copy.
     */
    private fun view(id: Int) = widgets.getViewFor(id)
    private fun title(id: Int) = view(id).findViewById<TextView>(R.id.textViewTitle).text.toString()
    private fun click(id: Int, viewId: Int) = view(id).findViewById<View>(viewId).performClick()

    /** The rows the widget's list service gives for the widget's current element. */
    private fun rowNames(id: Int): List<String> {
        // A new service instance is made on each call. The widget id extra tells the factory which
        // widget's current element to list.
        val rows = Robolectric.setupService(HomeWidgetListService::class.java)
            .onGetViewFactory(Intent().putExtra("HOME_WIDGET_ID_EXTRA", id))
        // onDataSetChanged loads the rows, and running it on io keeps its database query off the
        // main thread.
        Completable.fromAction { rows.onDataSetChanged() }.run()
        return (0 until rows.count).map {
            // Each row is a RemoteViews, applied into a throwaway FrameLayout so that its name
            // text can be read.
            rows.getViewAt(it).apply(app, FrameLayout(app)).findViewById<TextView>(R.id.textViewName).text.toString()
        }
    }

    /** What a tap on a row (or its check box) sends: the list's template intent with the row's extras. */
    private fun tapRow(id: Int, type: String, elemId: Long) = app.sendBroadcast(
        Intent(app, HomeWidgetListReceiver::class.java).setAction("ITEM_ACTION").putExtra("HOME_WIDGET_ID_EXTRA", id)
            .putExtra("ITEM_ACTION_TYPE", type).putExtra("ELEM_ID_EXTRA", elemId)
    )

    private fun setPro() {
        // Marks the forever product as paid, then builds a CustomBillingHelper on the app once the
        // store holds that purchase. The helper itself is not kept.
        BillingStore.setPaidForTests(CustomBillingHelper.PRO_VERSION_FOREVER_ID)
        CustomBillingHelper(app)
    }

    /**
     * Called with no ids, so the next test starts without pro.
     */
    @After
    fun resetStore() = BillingStore.setPaidForTests()

    @Test
    fun dayWidgetShowsTodayMovesToTomorrowAndChecksATask() {
        setPro()
        val days = c.dayWithChildrenInteractor
        // One task goes to today and one to tomorrow, so each day shown by the widget has a single
        // distinct row.
        days.append(days.getByDate(Sf.today).get(), Task("Buy milk")).run()
        val call = Task("Call the plumber")
        days.append(days.getByDate(Sf.datePlusDay(Sf.today, 1)).get(), call).run()

        val id = widgets.createWidget(HomeWidgetDayProvider::class.java, R.layout.home_widget_day_layout)
        // The day widget opens on today, and its title begins with "Today" once the first
        // background rebuild has arrived.
        waitFor { title(id).startsWith("Today") }
        assertEquals(listOf("Buy milk"), rowNames(id))

        click(id, R.id.imageViewRightArrow)
        waitFor { title(id) == Sf.toLongStrDateWithoutYearWithShortDayOfWeek(app, Sf.datePlusDay(Sf.today, 1)) }
        assertEquals(listOf("Call the plumber"), rowNames(id))

        // call.id was filled in by the append above. After the check broadcast, the test waits for
        // the stored task to be completed and for the progress text over tomorrow's single task to
        // read "1 / 1 ( 100% )".
        tapRow(id, "CHECK_ELEM_ACTION", call.id!!)
        waitFor { (c.elemHelper.getElem(call.id).get() as Task).isCompleted }
        waitFor { view(id).findViewById<TextView>(R.id.toolbarHorizontalProgressBarTextView).text == "1 / 1 ( 100% )" }
    }

    @Test
    fun listWidgetWithoutProShowsOnlyTheBuyProButton() {
        val id = widgets.createWidget(HomeWidgetListProvider::class.java, R.layout.home_widget_list_layout)
        // Without setPro, the list widget shows the buy button and hides the list. A click on the
        // button starts HomeWidgetProVersionActivity from the application context.
        waitFor { view(id).findViewById<View>(R.id.buttonBuyPro).visibility == View.VISIBLE }
        assertEquals(View.GONE, view(id).findViewById<View>(R.id.homeWidgetList).visibility)

        click(id, R.id.buttonBuyPro)
        assertEquals(HomeWidgetProVersionActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun listWidgetOpensAFolderAddsInItAndGoesBack() {
        setPro()
        val folders = c.folderWithChildrenInteractor
        val shopping = Folder("Shopping")
        // The folder is appended under the element fetched with id -101, and the widget's root
        // then lists exactly Shopping.
        folders.append(folders.getById(-101L).get(), shopping).run()

        val id = widgets.createWidget(HomeWidgetListProvider::class.java, R.layout.home_widget_list_layout)
        waitFor { title(id).isNotEmpty() }
        // The root title is kept so that the back button's return can be checked against it.
        val root = title(id)
        assertEquals(listOf("Shopping"), rowNames(id))

        tapRow(id, "CLICK_ITEM_ACTION", shopping.id!!)
        waitFor { title(id) == "Shopping" }
        click(id, R.id.linearLayoutAdd)
        val add = shadowOf(app).nextStartedActivity
        assertEquals(TaskCreatorActivity::class.java.name, add.component!!.className)
        // getLongExtra defaults to 0, so a missing parent extra makes this check fail for any
        // nonzero folder id.
        assertEquals(shopping.id, add.getLongExtra(ElemActivity.PARENT_ID_EXTRA, 0))

        click(id, R.id.backButtonItem)
        waitFor { title(id) == root }
    }
}
