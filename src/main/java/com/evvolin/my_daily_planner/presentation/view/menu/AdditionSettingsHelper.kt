/*
 * Reads and writes the auto-move default flag under one key through getBoolean and setBoolean,
 * passing false as the fallback when reading.
 */
package com.evvolin.my_daily_planner.presentation.view.menu

import android.content.Context
import com.evvolin.common_library.settings.AppSettings

class AdditionSettingsHelper : AppSettings() {
    companion object {
        const val AUTO_MOVE_DEFAULT = "AUTO_MOVE_DEFAULT"

        fun getAutoMoveDefaultState(context: Context) =
            getBoolean(context, AUTO_MOVE_DEFAULT, false)

        fun setAutoMoveDefaultState(context: Context, value: Boolean) =
            setBoolean(context, AUTO_MOVE_DEFAULT, value)
    }
}
