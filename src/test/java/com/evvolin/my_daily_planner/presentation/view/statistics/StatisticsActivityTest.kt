/*
 * Checks that the menu's statistics entry needs pro. Without a paid product, a click shows
 * StatisticsProDialog and starts nothing. After the forever product is marked paid and bought
 * through the app's billingHelper, the click starts an intent. StatisticsActivity is built from
 * that intent and checked once its progress bar is gone. The @After clears the paid products.
 */
package com.evvolin.my_daily_planner.presentation.view.statistics

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingStore
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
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

@RunWith(RobolectricTestRunner::class)
class StatisticsActivityTest {
    private val app = RuntimeEnvironment.getApplication() as App

    @After
    fun resetStore() = BillingStore.setPaidForTests()

    private fun idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        Thread.sleep(20)
    }

    @Test
    fun statisticsOpenFromTheMenuOnlyWithProAndShowTheLastSevenDays() {
        // yesterday 0 of 2 tasks done, today 2 of 2
        val days = app.appComponent.dayWithChildrenInteractor
        // Each pair is (days back, progress), so two tasks get 100 today and two get 0 yesterday.
        for ((back, progress) in listOf(0 to 100, 1 to 0)) {
            val day = days.getByDate(Sf.dateMinusDay(Sf.today, back)).subscribeOn(SchedulersHelper.db()).blockingGet()
            days.append(day, Task("a", progress = progress), Task("b", progress = progress)).subscribeOn(SchedulersHelper.db()).blockingAwait()
        }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.menuItem
        repeat(10) { idle() }
        val statistics = main.findViewById<View>(R.id.staticticsBlock)

        statistics.performClick()
        assertTrue(ShadowDialog.getLatestDialog() is StatisticsProDialog)
        assertNull(shadowOf(main).nextStartedActivity)

        BillingStore.setPaidForTests(CustomBillingHelper.PRO_VERSION_FOREVER_ID)
        // The purchase is made only after the product is marked paid, so pro is on for the next
        // click.
        app.billingHelper.purchase(CustomBillingHelper.PRO_VERSION_FOREVER_ID)
        statistics.performClick()
        // Building from the captured intent gives the activity the same extras a real start would.
        val activity = Robolectric.buildActivity(StatisticsActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
        for (i in 0 until 100) {
            idle()
            if (activity.viewModel.progressBarVisibility.value == View.GONE) break
        }
        // 4 tasks stored, 2 with progress 100: 2 / 4 gives 50%.
        assertEquals("2 / 4 ( 50% )", activity.viewModel.progressStr.value)
        val line = activity.findViewById<CustomLineChart>(R.id.graphView).data.getDataSetByIndex(0)
        // Seven days end with today: yesterday gives 0 at index 5, today 100 at index 6, and days
        // without tasks plot 0.
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 100f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        assertEquals("Best result: 100%", activity.findViewById<TextView>(R.id.textViewBestResult).text.toString())
    }
}
