/*
 * Supplies the rows of a home-screen list widget. When the data set changes, it synchronously
 * loads one parent element for this widget's id, then serves one RemoteViews row per child of that
 * parent. onDataSetChanged must run before rows make sense, because until then parent is null and
 * the list reports zero rows. Each child is dispatched by its runtime type to a matching item
 * builder. Any child that is unmatched, out of range or missing falls back to the undefined item
 * row.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews
import android.widget.RemoteViewsService

import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListLoadParentHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items.HomeWidgetListFolderItem
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items.HomeWidgetListRecurringFolderItem
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items.HomeWidgetListRecurringSubtaskItem
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items.HomeWidgetListRecurringTaskItem
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items.HomeWidgetListTaskItem
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items.HomeWidgetUndefineItem

class HomeWidgetListAdapter(
    val context: Context,
    val intent: Intent,
) : RemoteViewsService.RemoteViewsFactory {

    var parent: ElemWithFullChildren? = null
    /**
     * Read once at construction. It is -1 when the intent has no widget id extra, and that -1 is
     * still passed to the loader and to every item builder.
     */
    val widgetId: Int = intent.getIntExtra("HOME_WIDGET_ID_EXTRA", -1)

    override fun onCreate() {}

    override fun onDataSetChanged() {
        // blockingGet waits for the loader on the calling thread, so rows served afterwards see
        // the new parent. This is the factory callback where synchronous work is expected.
        this.parent = HomeWidgetListLoadParentHelper.loadParent(context, widgetId).blockingGet()
    }

    override fun onDestroy() {}

    override fun getCount(): Int = parent?.childCount() ?: 0

    override fun getViewAt(position: Int): RemoteViews {
        val parent = parent ?: return createUndefineItem()
        // Guards against a position at or past the current child count. An example is a stale
        // index after a reload shrank the list.
        if (position >= parent.childCount()) return createUndefineItem()
        return getRemoteView(parent.getChild(position))
    }

    private fun getRemoteView(child: ElemWithFullChildren): RemoteViews = when(child) {
        is TaskWithFullChildren -> HomeWidgetListTaskItem(context, widgetId).createRemoteViews(child)
        is FolderWithFullChildren -> HomeWidgetListFolderItem(context, widgetId).createRemoteViews(child)
        is RecurringTaskWithFullChildren -> HomeWidgetListRecurringTaskItem(context, widgetId).createRemoteViews(child)
        is RecurringSubtaskWithFullChildren -> HomeWidgetListRecurringSubtaskItem(context, widgetId).createRemoteViews(child)
        is RecurringFolderWithFullChildren -> HomeWidgetListRecurringFolderItem(context, widgetId).createRemoteViews(child)
        else -> createUndefineItem()
    }

    private fun createUndefineItem(): RemoteViews = HomeWidgetUndefineItem(context).createRemoteViews()

    /**
     * Six view types: the five typed builders in getRemoteView plus the undefined fallback row.
     */
    override fun getViewTypeCount(): Int = 6

    override fun getLoadingView(): RemoteViews? = null

    /**
     * Ids are not stable, so every row reports the same id, -1.
     */
    override fun getItemId(position: Int): Long = -1

    override fun hasStableIds(): Boolean = false

}
