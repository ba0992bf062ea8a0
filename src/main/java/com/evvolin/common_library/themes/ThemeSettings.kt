/*
 * Persists the chosen theme code and the auto-dark switch under two public keys in default shared
 * preferences, through AppSettings. Auto-dark reads true until false is stored, while the caller
 * supplies the default theme code.
 */
package com.evvolin.common_library.themes

import android.content.Context

import com.evvolin.common_library.settings.AppSettings

class ThemeSettings : AppSettings() {
    companion object {
        const val APP_THEME = "APP_THEME"
        const val AUTO_DARK_THEME_STATE = "AUTO_DARK_THEME_STATE"

        fun getAppTheme(context: Context, defaultThemeCode: Int): Int {
            return AppSettings.getInt(context, APP_THEME, defaultThemeCode)
        }

        fun getAutoDarkThemeState(context: Context): Boolean {
            // The default of true means auto-dark is active on a fresh install.
            return AppSettings.getBoolean(context, AUTO_DARK_THEME_STATE, true)
        }

        fun saveAppTheme(context: Context, themeCode: Int) {
            AppSettings.setInt(context, APP_THEME, themeCode)
        }

        fun setAutoDarkThemeState(context: Context, state: Boolean) {
            AppSettings.setBoolean(context, AUTO_DARK_THEME_STATE, state)
        }
    }
}
