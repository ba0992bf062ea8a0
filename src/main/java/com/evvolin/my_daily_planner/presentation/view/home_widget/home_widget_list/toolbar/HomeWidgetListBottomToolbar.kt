/*
 * Fills the bottom toolbar of a list home widget into a RemoteViews. The background and icons are
 * coloured by the widget's theme and transparency, the separator is hidden on a dark theme, and
 * the settings, refresh and add buttons are bound to PendingIntents. The caller constructs it with
 * the widget id, its RemoteViews and the element whose children the list shows, then calls init().
 * init() only mutates the RemoteViews, so the caller must still push them to the widget. Each
 * PendingIntent's request code is derived from a RequestCodes ordinal and the widget id. The
 * system keeps PendingIntents with differing request codes apart, while FLAG_UPDATE_CURRENT
 * refreshes the extras of a matching one.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.toolbar

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.RemoteViews

import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.FolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.TaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringFolderWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringSubtaskWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.recurring_task.RecurringTaskWithFullChildren
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskCreatorActivity
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListReceiver
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettings
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettingsActivity

open class HomeWidgetListBottomToolbar(
    val context: Context,
    val widgetId: Int,
    val remoteViews: RemoteViews,
    val parent: ElemWithFullChildren
) {

    /**
     * The cast throws ClassCastException if the application context is not an App instance.
     */
    val app = context.applicationContext as App


    /**
     * Styling steps run before the click bindings. The method is open so subclasses can change or
     * extend the sequence.
     */
    open fun init() {
        initBackground()
        initSeparator()
        initIconsColor()

        initSettingsButton()
        initRefreshButton()

        initAddButton()
    }

    /**
     * Picks the creator activity from the parent's type. Days, folders and tasks get
     * TaskCreatorActivity, recurring folders get RecurringTaskCreatorActivity, and recurring tasks
     * or subtasks get RecurringSubtaskCreatorActivity. In every branch, parent.id!! throws
     * NullPointerException if the element has no id yet.
     */
    private fun initAddButton() {
        var intent: Intent? = null

        when (parent) {
            is DayWithFullChildren, is FolderWithFullChildren, is TaskWithFullChildren -> {
                val parentId = parent.id!!
                intent = TaskCreatorActivity.newIntent(context, parentId)
            }

            is RecurringFolderWithFullChildren -> {
                val parentId = parent.id!!
                intent = RecurringTaskCreatorActivity.newIntent(context, parentId)
            }

            is RecurringTaskWithFullChildren, is RecurringSubtaskWithFullChildren -> {
                val parentId = parent.id!!
                intent = RecurringSubtaskCreatorActivity.newIntent(context, parentId)
            }
        }

        // Any other parent type leaves intent null, and the add area gets no click intent at all.
        if (intent == null) return

        // Starting an activity from a non-Activity context such as a widget click requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val requestCode = HomeWidgetListHelper.createUniqueRequestCode(
            RequestCodes.HOME_WIDGET_LIST_ADD_ACTION.ordinal,
            widgetId
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        remoteViews.setOnClickPendingIntent(R.id.linearLayoutAdd, pendingIntent)
    }

    /**
     * A light theme uses the primary background colour, while a dark theme switches to the toolbar
     * background colour so the bar matches the top toolbar. The stored transparency is applied as
     * a separate alpha step, because the colours here are taken without alpha.
     */
    private fun initBackground() {
        val primaryBgColorNoAlpha =
            HomeWidgetListHelper.getPrimaryBackgroundColorWithoutAlpha(context, widgetId)
        var backgroundColor = primaryBgColorNoAlpha

        if (HomeWidgetListHelper.widgetThemeIsDark(context, widgetId)) {
            backgroundColor =
                HomeWidgetListHelper.getToolbarBackgroundColorWithoutAlpha(context, widgetId)
        }

        HomeWidgetUtil.imageViewSetColorFilter(
            remoteViews,
            R.id.imageViewBottomToolbarBackground,
            backgroundColor
        )

        val tr = HomeWidgetListSettings.getTransparency(context, widgetId)
        HomeWidgetUtil.imageViewSetDrawableAlpha(
            remoteViews,
            R.id.imageViewBottomToolbarBackground,
            tr
        )
    }

    private fun initIconsColor() {
        val colorAccent = HomeWidgetListHelper.getColorAccent(context, widgetId)
        var color = colorAccent
        // Opaque white icons on a dark theme
        if (HomeWidgetListHelper.widgetThemeIsDark(context, widgetId)) color = 0xFFFFFFFF.toInt()

        HomeWidgetUtil.imageViewSetColorFilter(remoteViews, R.id.imageViewSettings, color)
        HomeWidgetUtil.imageViewSetColorFilter(remoteViews, R.id.imageViewRefresh, color)
        HomeWidgetUtil.imageViewSetColorFilter(remoteViews, R.id.imageViewAdd, color)
    }

    /**
     * Sends a broadcast to HomeWidgetListReceiver instead of starting an activity. The receiver
     * has to recognise the literal action "REFRESH_ACTION" and read the widget id from
     * "HOME_WIDGET_ID_EXTRA" to know which widget to refresh.
     */
    private fun initRefreshButton() {
        val intent = Intent(context, HomeWidgetListReceiver::class.java)
        intent.action = "REFRESH_ACTION"
        intent.putExtra("HOME_WIDGET_ID_EXTRA", widgetId)

        val requestCode = HomeWidgetListHelper.createUniqueRequestCode(
            RequestCodes.HOME_WIDGET_LIST_REFRESH_ACTION.ordinal,
            widgetId
        )

        val pendingIntent = PendingIntent.getBroadcast(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )

        remoteViews.setOnClickPendingIntent(R.id.linearLayoutRefresh, pendingIntent)
    }

    /**
     * The separator line is shown only on a light theme. On a dark theme it is removed with GONE,
     * so it takes no layout space.
     */
    private fun initSeparator() {
        if (HomeWidgetListHelper.widgetThemeIsDark(context, widgetId)) {
            remoteViews.setViewVisibility(R.id.linearLayoutHomeWidgetBottomSeparator, View.GONE)
        } else {
            remoteViews.setViewVisibility(R.id.linearLayoutHomeWidgetBottomSeparator, View.VISIBLE)
        }
    }

    /**
     * Opens the settings screen for this particular widget id in a new task.
     */
    private fun initSettingsButton() {
        val intent = HomeWidgetListSettingsActivity.newIntent(context, widgetId)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK

        val requestCode = HomeWidgetListHelper.createUniqueRequestCode(
            RequestCodes.HOME_WIDGET_LIST_SETTINGS_ACTIVITY.ordinal,
            widgetId
        )
        val pendingIntent = PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
            remoteViews.setOnClickPendingIntent(R.id.linearLayoutSettingsIcon, pendingIntent)
    }
}
