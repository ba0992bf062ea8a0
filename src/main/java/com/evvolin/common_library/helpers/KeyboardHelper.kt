package com.evvolin.common_library.helpers

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

object KeyboardHelper {
    fun hideKeyboard(activity: Activity) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        if (activity.currentFocus != null) {
            val view = activity.currentFocus
            // A window token is required, so nothing happens when no view in the activity has
            // focus.
            imm.hideSoftInputFromWindow(view!!.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    fun showKeyboard(activity: Activity, view: View) {
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val currentFocus = activity.currentFocus
        //If no view currently has focus, bail out
        if (currentFocus != null) {
            // Focus only gates the call; the keyboard is requested for view even when another view
            // holds focus.
            imm.showSoftInput(view, 0)
        }
    }
}
