/*
 * Picks the element whose children a list widget shows, using the widget's stored type and parent
 * id, with a fallback when the stored parent can't be loaded. In day mode, a stored id of -1 (also
 * the default when none is stored) means today's day element; any other id is loaded, and if that
 * Maybe completes empty, today is loaded and the stored id is reset to -1. In list mode, the
 * stored id (default -101) is loaded, and if it is empty, folder -101 is fetched and the widget's
 * type and parent id are rewritten. Settings are written inside map, so they change only when a
 * fallback actually emits.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list

import android.content.Context

import com.evvolin.common_library.util.Sf
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren
import com.evvolin.my_daily_planner.presentation.App
import com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.settings.HomeWidgetListSettings

import io.reactivex.Maybe

object HomeWidgetListLoadParentHelper {

    fun loadParent(context: Context, widgetId: Int): Maybe<ElemWithFullChildren> {
        // A widget with no stored type counts as list mode; only an exact match with
        // HomeWidgetDay's ordinal selects day mode.
        return if (HomeWidgetListSettings.getHomeWidgetListType(context, widgetId, HomeWidgetListTypes.HomeWidgetList.ordinal) == HomeWidgetListTypes.HomeWidgetDay.ordinal)
            loadParentForHomeWidgetDay(context, widgetId)
        else loadParentForHomeWidgetList(context, widgetId)
    }


    private fun loadToday(context: Context): Maybe<ElemWithFullChildren> {
        return (context.applicationContext as App).appComponent.dayWithFullChildrenInteractor
            .getByDate(Sf.today)
            .toMaybe()
            .map { it as ElemWithFullChildren }
    }

    private fun loadParentForHomeWidgetDay(context: Context, widgetId: Int): Maybe<ElemWithFullChildren> {
        val parentId = HomeWidgetListSettings.getWidgetParentId(context, widgetId, -1L)
        return if (parentId == -1L)
            loadToday(context)
        else
            loadParent(context, parentId)
                .switchIfEmpty(loadDefaultParentHomeWidgetDay(context, widgetId))
    }

    private fun loadDefaultParentHomeWidgetDay(context: Context, widgetId: Int): Maybe<ElemWithFullChildren> {
        return loadToday(context)
            .map {
                // Resetting to -1 makes later loads go straight to today instead of retrying the
                // parent that came back empty.
                HomeWidgetListSettings.setWidgetParentId(context, widgetId, -1)
                return@map it
            }
    }


    private fun loadParentForHomeWidgetList(context: Context, widgetId: Int): Maybe<ElemWithFullChildren> {
        return loadParent(context, HomeWidgetListSettings.getWidgetParentId(context, widgetId, -101L))
            .switchIfEmpty(loadDefaultParentHomeWidgetList(context, widgetId))
    }

    private fun loadDefaultParentHomeWidgetList(context: Context, widgetId: Int): Maybe<ElemWithFullChildren> {
        return (context.applicationContext as App).appComponent.folderWithFullChildrenInteractor
            .getById(-101)
            .map {
                // The type is rewritten along with the parent id, so a widget that fell back stays
                // in list mode with folder -101.
                HomeWidgetListSettings.setHomeWidgetListType(context, widgetId, HomeWidgetListTypes.HomeWidgetList.ordinal)
                HomeWidgetListSettings.setWidgetParentId(context, widgetId, -101)
                return@map it as ElemWithFullChildren
            }
    }

    /**
     * This Long overload takes an element id, while the public loadParent takes a widget id.
     */
    private fun loadParent(context: Context, parentId: Long): Maybe<ElemWithFullChildren> {
        return (context.applicationContext as App).appComponent.elemHelper.getElemWithFullChildren(parentId)
    }
}
