/*
 * Redraws day widgets through the same HomeWidgetListHelper.updateWidget used for list widgets,
 * keyed by widget id. On a widget id's first update, it sets the day first-create flag and stores
 * the HomeWidgetDay type ordinal, so the shared builder draws a day. It then reports the creation
 * event. Later updates only redraw. updateAllWidgets redraws all widgets bound to this provider.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.home_widget_day

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context

import com.evvolin.my_daily_planner.presentation.AppEventsHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListTypes
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettings

/**
 * The day widget: a day's elements (today unless the arrows chose another day). It shares the
 * list widget's builder, settings and receiver; only its stored type differs.
 */
class HomeWidgetDayProvider : AppWidgetProvider() {

    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        appWidgetIds.forEach { widgetId ->
            if (!HomeWidgetListSettings.getHomeWidgetDayFirstCreateState(context, widgetId)) {
                HomeWidgetListSettings.setHomeWidgetDayFirstCreateState(context, widgetId, true)
                // The type is stored as an ordinal, so reordering the HomeWidgetListTypes
                // constants would change which type the stored values of existing widgets map to.
                HomeWidgetListSettings.setHomeWidgetListType(context, widgetId, HomeWidgetListTypes.HomeWidgetDay.ordinal)
                AppEventsHelper.reportEvent(AppEventsHelper.HOME_WIDGET_DAY_FIRST_CREATED)
            }
            HomeWidgetListHelper.updateWidget(context, appWidgetManager, widgetId)
        }
    }

    companion object {
        fun updateAllWidgets(context: Context) {
            val appWidgetManager = AppWidgetManager.getInstance(context)
            appWidgetManager.getAppWidgetIds(ComponentName(context, HomeWidgetDayProvider::class.java))
                .forEach { HomeWidgetListHelper.updateWidget(context, appWidgetManager, it) }
        }
    }
}
