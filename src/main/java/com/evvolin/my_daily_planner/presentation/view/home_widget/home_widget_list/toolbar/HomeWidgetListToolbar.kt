/*
 * Fills the top toolbar of a list home widget into a RemoteViews: a tinted background with the
 * stored transparency, a back button, a title and path text block, and a progress bar for the
 * parent element. The back button and the path row appear only when path is non-empty. Clicks on
 * the back button and the text block are sent as broadcasts to HomeWidgetListReceiver, tagged with
 * the widget id. The caller calls init() once after construction and then pushes the RemoteViews
 * to the widget itself.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.toolbar

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.home_widget.HomeWidgetHorizontalProgressBar
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.helpers.ElemHelper
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListReceiver
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettings

import java.io.Serializable

open class HomeWidgetListToolbar(
    val context: Context,
    val widgetId: Int,
    val remoteViews: RemoteViews,
    val parent: ElemWithFullChildren,
    val path: String
) {

    val app = context.applicationContext as App
    /**
     * Taken from the App's dependency component at construction, so building a toolbar fails if
     * the application context is not App.
     */
    val elemHelper: ElemHelper = app.appComponent.elemHelper

    open fun init() {
        initBackground()
        initBackButton()
        initTextBlock()
        initProgressBar()
    }

    private fun initBackground() {
        val toolbarBackgroundColorNoAlpha =
            HomeWidgetListHelper.getToolbarBackgroundColorWithoutAlpha(context, widgetId)

        HomeWidgetUtil.imageViewSetColorFilter(
            remoteViews,
            R.id.imageViewToolbarBackground,
            toolbarBackgroundColorNoAlpha
        )

        val tr = HomeWidgetListSettings.getTransparency(context, widgetId)
        HomeWidgetUtil.imageViewSetDrawableAlpha(
            remoteViews,
            R.id.imageViewToolbarBackground,
            tr
        )
    }

    /**
     * An empty path hides the back button and binds no click intent. Otherwise the broadcast
     * carries the widget id and the id to navigate back to.
     */
    protected open fun initBackButton() {
        if (path.isEmpty()) {
            remoteViews.setViewVisibility(R.id.backButtonItem, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.backButtonItem, View.VISIBLE)

            val backIntent = Intent(context, HomeWidgetListReceiver::class.java)
            backIntent.action = "CLICK_BACK_BUTTON_ACTION"
            backIntent.putExtra("HOME_WIDGET_ID_EXTRA", widgetId)
            // For the Day whose date equals Sf.today to the millisecond, -1L is sent;
            // otherwise the parent's parentId, which may be null. The cast selects the
            // Serializable overload of putExtra so a nullable Long can be passed.
            backIntent.putExtra(
                "LAST_PARENT_ID_EXTRA",
                (if (parent is DayWithFullChildren && parent.date.time == Sf.today.time) -1L
                else parent.parentId) as Serializable?
            )

            // Request code built from the back-button ordinal and the widget id, so each widget's
            // back intent is kept separate from its other actions.
            val requestCode = HomeWidgetListHelper.createUniqueRequestCode(
                RequestCodes.HOME_WIDGET_LIST_BACK_BUTTON_ACTION.ordinal,
                widgetId
            )

            val pendingIntent = PendingIntent.getBroadcast(
                context,
                requestCode,
                backIntent,
                PendingIntent.FLAG_UPDATE_CURRENT
            )

            remoteViews.setOnClickPendingIntent(R.id.backButtonItem, pendingIntent)
        }
    }

    private fun initTextBlock() {
        initTitle()
        initPath()
        textBlockSetOnClickListener()
    }

    /**
     * The title is the display name ElemHelper derives from the parent's elemWithChildren.
     */
    protected open fun initTitle() {
        val title = elemHelper.getElemName(parent.elemWithChildren)
        remoteViews.setTextViewText(R.id.textViewTitle, title)
    }

    /**
     * The path text is set even when the view is hidden, so an empty path leaves the view holding
     * an empty string.
     */
    protected open fun initPath() {
        if (path.isEmpty()) {
            remoteViews.setViewVisibility(R.id.textViewPath, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.textViewPath, View.VISIBLE)
        }
        remoteViews.setTextViewText(R.id.textViewPath, path)
    }

    /**
     * Broadcasts "CLICK_TEXT_BLOCK_ACTION" with the widget id. The request code uses the
     * HOME_WIDGET_LIST_MAIN_ACTIVITY ordinal combined with widgetId.
     */
    private fun textBlockSetOnClickListener() {
        val intent = Intent(context, HomeWidgetListReceiver::class.java)
        intent.action = "CLICK_TEXT_BLOCK_ACTION"
        intent.putExtra("HOME_WIDGET_ID_EXTRA", widgetId)

        val requestCode = HomeWidgetListHelper.createUniqueRequestCode(
            RequestCodes.HOME_WIDGET_LIST_MAIN_ACTIVITY.ordinal,
            widgetId
        )

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        remoteViews.setOnClickPendingIntent(R.id.linearLayoutTextBlock, pendingIntent)
    }

    private fun initProgressBar() {
        val progress = parent.getProgress()
        val childCount = parent.childCount()
        val completedCount = parent.getCompletedCount()
        // For example, 3 completed of 4 children with getProgress() returning 75 gives "3 / 4 (
        // 75% )". The percentage comes from getProgress and is not recomputed from the two counts.
        val progressText = "$completedCount / $childCount ( $progress% )"

        val progressColor = HomeWidgetListHelper.getProgressColor(context, widgetId)

        // The bar fill, its text and its tint are separate views, so all three calls are needed
        // for a consistent display.
        HomeWidgetHorizontalProgressBar.setProgress(
            remoteViews,
            R.id.toolbarHorizontalProgressBarView,
            progress
        )
        HomeWidgetHorizontalProgressBar.setProgressText(
            remoteViews,
            R.id.toolbarHorizontalProgressBarTextView,
            progressText
        )
        HomeWidgetHorizontalProgressBar.setProgressColor(
            remoteViews,
            R.id.toolbarImageViewHorizontalProgressBar,
            progressColor
        )
    }
}
