/*
 * Base for the widget list row builders. It holds the context and widget id they share, and wires
 * a row's click so that it carries the clicked element's id.
 */
package com.evvolin.my_daily_planner.presentation.view.home_widget.home_widget_list.list.items

import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import com.evvolin.my_daily_planner.R
import com.evvolin.my_daily_planner.domain.entities.with_full_children.ElemWithFullChildren

import java.io.Serializable

abstract class HomeWidgetListElemItem(
    val context: Context,
    val widgetId: Int
) {

    protected fun linearLayoutDataSetOnClickListener(remoteViews: RemoteViews, elem: ElemWithFullChildren) {
        val intent = Intent().apply {
            putExtra("ITEM_ACTION_TYPE", "CLICK_ITEM_ACTION")
            putExtra("ELEM_ID_EXTRA", elem.id as Serializable?)
        }
        // When linearLayoutData is tapped, the framework merges these fill-in extras into the
        // list's pending intent template.
        remoteViews.setOnClickFillInIntent(R.id.linearLayoutData, intent)
    }

}
