/*
 * Redraws home-screen list widgets. The launcher calls onUpdate with the ids to refresh, and
 * HomeWidgetListHelper.updateWidget draws each one. On the first update of a widget id, the code
 * also stores a first-create flag in HomeWidgetListSettings and reports a creation event.
 * updateAllWidgets redraws every widget bound to this provider from app code, without touching the
 * flag or the event.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context

import com.evvolin.my_daily_planner.presentation.AppEventsHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettings

/**
 * The list widget: a folder's elements, starting at the "Tasks and projects" folder.
 */
class HomeWidgetListProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { widgetId ->
            if (!HomeWidgetListSettings.getHomeWidgetListFirstCreateState(context, widgetId)) {
                // The flag is kept per widget id, so the event fires once per placed widget rather
                // than on every periodic update.
                HomeWidgetListSettings.setHomeWidgetListFirstCreateState(context, widgetId, true)
                AppEventsHelper.reportEvent(AppEventsHelper.HOME_WIDGET_LIST_FIRST_CREATED)
            }
            HomeWidgetListHelper.updateWidget(context, appWidgetManager, widgetId)
        }
    }

    companion object {
        fun updateAllWidgets(context: Context) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.getAppWidgetIds(ComponentName(context, HomeWidgetListProvider::class.java))
                .forEach { HomeWidgetListHelper.updateWidget(context, appWidgetManager, it) }
        }
    }
}
