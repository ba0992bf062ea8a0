/*
 * Sets a circular progress bar's value, image tint, label and label color inside widget
 * RemoteViews under this library's fixed view ids; each call only records an action that runs when
 * the RemoteViews are applied.
 */
package com.evvolin.common_library.view.home_widget

import android.widget.RemoteViews

import com.evvolin.common_library.R

object HomeWidgetCircularProgressBar {
    fun setProgress(remoteViews: RemoteViews, progress: Int) {
        // Zero is raised to 1 and the value is inverted against a max of 100, so 0 sets the bar to
        // 99 and 30 sets it to 70.
        val p = if (progress == 0) 1 else progress
        remoteViews.setProgressBar(R.id.circularProgressBarView, 100, 100 - p, false)
    }

    fun setProgressColor(remoteViews: RemoteViews, color: Int) {
        HomeWidgetUtil.imageViewSetColorFilter(remoteViews, R.id.imageViewCircularProgressBar, color)
    }

    fun setProgressText(remoteViews: RemoteViews, text: String) {
        remoteViews.setTextViewText(R.id.circularProgressBarTextView, text)
    }

    fun setProgressTextColor(remoteViews: RemoteViews, color: Int) {
        HomeWidgetUtil.textViewSetTextColor(remoteViews, R.id.circularProgressBarTextView, color)
    }
}
