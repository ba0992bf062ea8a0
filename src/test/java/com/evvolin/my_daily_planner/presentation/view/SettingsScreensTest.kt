/*
 * Checks the settings, theme, help and pro version screens under Robolectric. List settings are
 * changed through choose, which opens a block's dialog and taps a row. They are then read back
 * both through the helper that stores them and through the restart flag the screen returns; a
 * freshly built screen shows whether a saved language, time format or theme takes effect. Mail
 * links are checked by the SENDTO mailto intent carried in the started intent's EXTRA_INTENT. The
 * @After hook calls BillingStore.setPaidForTests with no product after each test, and the purchase
 * test calls it with the forever product id.
 */
package com.evvolin.my_daily_planner.presentation.view

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.evvolin.common_library.language.LanguageManager
import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.util.FirstDayOfWeekHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.util.TimeFormatHelper
import com.evvolin.common_library.view.CoreActivity
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.presentation.AppHelper
import com.evvolin.my_daily_planner.presentation.view.helps.NotificationAndAutoMoveProblemHelpDialog
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity
import com.evvolin.my_daily_planner.presentation.view.menu.AdditionSettingsHelper
import com.evvolin.my_daily_planner.presentation.view.menu.HelpActivity
import com.evvolin.my_daily_planner.presentation.view.menu.SettingsActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.ProVersionBuyActivity
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingStore
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.CustomBillingHelper
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Calendar
import java.util.GregorianCalendar

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    @After
    fun resetStore() = BillingStore.setPaidForTests()

    /**
     * Child index of the screen's action list; the theme test uses ThemeManager.DARK_THEME as the
     * index, so row order must follow those constants.
     */
    private fun Activity.row(index: Int) = findViewById<LinearLayout>(R.id.actionBlockList).getChildAt(index)

    /**
     * Reads the extra from the result intent; a screen that set no result makes this throw.
     */
    private fun Activity.restartFlag() = shadowOf(this).resultIntent.getBooleanExtra(CoreActivity.RESTART_FLAG_EXTRA, false)

    /**
     * Resolves the theme's primary text colour attribute, following references, so data holds the
     * colour value itself.
     */
    private fun Activity.textColorPrimary() = TypedValue().also { theme.resolveAttribute(R.attr.text_color_primary, it, true) }.data

    private fun Activity.timeFormatText() = findViewById<View>(R.id.timeFormatBlock).findViewById<TextView>(R.id.textViewSubtitle).text.toString()

    /**
     * Each call builds a new screen, which reads the settings stored at that moment.
     */
    private fun settings() = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

    /** Opens the settings list dialog behind [blockId] and taps its row [row]. */
    private fun choose(blockId: Int, row: Int): SettingsActivity {
        val activity = settings()
        activity.findViewById<View>(blockId).performClick()
        // Idling lets the dialog appear, so getLatestDialog returns it.
        shadowOf(Looper.getMainLooper()).idle()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recyclerView)
        list.getChildAt(row).findViewById<View>(R.id.itemViewLinearLayout).performClick()
        // 100 ms of looper time lets the saved choice and the screen's result settle before the
        // caller checks.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return activity
    }

    @Test
    fun settingsAreKeptAndRestartTheScreens() {
        assertTrue(choose(R.id.firstDayOfWeekBlock, 1).restartFlag())
        // Row 1 of the first-day list is Monday.
        assertEquals(Calendar.MONDAY, FirstDayOfWeekHelper.firstDayOfWeek)

        assertTrue(choose(R.id.timeFormatBlock, 0).restartFlag())
        // Row 0 chooses the 12-hour format: 14:05 prints as 02:05 PM on a new screen.
        assertEquals("02:05 PM", Sf.toStrTime(settings(), GregorianCalendar(2024, 0, 1, 14, 5).time))

        assertTrue(choose(R.id.localeBlock, 1).restartFlag())
        assertEquals("de", LanguageManager.getCurrentLang(settings()))
        // Both the stored language and a new screen's configuration locale are de.
        assertEquals("de", settings().resources.configuration.locales[0].language)

        val activity = settings()
        activity.findViewById<View>(R.id.additionSettingsBlock).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.linearLayoutAutoMove).performClick()
        dialog.findViewById<View>(R.id.saveButton).performClick()
        // Toggling auto-move and saving stores it as the default; this setting does not finish the
        // screen.
        assertTrue(AdditionSettingsHelper.getAutoMoveDefaultState(activity))
        assertFalse(activity.isFinishing)
    }

    @Test
    fun aChosenLanguageTranslatesTheTabsAndAMissingOneIsAskedForByMail() {
        assertTrue(choose(R.id.localeBlock, 3).restartFlag())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The main screen built after the change shows its tabs in the row-3 language.
        assertEquals("Головна", main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).menu.findItem(R.id.homeItem).title)
        // The view models' texts come from the application's resources
        assertEquals("24-годинний", settings().timeFormatText())
        choose(R.id.localeBlock, 0)
        assertEquals("24-hour", settings().timeFormatText())

        val activity = settings()
        activity.findViewById<View>(R.id.localeBlock).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.addLanguage).performClick()
        // The started intent carries the mail intent in EXTRA_INTENT; !! makes the test fail if it
        // is missing.
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)
    }

    @Test
    fun darkThemeIsSavedAndTheRecreatedScreenUsesIt() {
        val activity = Robolectric.buildActivity(ToDoListThemeActivity::class.java).setup().get()
        activity.row(ThemeManager.DARK_THEME).performClick()
        // Choosing a theme finishes the screen and asks for a restart.
        assertTrue(activity.isFinishing && activity.restartFlag())
        val recreated = Robolectric.buildActivity(ToDoListThemeActivity::class.java).setup().get()
        // A screen built afterwards resolves its primary text colour to the dark theme's colour,
        // so the choice was saved and applied at creation.
        assertEquals(ContextCompat.getColor(recreated, R.color.darkThemeTextColorPrimary), recreated.textColorPrimary())
    }

    @Test
    fun helpRowOpensItsDialog() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        activity.row(0).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog is NotificationAndAutoMoveProblemHelpDialog && dialog.isShowing)
        dialog.findViewById<android.view.View>(R.id.okButton).performClick()
        assertFalse(dialog.isShowing)
    }

    @Test
    fun unpaidPurchaseUnlocksNothing() {
        val about = Robolectric.buildActivity(ProVersionActivity::class.java).setup().get()
        about.findViewById<android.view.View>(R.id.buyProVersionBlock).performClick()
        assertEquals(ProVersionBuyActivity::class.java.name, shadowOf(about).nextStartedActivity.component!!.className)

        val buy = Robolectric.buildActivity(ProVersionBuyActivity::class.java).setup().get()
        buy.row(0).performClick()
        // While unpaid, tapping the first product leaves the screen open and the pro state off in
        // both the helper and the stored settings.
        assertFalse(buy.isFinishing || buy.billingHelper.proIsActivated() || BillingSettings.getProVersionState(buy))

        BillingStore.setPaidForTests(CustomBillingHelper.PRO_VERSION_FOREVER_ID)
        buy.row(0).performClick()
        // Once the store is paid for the forever id, the same tap activates pro, finishes the
        // screen and asks for a restart.
        assertTrue(buy.isFinishing && buy.restartFlag() && buy.billingHelper.proIsActivated())
    }

    @Test
    fun rateDialogFeedbackWritesToSupport() {
        val activity = Robolectric.buildActivity(HelpActivity::class.java).setup().get()
        AppHelper.startRateAppDialog(activity)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.buttonFeedback).performClick()
        val mail = shadowOf(activity).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        // Feedback from the rate dialog also goes out as a mailto SENDTO intent.
        assertEquals(Intent.ACTION_SENDTO to "mailto", mail.action to mail.data!!.scheme)
    }
}
