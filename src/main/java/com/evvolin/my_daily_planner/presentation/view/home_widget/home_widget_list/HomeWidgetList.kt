/*
 * Builds and pushes the RemoteViews for one home widget. init loads the widget's parent element on
 * the database scheduler, then derives its path string, and stores both in lateinit fields. Only
 * after that does processLoadedParent run, so every init* method can rely on parent and parentPath
 * being set. processLoadedParent chooses the layout from the parent's type, fills in the toolbars,
 * and then shows either the item list or a buy-pro button. It pushes the views with
 * updateAppWidget and refreshes the list data only when the list was attached.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.RemoteViews

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.home_widget_day.HomeWidgetDayToolbar
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.HomeWidgetListService
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.toolbar.HomeWidgetListBottomToolbar
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.toolbar.HomeWidgetListToolbar
import com.evvolin.my_daily_planner.presentation.view.pro_version.billing.BillingSettings

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class HomeWidgetList(
    val context: Context,
    val appWidgetManager: AppWidgetManager,
    val widgetId: Int
) {

    val app = context.applicationContext as App
    lateinit var remoteViews: RemoteViews
    lateinit var parentPath: String
    lateinit var parent: ElemWithFullChildren
    /**
     * Set by initContentBlock and read after updateAppWidget. It is true only when a remote
     * adapter was attached, so a hidden list never gets a data-changed notification.
     */
    var isNeedNotifyListDataSetChanged = false

    private fun initBottomToolbar() {
        val homeWidgetListBottomToolbar = HomeWidgetListBottomToolbar(context, widgetId, remoteViews, parent)
        homeWidgetListBottomToolbar.init()
    }

    /**
     * Used when the pro version is not active: the list is hidden and the button opens
     * HomeWidgetProVersionActivity.
     */
    private fun initBuyProBlock() {
        remoteViews.setViewVisibility(R.id.buttonBuyPro, View.VISIBLE)
        remoteViews.setViewVisibility(R.id.homeWidgetList, View.GONE)

        val intent: Intent = HomeWidgetProVersionActivity.newIntent(context)
        // NEW_TASK is needed because the activity is started from outside any Activity context.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // The request code is the enum ordinal, so reordering RequestCodes changes it. It is the
        // same for every widget, which is harmless here because the intent carries no widget id.
        val requestCode = RequestCodes.HOME_WIDGET_LIST_PRO_VERSION_ACTIVITY.ordinal
        val pendingIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        remoteViews.setOnClickPendingIntent(R.id.buttonBuyPro, pendingIntent)
    }

    private fun initContentBlock() {
        val backgroundColor = HomeWidgetListHelper.getPrimaryBackgroundColor(context, widgetId)
        HomeWidgetUtil.viewSetBackgroundColor(remoteViews, R.id.linearLayoutContent, backgroundColor)

        val isProVersionInitialized = BillingSettings.getProVersionState(context)
        if (isProVersionInitialized)
        {
            initList()
            isNeedNotifyListDataSetChanged = true
        }
        else
        {
            initBuyProBlock()
            isNeedNotifyListDataSetChanged = false
        }
    }

    private fun initList() {
        remoteViews.setViewVisibility(R.id.buttonBuyPro, View.GONE)
        remoteViews.setViewVisibility(R.id.homeWidgetList, View.VISIBLE)

        initListAdapter()
        initListItemPendingIntentTemplate()
    }

    /**
     * The widget id extra lets HomeWidgetListService know which widget's items to serve.
     */
    private fun initListAdapter() {
        val intent = Intent(context, HomeWidgetListService::class.java)
        intent.putExtra("HOME_WIDGET_ID_EXTRA", widgetId)
        // Makes the intent distinct per widget so each widget gets its own list factory
        intent.data = Uri.parse(intent.toUri(Intent.URI_INTENT_SCHEME))
        remoteViews.setRemoteAdapter(R.id.homeWidgetList, intent)
    }

    /**
     * Item views supply fill-in intents that are merged into this template. Without mixing
     * widgetId into the request code, two widgets would share one PendingIntent, and
     * FLAG_UPDATE_CURRENT would overwrite the other widget's HOME_WIDGET_ID_EXTRA.
     */
    private fun initListItemPendingIntentTemplate() {
        val intent = Intent(context, HomeWidgetListReceiver::class.java)
        intent.action = "ITEM_ACTION"
        intent.putExtra("HOME_WIDGET_ID_EXTRA", widgetId)

        val requestCode = RequestCodes.HOME_WIDGET_LIST_ITEM_ACTION.ordinal
        val uniqueRequestCode = HomeWidgetListHelper.createUniqueRequestCode(requestCode, widgetId)

        val pendingIntent = PendingIntent.getBroadcast(context, uniqueRequestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setPendingIntentTemplate(R.id.homeWidgetList, pendingIntent)
    }

    private fun initRemoteViews() {
        // Either layout is then addressed through the same view ids (buttonBuyPro, homeWidgetList,
        // linearLayoutContent) by the later steps.
        remoteViews = if(parent is DayWithFullChildren)
            RemoteViews(context.packageName, R.layout.home_widget_day_layout)
        else
            RemoteViews(context.packageName, R.layout.home_widget_list_layout)
    }

    private fun initToolbar() {
        // Only the list toolbar receives parentPath; the day toolbar does not use it.
        val toolbar = if(parent is DayWithFullChildren)
            HomeWidgetDayToolbar(context, widgetId, remoteViews, parent)
        else
            HomeWidgetListToolbar(context, widgetId, remoteViews, parent, parentPath)
        toolbar.init()
    }

    private fun loadParentPath(): Single<String> {
        // A parent with no parentId yields an empty path, so no lookup is made.
        return if(parent.parentId == null)
        {
            Single.just("")
        }
        else
        {
            val pathHelper = app.appComponent.pathHelper
            // The path is built from the parent's parentId, not from the parent itself.
            pathHelper.getPath(parent.parentId)
                .map {
                    pathHelper.elemsToStrPath(it)
                }
        }
    }

    private fun processLoadedParent() {
        // remoteViews must be created first, because every following step writes into it.
        initRemoteViews()
        initToolbar()
        initBottomToolbar()
        initContentBlock()

        // The views, including the remote adapter, are pushed before the data-changed call, so the
        // notification reaches an attached list.
        appWidgetManager.updateAppWidget(widgetId, remoteViews)

        if(isNeedNotifyListDataSetChanged)
            appWidgetManager.notifyAppWidgetViewDataChanged(widgetId, R.id.homeWidgetList)
    }

    /**
     * Loading runs on the database scheduler and processLoadedParent on the io scheduler. The
     * subscription is not kept, and any error is only printed, leaving the widget as it was.
     */
    fun init() {
        HomeWidgetListLoadParentHelper.loadParent(context, widgetId)
            .map {
                // A null parent throws here and ends in the error handler, so the widget is not
                // redrawn.
                parent = it!!
                it
            }
            .flatMapSingle { loadParentPath() }
            .map {
                parentPath = it
                it
            }
            .subscribeOn(SchedulersHelper.db())
            .observeOn(Schedulers.io())
            .subscribe({ processLoadedParent() }, Throwable::printStackTrace)
    }

}
