package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list

import android.content.Intent
import android.widget.RemoteViewsService

/**
 * Gives each widget's list its rows; the intent carries the widget id.
 */
class HomeWidgetListService : RemoteViewsService() {
    override fun onGetViewFactory(intent: Intent): RemoteViewsFactory = HomeWidgetListAdapter(applicationContext, intent)
}
