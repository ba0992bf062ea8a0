/*
 * Builds the RemoteViews row for a plain folder in the home-screen list widget. It drives
 * FolderHolderHelper through a listener that turns each callback into a RemoteViews or
 * HomeWidgetUtil call on this row. The order is fixed: install the listener, call init with the
 * folder, attach the row's click fill-in intent, then return the views. Text and accent colors
 * come from HomeWidgetListHelper keyed by widgetId, while the disabled color is a fixed app
 * resource.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items

import android.content.Context
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.evvolin.common_library.view.home_widget.HomeWidgetHorizontalProgressBar
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.BasicFolderHolderHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.FolderHolderHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper

class HomeWidgetListFolderItem(context: Context, widgetId: Int) : HomeWidgetListElemItem(context, widgetId) {

    fun createRemoteViews(folder: FolderWithFullChildren): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.home_widget_list_folder_item)
        val folderHelper = FolderHolderHelper(context)
        // Assigned before init, so any callbacks the helper makes while initializing write into
        // this remoteViews rather than into a missing listener.
        folderHelper.basicFolderListener = (object : BasicFolderHolderHelper.BasicFolderListener {
            // Shows or hides the whole progress bar container, not just the bar itself.
            override fun linearLayoutProgressBarSetVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutProgressBar, visibility)
            }

            override fun setIconColor(color: Int) {
                HomeWidgetUtil.imageViewSetColorFilter(remoteViews, R.id.imageViewIcon, color)
            }

            override fun setName(text: String) {
                remoteViews.setTextViewText(R.id.textViewName, text)
            }

            override fun setNameMaxLines(maxLines: Int) {
                HomeWidgetUtil.textViewSetMaxLines(remoteViews, R.id.textViewName, maxLines)
            }

            override fun setPositions(text: String) {
                remoteViews.setTextViewText(R.id.textViewPosition, text)
            }

            override fun setPositionTextStyle(isStrike: Boolean, color: Int) {
                HomeWidgetUtil.textViewSetStrikeText(remoteViews, R.id.textViewPosition, isStrike)
                HomeWidgetUtil.textViewSetTextColor(remoteViews, R.id.textViewPosition, color)
            }

            override fun setNameTextStyle(isStrike: Boolean, color: Int) {
                HomeWidgetUtil.textViewSetStrikeText(remoteViews, R.id.textViewName, isStrike)
                HomeWidgetUtil.textViewSetTextColor(remoteViews, R.id.textViewName, color)
            }

            // Value, label and color are set through HomeWidgetHorizontalProgressBar, so this row
            // never addresses the bar's views by id.
            override fun progressBarSetProgress(progress: Int, progressText: String, progressColor: Int) {
                HomeWidgetHorizontalProgressBar.setProgress(remoteViews, progress)
                HomeWidgetHorizontalProgressBar.setProgressText(remoteViews, progressText)
                HomeWidgetHorizontalProgressBar.setProgressColor(remoteViews, progressColor)
            }

            // The accent and text colors are looked up by widgetId rather than taken from the
            // context theme alone.
            override fun getColorAccent(context: Context): Int {
                return HomeWidgetListHelper.getColorAccent(context, widgetId)
            }

            override fun getTextColorPrimary(context: Context): Int {
                return HomeWidgetListHelper.getPrimaryTextColor(context, widgetId)
            }

            override fun getTextColorSecondary(context: Context): Int {
                return HomeWidgetListHelper.getSecondaryTextColor(context, widgetId)
            }

            // The disabled color is the only one not tied to the widget; it is the same resource
            // for every widget.
            override fun getDisableColor(context: Context): Int {
                return ContextCompat.getColor(context, R.color.disableColor)
            }
        })
        // The position array holds only this folder's own position, with no ancestor positions in
        // front of it.
        folderHelper.init(folder, intArrayOf(folder.position))
        // Done last. Tapping linearLayoutData sends this folder's id.
        linearLayoutDataSetOnClickListener(remoteViews, folder)
        return remoteViews
    }

}
