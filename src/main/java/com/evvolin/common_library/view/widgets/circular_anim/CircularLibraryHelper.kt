package com.evvolin.common_library.view.widgets.circular_anim

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.app.ActivityOptionsCompat

/**
 * Starts an activity that opens as a reveal growing from the given view (a plain start without one).
 */
object CircularLibraryHelper {
    private fun revealFrom(view: View?): Bundle? =
        view?.let { ActivityOptionsCompat.makeClipRevealAnimation(it, 0, 0, it.width, it.height).toBundle() }

    fun startActivity(activity: Activity, view: View?, intent: Intent) {
        activity.startActivity(intent, revealFrom(view))
    }

    fun startActivityForResultWithCircular(activity: Activity, view: View?, intent: Intent, requestCode: Int) {
        activity.startActivityForResult(intent, requestCode, revealFrom(view))
    }
}
