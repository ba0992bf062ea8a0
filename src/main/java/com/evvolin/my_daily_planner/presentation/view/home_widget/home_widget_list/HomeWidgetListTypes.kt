/*
 * Ordinals of these values are what the widget settings store as its type.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list

enum class HomeWidgetListTypes {
    HomeWidgetList, HomeWidgetDay
}
