/*
 * Walks InfoManager's prompts in the order the assertions expect as time and settings change. With
 * the first run six days back, two calls give the rate dialog and then the pro screen. Moving the
 * pro dialog's last show two days back gives the ads teaser and then the widget teaser, whose OK
 * opens the pro screen. Once pro is owned and the widget dialog state is false, a further call
 * shows no new dialog and starts no screen.
 */
package com.evvolin.my_daily_planner.presentation.view.info_manager

import android.app.Activity
import android.view.View
import com.evvolin.common_library.settings.AppSettings
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.view.RateAppDialog
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class InfoManagerTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * Milliseconds in a day: 24 × 60 × 60 × 1000 = 86,400,000. It is kept as a Long so arithmetic
     * with currentTimeMillis stays in Long.
     */
    private val day = 24 * 60 * 60 * 1000L

    /**
     * Consumes the next recorded start and gives null when none was made.
     */
    private fun nextScreen() = shadowOf(activity).nextStartedActivity?.component?.className

    @Test
    fun teasersComeOneADayAfterTheRatingAndTheProScreen() {
        AppSettings.setFirstRunAppTime(activity, System.currentTimeMillis() - 6 * day)
        InfoManager.checkNeedStartInfoDialog(activity)
        assertTrue(ShadowDialog.getLatestDialog() is RateAppDialog)
        InfoManager.checkNeedStartInfoDialog(activity)
        assertEquals(ProVersionActivity::class.java.name, nextScreen())

        InfoManager.setProVersionDialogLastShowTime(activity, System.currentTimeMillis() - 2 * day)
        InfoManager.checkNeedStartInfoDialog(activity)
        assertTrue(ShadowDialog.getLatestDialog() is DisablingAdsProDialog)
        InfoManager.checkNeedStartInfoDialog(activity)
        val widgetTeaser = ShadowDialog.getLatestDialog()
        assertTrue(widgetTeaser is HomeWidgetProDialog)
        widgetTeaser.findViewById<View>(R.id.okButton).performClick()
        assertEquals(ProVersionActivity::class.java.name, nextScreen())

        BillingSettings.setProVersionState(activity, true)
        InfoManager.setWidgetDialogState(activity, false)
        InfoManager.checkNeedStartInfoDialog(activity)
        assertTrue(ShadowDialog.getLatestDialog() === widgetTeaser)
        assertNull(nextScreen())
    }
}
