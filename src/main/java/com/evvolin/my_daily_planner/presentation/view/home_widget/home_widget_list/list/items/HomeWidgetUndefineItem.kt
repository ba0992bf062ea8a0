package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items

import android.content.Context
import android.widget.RemoteViews

import com.evvolin.my_daily_planner.R

/**
 * The empty row shown where no element can be drawn.
 */
class HomeWidgetUndefineItem(val context: Context) {
    fun createRemoteViews(): RemoteViews = RemoteViews(context.packageName, R.layout.home_widget_list_undefine_item)
}
