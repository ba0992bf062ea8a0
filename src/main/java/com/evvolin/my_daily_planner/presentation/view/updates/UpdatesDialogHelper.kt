/*
 * Shows at most one update notice per call, checking 1_2_0 before 1_1_0. Each flag is set to true
 * before its dialog is shown, so that notice is not offered again. A user who qualifies for both
 * sees the 1_2_0 notice now and the 1_1_0 notice on a later call.
 */
package com.evvolin.my_daily_planner.presentation.view.updates

import android.content.Context

object UpdatesDialogHelper {

    fun startAboutUpdateDialogIfNeed(context: Context) {
        if (UpdatesSettings.isNeedNotifyAbout1_2_0(context)) {
            UpdatesSettings.setNotifyAbout_1_2_0_State(context, true)
            AboutUpdate_1_2_0_Dialog(context).show()
        } else if (UpdatesSettings.isNeedNotifyAbout1_1_0(context)) {
            UpdatesSettings.setNotifyAbout_1_1_0_State(context, true)
            AboutUpdate_1_1_0_Dialog(context).show()
        }
    }
}
