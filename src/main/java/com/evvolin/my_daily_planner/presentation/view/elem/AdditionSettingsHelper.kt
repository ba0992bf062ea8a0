/*
 * Reads and writes the auto-move default flag through the AppSettings getBoolean and setBoolean
 * helpers under AUTO_MOVE_DEFAULT, with false as the fallback on reads.
 */
package com.evvolin.my_daily_planner.presentation.view.elem

import android.content.Context
import com.evvolin.common_library.settings.AppSettings

class AdditionSettingsHelper : AppSettings() {
	
	companion object {
		
		const val AUTO_MOVE_DEFAULT = ""
		
		fun getAutoMoveDefaultState(context: Context): Boolean {
			return getBoolean(context, AUTO_MOVE_DEFAULT, false)
		}
		
		fun setAutoMoveDefaultState(context: Context, value: Boolean) {
			setBoolean(context, AUTO_MOVE_DEFAULT, value)
		}
		
	}
	
}
