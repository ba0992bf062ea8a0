package com.evvolin.my_daily_planner.presentation.view.statistics

import android.os.Looper
import android.view.View
import android.widget.TextView
import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.basic.Task
import com.evvolin.my_daily_planner.presentation.App
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class StatisticsActivityTest {
    @Test
    fun sevenDaysShowTheProgressAndOnePointPerDay() {
        // yesterday 0 of 2 tasks done, today 2 of 2
        val days = (RuntimeEnvironment.getApplication() as App).appComponent.dayWithChildrenInteractor
        for ((back, progress) in listOf(0 to 100, 1 to 0)) {
            val day = days.getByDate(Sf.dateMinusDay(Sf.today, back)).subscribeOn(SchedulersHelper.db()).blockingGet()
            days.append(day, Task("a", progress = progress), Task("b", progress = progress)).subscribeOn(SchedulersHelper.db()).blockingAwait()
        }

        val activity = Robolectric.buildActivity(StatisticsActivity::class.java).setup().get()
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (activity.viewModel.progressBarVisibility.value == View.GONE) break
            Thread.sleep(50)
        }
        assertEquals("2 / 4 ( 50% )", activity.viewModel.progressStr.value)
        val line = activity.findViewById<CustomLineChart>(R.id.graphView).data.getDataSetByIndex(0)
        assertEquals(listOf(0f, 0f, 0f, 0f, 0f, 0f, 100f), (0 until line.entryCount).map { line.getEntryForIndex(it).y })
        assertEquals("Best result: 100%", activity.findViewById<TextView>(R.id.textViewBestResult).text.toString())
    }
}
