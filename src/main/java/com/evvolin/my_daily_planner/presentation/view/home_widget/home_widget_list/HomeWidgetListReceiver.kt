package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

import com.evvolin.common_library.helpers.SchedulersHelper
import com.evvolin.common_library.util.Sf
import com.evvolin.common_library.view.home_widget.HomeWidgetUtil
import com.evvolin.my_daily_planner.domain.entities.basic.CommonTask
import com.evvolin.my_daily_planner.domain.entities.with_full_children.DayWithFullChildren
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettings
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity

import io.reactivex.Completable

/**
 * Handles every click broadcast of the list and day widgets. The shown element is the widget's
 * stored parent id (-1 on a day widget: today), so navigating stores another id and rebuilds the
 * widget.
 */
class HomeWidgetListReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val widgetId = intent.getIntExtra(HomeWidgetUtil.HOME_WIDGET_ID_EXTRA, -1)
        when (intent.action) {
            "ITEM_ACTION" -> {
                val elemId = intent.getSerializableExtra("ELEM_ID_EXTRA") as Long
                when (intent.getStringExtra("ITEM_ACTION_TYPE")) {
                    "CLICK_ITEM_ACTION" -> showParent(context, widgetId, elemId)
                    "CHECK_ELEM_ACTION" -> checkElem(context, elemId)
                }
            }
            "CLICK_BACK_BUTTON_ACTION" -> showParent(context, widgetId, intent.getSerializableExtra("LAST_PARENT_ID_EXTRA") as Long)
            "CLICK_TEXT_BLOCK_ACTION" -> context.startActivity(
                Intent(context, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            "REFRESH_ACTION" -> HomeWidgetListHelper.updateWidget(context, widgetId)
            "CLICK_PREVIOUS_DAY_ACTION" -> showNextDay(context, widgetId, -1)
            "CLICK_NEXT_DAY_ACTION" -> showNextDay(context, widgetId, 1)
        }
    }

    private fun showParent(context: Context, widgetId: Int, parentId: Long) {
        HomeWidgetListSettings.setWidgetParentId(context, widgetId, parentId)
        HomeWidgetListHelper.updateWidget(context, widgetId)
    }

    /**
     * Toggles the task as the app's list does and redraws every widget, since any of them may show
     * it.
     */
    private fun checkElem(context: Context, elemId: Long) {
        val elemHelper = (context.applicationContext as App).appComponent.elemHelper
        elemHelper.getElem(elemId)
            .flatMapCompletable { elem ->
                elemHelper.processOnChecked(elem)?.update(elem as CommonTask) ?: Completable.complete()
            }
            .subscribeOn(SchedulersHelper.db())
            .subscribe({ HomeWidgetListHelper.updateAllWidgets(context) }, Throwable::printStackTrace)
    }

    /**
     * Shows the day [days] away from the shown one; today is stored as -1 so the widget follows
     * the date.
     */
    private fun showNextDay(context: Context, widgetId: Int, days: Int) {
        val interactor = (context.applicationContext as App).appComponent.dayWithFullChildrenInteractor
        HomeWidgetListLoadParentHelper.loadParent(context, widgetId)
            .flatMapSingle { interactor.getByDate(Sf.datePlusDay((it as DayWithFullChildren).date, days)) }
            .subscribeOn(SchedulersHelper.db())
            .subscribe({
                showParent(context, widgetId, if (it.date.time == Sf.today.time) -1L else it.id!!)
            }, Throwable::printStackTrace)
    }
}
