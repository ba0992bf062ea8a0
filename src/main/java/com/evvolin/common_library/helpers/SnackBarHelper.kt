/*
 * Shows a short Snackbar anchored to the activity's content root, from either a message string or
 * a string resource id.
 */
package com.evvolin.common_library.helpers

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

object SnackBarHelper {

    fun showSnackBar(
        activity: Activity,
        message: String
    ) {
        Snackbar.make(
            activity.findViewById(android.R.id.content),
            message,
            Snackbar.LENGTH_SHORT
        ).show()
    }

    fun showSnackBar(
        activity: Activity,
        strResId: Int
    ) {
        // Resolves the id to text through the activity and delegates to the string overload.
        showSnackBar(
            activity,
            activity.getString(strResId)
        )
    }
}
