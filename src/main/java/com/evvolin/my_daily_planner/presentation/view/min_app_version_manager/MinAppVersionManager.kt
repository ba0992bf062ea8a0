/*
 * Keeps a minimum version code in AppSettings and compares it with the running app's version code.
 * When the app is older, it shows a non-cancelable AppVersionIsOutOfDateDialog and returns true.
 */
package com.evvolin.my_daily_planner.presentation.view.min_app_version_manager

import android.content.Context
import com.evvolin.common_library.settings.AppSettings
import com.evvolin.my_daily_planner.presentation.AppHelper

object MinAppVersionManager : AppSettings() {

    var MIN_APP_VERSION_CODE = "MIN_APP_VERSION_CODE"


    fun getMinAppVersionCode(context: Context): Int {
        // Returns 0 when nothing was stored, so any version code of zero or more passes the check.
        return getInt(context, MIN_APP_VERSION_CODE, 0)
    }

    fun setMinAppVersionCode(context: Context?, value: Int) {
        // A null context throws here.
        setInt(context!!, MIN_APP_VERSION_CODE, value)
    }


    fun checkMinAppVersion(context: Context): Boolean {
        val minAppVersion = getMinAppVersionCode(context)
        val currentAppVersion = AppHelper.getAppVersionCode(context)

        // For example, a stored 12 against a current 10 shows the dialog and returns true.
        if (currentAppVersion<minAppVersion) {
            AppVersionIsOutOfDateDialog(context).apply {
                // The dialog cannot be dismissed with back or an outside tap, so only its button
                // closes it.
                setCancelable(false)
                show()
            }
            return true
        }

        return false
    }


}
