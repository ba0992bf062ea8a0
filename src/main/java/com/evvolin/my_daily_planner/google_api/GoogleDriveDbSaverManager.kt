/*
 * A singleton whose dbIsSavedOnGoogleDrive passes a call to the shared onDbSaveManager LiveEvent
 * that observers subscribe to.
 */
package com.evvolin.my_daily_planner.google_api

import com.evvolin.common_library.live_event.LiveEvent

object GoogleDriveDbSaverManager {

    val onDbSaveManager: LiveEvent<Unit> = LiveEvent()

    fun dbIsSavedOnGoogleDrive() {
        onDbSaveManager.call()
    }

    private fun observeToDbChanges() {

    }
}
