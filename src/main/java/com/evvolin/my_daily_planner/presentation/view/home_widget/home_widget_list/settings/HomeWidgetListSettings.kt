/*
 * Stores and reads per-widget preferences for the list home widget: two first-create flags, the
 * list type, theme, transparency and parent element id. Every accessor builds its storage key with
 * HomeWidgetListHelper.createKey, from a base key name and the widget id, and then delegates to
 * the matching typed AppSettings call. Because of this, each widget instance keeps its own values
 * under the same base name. Getters return a default when nothing is stored for that widget. For
 * some getters the default comes from the caller, and for the others it is fixed here.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings

import android.content.Context

import com.evvolin.common_library.settings.AppSettings
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper

@Suppress("SpellCheckingInspection")
object HomeWidgetListSettings: AppSettings() {

    // Boolean
    const val HOME_WIDGET_DAY_FIRST_CREATE_STATE = "HOME_WIDGET_DAY_FIRST_CREATE_STATE"
    const val HOME_WIDGET_LIST_FIRST_CREATE_STATE = "HOME_WIDGET_LIST_FIRST_CREATE_STATE"

    // Int
    val HOME_WIDGET_LIST_TYPE = "HOME_WIDGET_LIST_TYPE"
    val HOME_WIDGET_LIST_TRANSPARENCY = "HOME_WIDGET_LIST_TRANSPARENCY"
    val HOME_WIDGET_LIST_THEME = "HOME_WIDGET_LIST_THEME"

    // Long
    val HOME_WIDGET_LIST_PARENT_ID = "HOME_WIDGET_LIST_PARENT_ID"


    // BOOLEAN
    fun setHomeWidgetDayFirstCreateState(context: Context, widgetId: Int, value: Boolean) {
        // Writes only this widget's copy of the flag, because the key includes widgetId; other
        // widgets' flags are untouched.
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_DAY_FIRST_CREATE_STATE, widgetId)
        AppSettings.setBoolean(context, key, value)
    }

    fun setHomeWidgetListFirstCreateState(context: Context, widgetId: Int, value: Boolean) {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_FIRST_CREATE_STATE, widgetId)
        AppSettings.setBoolean(context, key, value)
    }


    /**
     * Returns false when the flag was never written for this widget id, so a freshly added widget
     * reads as not yet created.
     */
    fun getHomeWidgetDayFirstCreateState(context: Context, widgetId: Int): Boolean {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_DAY_FIRST_CREATE_STATE, widgetId)
        return AppSettings.getBoolean(context, key, false)
    }

    fun getHomeWidgetListFirstCreateState(context: Context, widgetId: Int): Boolean {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_FIRST_CREATE_STATE, widgetId)
        return AppSettings.getBoolean(context, key, false)
    }

    // INT
    fun setHomeWidgetListType(context: Context, widgetId: Int, type: Int) {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_TYPE, widgetId)
        AppSettings.setInt(context, key, type)
    }

    fun setTheme(context: Context, widgetId: Int, theme: Int) {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_THEME, widgetId)
        AppSettings.setInt(context, key, theme)
    }

    fun setTransparency(context: Context, widgetId: Int, value: Int) {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_TRANSPARENCY, widgetId)
        AppSettings.setInt(context, key, value)
    }

    /**
     * The caller supplies the default, so a widget with no stored type gets whatever the calling
     * code passes in.
     */
    fun getHomeWidgetListType(context: Context, widgetId: Int, defaultType: Int): Int {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_TYPE, widgetId)
        return AppSettings.getInt(context, key, defaultType)
    }

    fun getTheme(context: Context, widgetId: Int, defaultTheme: Int): Int {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_THEME, widgetId)
        return AppSettings.getInt(context, key, defaultTheme)
    }

    /**
     * Falls back to 210 when nothing is stored; both toolbars pass this value straight to
     * imageViewSetDrawableAlpha for their background images.
     */
    fun getTransparency(context: Context, widgetId: Int): Int {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_TRANSPARENCY, widgetId)
        return AppSettings.getInt(context, key, 210)
    }


    // LONG
    fun setWidgetParentId(context: Context, widgetId: Int, parentId: Long) {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_PARENT_ID, widgetId)
        AppSettings.setLong(context, key, parentId)
    }

    /**
     * Returns defaultValue when no parent id was saved for this widget, letting the caller tell an
     * unconfigured widget apart from a stored id.
     */
    fun getWidgetParentId(context: Context, widgetId: Int, defaultValue: Long): Long {
        val key = HomeWidgetListHelper.createKey(HOME_WIDGET_LIST_PARENT_ID, widgetId)
        return AppSettings.getLong(context, key, defaultValue)
    }
}
