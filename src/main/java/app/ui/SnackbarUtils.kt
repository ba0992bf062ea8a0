/*
 * Shows a message as a short snackbar attached to the activity's android.R.id.content view.
 */
package app.ui

import android.app.Activity
import com.google.android.material.snackbar.Snackbar

object SnackbarUtils {
    fun showSnackbar(activity: Activity, message: String) {
        val snackbar = Snackbar.make(activity.findViewById(android.R.id.content), message, Snackbar.LENGTH_SHORT)
        snackbar.show()
    }
}
