/*
 * Builds the toolbar for a widget in day mode on top of the shared list toolbar. The hook
 * overrides replace the base versions: there is no back button or path, and the title shows the
 * day's date. The two arrows send broadcasts to HomeWidgetListReceiver that carry the widget id.
 * The parent must be a DayWithFullChildren, or initTitle fails.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.home_widget_day

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.RequestCodes
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListHelper
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.HomeWidgetListReceiver
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.toolbar.HomeWidgetListToolbar

class HomeWidgetDayToolbar(
    context: Context,
    widgetId: Int,
    remoteView: RemoteViews,
    parent: ElemWithFullChildren
) : HomeWidgetListToolbar(context, widgetId, remoteView, parent, "") {

    override fun init() {
        super.init()
        initLeftArrow()
        initRightArrow()
    }

    /**
     * Left empty, so day mode sets up nothing for the back button here.
     */
    override fun initBackButton() {}

    override fun initTitle() {
        // Any parent that is not a DayWithFullChildren throws a ClassCastException here.
        val date = (parent as DayWithFullChildren).date
        var title = Sf.toLongStrDateWithoutYearWithShortDayOfWeek(context, date)
        // The "Today" prefix appears only when the millisecond value equals the one Sf.today
        // returns.
        if (date.time == Sf.today.time)
            // For example, the title becomes the localized "today" string, a comma, then the
            // formatted date.
            title = "${context.getString(R.string.today)}, $title"
        remoteViews.setTextViewText(R.id.textViewTitle, title)
    }

    override fun initPath() {}


    private fun initLeftArrow() {
        val intent = Intent(context, HomeWidgetListReceiver::class.java)
        intent.action = "CLICK_PREVIOUS_DAY_ACTION"
        intent.putExtra("HOME_WIDGET_ID_EXTRA", widgetId)
        // PendingIntents are not told apart by their extras, so the request code is built from
        // both the action ordinal and the widget id. Without that, two widgets could share one
        // intent, and FLAG_UPDATE_CURRENT would overwrite the other widget's id.
        val requestCode = HomeWidgetListHelper.createUniqueRequestCode(RequestCodes.HOME_WIDGET_DAY_PREVIOUS_DAY_ACTION.ordinal, widgetId)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.imageViewLeftArrow, pendingIntent)
    }

    private fun initRightArrow() {
        val intent = Intent(context, HomeWidgetListReceiver::class.java)
        intent.action = "CLICK_NEXT_DAY_ACTION"
        intent.putExtra("HOME_WIDGET_ID_EXTRA", widgetId)
        // This mirrors the left arrow, using its own action and its own request-code ordinal.
        val requestCode = HomeWidgetListHelper.createUniqueRequestCode(RequestCodes.HOME_WIDGET_DAY_NEXT_DAY_ACTION.ordinal, widgetId)
        val pendingIntent = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)
        remoteViews.setOnClickPendingIntent(R.id.imageViewRightArrow, pendingIntent)
    }
}
