/*
 * Builds the RemoteViews row for a recurring folder in the home-screen list widget. It uses its
 * own layout and RecurringFolderHolderHelper, but the listener maps callbacks onto the same view
 * ids as the plain folder row. After init, it separately tints the recurring marker icon, which no
 * listener callback reaches. It then attaches the click fill-in intent carrying the folder's id.
 * Colors other than the fixed disabled color come from HomeWidgetListHelper keyed by widgetId.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items

import android.content.Context
import android.widget.RemoteViews

import androidx.core.content.ContextCompat

import com.evvolin.common_library.view.home_widget.HomeWidgetHorizontalProgressBar
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.BasicFolderHolderHelper
import com.evvolin.my_daily_planner.presentation.view.elem_list_recycler_view.holders.holder_helpers.RecurringFolderHolderHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper

class HomeWidgetListRecurringFolderItem(context: Context, widgetId: Int) : HomeWidgetListElemItem(context, widgetId) {

    fun createRemoteViews(folder: RecurringFolderWithFullChildren): RemoteViews {
        val remoteViews = RemoteViews(context.packageName, R.layout.home_widget_list_recurring_folder_item)
        val folderHelper = RecurringFolderHolderHelper(context)
        // Installed before init, so whatever the helper reports during init lands in this row's
        // views.
        folderHelper.basicFolderListener = (object : BasicFolderHolderHelper.BasicFolderListener {
            override fun linearLayoutProgressBarSetVisibility(visibility: Int) {
                remoteViews.setViewVisibility(R.id.linearLayoutProgressBar, visibility)
            }

            // Only tints imageViewIcon. The recurring marker icon is handled by
            // initRecurringIconColor.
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

            // The bar's views are addressed inside HomeWidgetHorizontalProgressBar, not by ids in
            // this file.
            override fun progressBarSetProgress(progress: Int, progressText: String, progressColor: Int) {
                HomeWidgetHorizontalProgressBar.setProgress(remoteViews, progress)
                HomeWidgetHorizontalProgressBar.setProgressText(remoteViews, progressText)
                HomeWidgetHorizontalProgressBar.setProgressColor(remoteViews, progressColor)
            }

            // Per-widget lookup, so the colors follow this widgetId rather than the context theme
            // alone.
            override fun getColorAccent(context: Context): Int {
                return HomeWidgetListHelper.getColorAccent(context, widgetId)
            }

            override fun getTextColorPrimary(context: Context): Int {
                return HomeWidgetListHelper.getPrimaryTextColor(context, widgetId)
            }

            override fun getTextColorSecondary(context: Context): Int {
                return HomeWidgetListHelper.getSecondaryTextColor(context, widgetId)
            }

            override fun getDisableColor(context: Context): Int {
                return ContextCompat.getColor(context, R.color.disableColor)
            }
        })
        // The position array holds just this folder's own position.
        folderHelper.init(folder, intArrayOf(folder.position))
        // Runs after init, because imageViewRecurringIcon is a view none of the listener callbacks
        // touch.
        initRecurringIconColor(remoteViews)
        // Tapping linearLayoutData sends this recurring folder's id.
        linearLayoutDataSetOnClickListener(remoteViews, folder)
        return remoteViews
    }

    private fun initRecurringIconColor(remoteViews: RemoteViews) {
        // Uses the same per-widget secondary text color that the listener's getTextColorSecondary
        // returns.
        val color = HomeWidgetListHelper.getSecondaryTextColor(context, widgetId)
        HomeWidgetUtil.imageViewSetColorFilter(remoteViews, R.id.imageViewRecurringIcon, color)
    }

}
