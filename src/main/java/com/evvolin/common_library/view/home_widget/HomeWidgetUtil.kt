/*
 * Wraps RemoteViews.setInt calls that name a view method as a string, so widget code can set image
 * tint and alpha, text color, max lines, strike-through and background color without touching the
 * views. The named method runs on the view only when the RemoteViews are applied.
 */
package com.evvolin.common_library.view.home_widget

import android.graphics.Paint
import android.widget.RemoteViews

object HomeWidgetUtil {
    fun imageViewSetColorFilter(remoteViews: RemoteViews, resId: Int, color: Int) {
        remoteViews.setInt(resId, "setColorFilter", color)
    }

    fun imageViewSetDrawableAlpha(remoteViews: RemoteViews, resId: Int, alpha: Int) {
        remoteViews.setInt(resId, "setImageAlpha", alpha)
    }

    fun textViewSetMaxLines(remoteViews: RemoteViews, resId: Int, maxLines: Int) {
        remoteViews.setInt(resId, "setMaxLines", maxLines)
    }

    fun textViewSetStrikeText(remoteViews: RemoteViews, resId: Int, isStrike: Boolean) {
        if (isStrike) {
            // These flags replace the whole paint flag set, so anti-aliasing is passed in both
            // branches, and turning strike off clears it.
            remoteViews.setInt(resId, "setPaintFlags", Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG)
        } else {
            remoteViews.setInt(resId, "setPaintFlags", Paint.ANTI_ALIAS_FLAG)
        }
    }

    fun textViewSetTextColor(remoteViews: RemoteViews, resId: Int, color: Int) {
        remoteViews.setInt(resId, "setTextColor", color)
    }

    fun viewSetBackgroundColor(remoteViews: RemoteViews, resId: Int, color: Int) {
        remoteViews.setInt(resId, "setBackgroundColor", color)
    }

    const val HOME_WIDGET_ID_EXTRA: String = "HOME_WIDGET_ID_EXTRA"
}
