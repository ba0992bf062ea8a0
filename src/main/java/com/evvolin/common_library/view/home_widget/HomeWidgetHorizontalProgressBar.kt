/*
 * Offers the same setters for a horizontal progress bar. Each has an overload taking a view id,
 * and the short forms pass this library's default ids, so one layout can drive several bars.
 */
package com.evvolin.common_library.view.home_widget

import android.widget.RemoteViews

import com.evvolin.common_library.R

object HomeWidgetHorizontalProgressBar {
    fun setProgress(remoteViews: RemoteViews, progress: Int) {
        setProgress(remoteViews, R.id.horizontalProgressBarView, progress)
    }

    fun setProgress(remoteViews: RemoteViews, progressBarId: Int, progress: Int) {
        // The value is stored inverted against a max of 100, so progress 25 sets the bar to 75.
        // Unlike the circular bar, zero is passed through and sets it to 100.
        remoteViews.setProgressBar(progressBarId, 100, 100 - progress, false)
    }

    fun setProgressColor(remoteViews: RemoteViews, color: Int) {
        setProgressColor(remoteViews, R.id.imageViewHorizontalProgressBar, color)
    }

    fun setProgressColor(remoteViews: RemoteViews, progressBarId: Int, color: Int) {
        HomeWidgetUtil.imageViewSetColorFilter(remoteViews, progressBarId, color)
    }

    fun setProgressText(remoteViews: RemoteViews, text: String) {
        setProgressText(remoteViews, R.id.horizontalProgressBarTextView, text)
    }

    fun setProgressText(remoteViews: RemoteViews, progressBarId: Int, text: String) {
        remoteViews.setTextViewText(progressBarId, text)
    }
}
