/*
 * Per-widget colour, transparency, key and request-code helpers shared by the home widget code.
 * Every colour getter reads the widget's theme, defaulting to 0, from HomeWidgetListSettings and
 * maps it through ThemeManager. The background getters also apply the widget's stored
 * transparency. The percent methods convert between that stored 0–255 value and a user-facing
 * percentage. The update methods redraw widgets, either by delegating to both provider types or by
 * starting a HomeWidgetList.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list

import android.appwidget.AppWidgetManager
import android.content.Context

import com.evvolin.common_library.themes.ThemeManager
import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.home_widget_day.HomeWidgetDayProvider
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettings

import kotlin.math.roundToInt

object HomeWidgetListHelper {

    fun getColorPrimaryDark(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        return ThemeManager.getColorPrimaryDark(context, theme)
    }

    fun getColorAccent(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        return ThemeManager.getIconColor(context, theme)
    }

    /**
     * The "WithoutAlpha" variants below return the same theme colour without the stored
     * transparency applied.
     */
    fun getPrimaryBackgroundColor(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        val color = ThemeManager.getBackgroundPrimary(context, theme)
        val transparency = HomeWidgetListSettings.getTransparency(context, widgetId)
        return Sf.addTransparency(color, transparency)
    }

    fun getPrimaryBackgroundColorWithoutAlpha(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        return ThemeManager.getBackgroundPrimary(context, theme)
    }

    fun getToolbarBackgroundColor(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        val color = ThemeManager.getToolbarBackground(context, theme)
        val transparency = HomeWidgetListSettings.getTransparency(context, widgetId)
        return Sf.addTransparency(color, transparency)
    }

    fun getToolbarBackgroundColorWithoutAlpha(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        return ThemeManager.getToolbarBackground(context, theme)
    }

    fun getPrimaryTextColor(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        return ThemeManager.getPrimaryTextColor(context, theme)
    }

    fun getSecondaryTextColor(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        return ThemeManager.getSecondaryTextColor(context, theme)
    }

    fun getProgressColor(context: Context, widgetId: Int): Int {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        // Theme 2 is the one widgetThemeIsDark reports as dark; for it, progress uses the accent
        // colour instead of the primary dark colour.
        return if(theme == 2)
            getColorAccent(context, widgetId)
        else
            ThemeManager.getColorPrimaryDark(context, theme)
    }

    fun widgetThemeIsDark(context: Context, widgetId: Int): Boolean {
        val theme = HomeWidgetListSettings.getTheme(context, widgetId, 0)
        return theme == 2
    }

    /**
     * percent = round((255 − t) × 100 / 255). For example, t = 64 gives 191 × 100 / 255 ≈ 74.9,
     * which rounds to 75; t = 0 gives 100 and t = 255 gives 0.
     */
    fun getTransparencyPercent(context: Context, widgetId: Int): Int {
        val transparency = HomeWidgetListSettings.getTransparency(context, widgetId)
        val result = 255 - transparency
        return Math.round(result * 100f / 255).toInt()
    }

    fun setTransparencyPercent(context: Context, widgetId: Int, percent: Int) {
        // This is the inverse of getTransparencyPercent. For example, 75 gives 0.75 × 255 =
        // 191.25, which rounds to 191, so the stored value is 255 − 191 = 64, and the percentage
        // round-trips to 75.
        val transparency = 255 - (percent / 100f * 255).roundToInt()
        HomeWidgetListSettings.setTransparency(context, widgetId, transparency)
    }

    fun createKey(key: String, widgetId: Int): String {
        // The widget id is appended directly, so "theme" with id 12 becomes "theme12".
        return key + widgetId
    }

    // Puts the widget id into the upper bits so every widget gets its own request code
    fun createUniqueRequestCode(requestCode: Int, widgetId: Int): Int {
        // For example, request code 3 with widget id 5 gives 3 | 0x50000 = 327683. Codes stay
        // distinct only while requestCode fits in the low 16 bits.
        return requestCode or (widgetId shl 16)
    }

    fun updateAllWidgets(context: Context)
    {
        // Both list and day widgets are redrawn.
        HomeWidgetListProvider.updateAllWidgets(context)
        HomeWidgetDayProvider.updateAllWidgets(context)
    }

    fun updateWidget(context: Context, widgetId: Int) {
        val appWidgetManager = AppWidgetManager.getInstance(context)
        updateWidget(context, appWidgetManager, widgetId)
    }

    fun updateWidget(context: Context, appWidgetManager: AppWidgetManager, widgetId: Int) {
        // A fresh instance is created per call. init works asynchronously, so this returns before
        // the widget has been updated.
        HomeWidgetList(context, appWidgetManager, widgetId).init()
    }

}
