/*
 * Stores three reminder preferences as booleans through the setBoolean and getBoolean calls of
 * AppSettings, each under its own key constant. Vibration and sound read as true when nothing has
 * been stored yet, and continuous reads as false. All accessors sit on the companion, so callers
 * need only a Context and no instance.
 */
package com.evvolin.my_daily_planner.presentation.notifications

import android.content.Context
import com.evvolin.common_library.settings.AppSettings

class NotificationSettings : AppSettings() {
    
    companion object {
        
        private const val REMINDER_DEFAULT_VIBRATION_STATE = "REMINDER_DEFAULT_VIBRATION_STATE"
        private const val REMINDER_DEFAULT_SOUND_STATE = "REMINDER_DEFAULT_SOUND_STATE"
        /**
         * Values are read back by these exact strings, so changing one leaves earlier saved values
         * behind under the old key.
         */
        private const val REMINDER_CONTINUOUS_STATE = "REMINDER_CONTINUOUS_STATE"
    
        fun setRemiderDefaultVibrationState(context: Context, value: Boolean) =
            setBoolean(context, REMINDER_DEFAULT_VIBRATION_STATE, value)
    
        /**
         * Returns true until a value has been set.
         */
        fun getRemiderDefaultVibrationState(context: Context): Boolean =
            getBoolean(context, REMINDER_DEFAULT_VIBRATION_STATE, true)
    
    
        fun setRemiderDefaultSoundState(context: Context, value: Boolean) =
            setBoolean(context, REMINDER_DEFAULT_SOUND_STATE, value)
    
        fun getRemiderDefaultSoundState(context: Context): Boolean =
            getBoolean(context, REMINDER_DEFAULT_SOUND_STATE, true)
        
        
        fun setRemiderDefaultContinuousState(context: Context, value: Boolean) =
            setBoolean(context, REMINDER_CONTINUOUS_STATE, value)
    
        /**
         * Returns false until a value has been set, unlike the other two reminder settings.
         */
        fun getRemiderDefaultContinuousState(context: Context): Boolean =
            getBoolean(context, REMINDER_CONTINUOUS_STATE, false)
    }
    
}
