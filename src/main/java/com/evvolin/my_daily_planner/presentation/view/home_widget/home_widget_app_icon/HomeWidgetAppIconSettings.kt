/*
 * Stores and reads one Boolean flag under the HOME_WIDGET_APP_ICON_FIRST_CREATE key through the
 * shared AppSettings helpers. The class only holds these two companion functions.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_app_icon

import android.content.Context

import com.evvolin.common_library.settings.AppSettings

class HomeWidgetAppIconSettings : AppSettings() {
    companion object {
        const val HOME_WIDGET_APP_ICON_FIRST_CREATE = "HOME_WIDGET_APP_ICON_FIRST_CREATE"
        fun getHomeWidgetAppIconFirstCreateState(context: Context): Boolean {
            // The false passed here is the value callers get when no value has been stored yet.
            return AppSettings.getBoolean(context, HOME_WIDGET_APP_ICON_FIRST_CREATE, false)
        }
        fun setHomeWidgetAppIconFirstCreateState(context: Context, value: Boolean) {
            AppSettings.setBoolean(context, HOME_WIDGET_APP_ICON_FIRST_CREATE, value)
        }
    }
}
