/*
 * Maps integer theme codes to style resources, display names and colors, and decides which code is
 * in effect. The effective code comes from getAppThemeCode: it is dark when the device is in night
 * mode and auto-dark is on, and otherwise it is the code saved through ThemeSettings. The mapping
 * functions take a code explicitly, so callers usually pass getAppThemeCode's result; unknown
 * codes fall back to the standard entries. Saving a theme and setting the auto-dark switch are
 * passed straight to ThemeSettings.
 */
package com.evvolin.common_library.themes

import android.content.Context
import android.content.res.Configuration

import androidx.core.content.ContextCompat

import com.evvolin.common_library.R

class ThemeManager {
    companion object {
        /**
         * These codes are stored as plain Ints in preferences, so renumbering them would remap
         * themes that were already saved.
         */
        const val STANDARD_THEME = 0
        const val GREEN_THEME = 1
        const val DARK_THEME = 2
        const val GRAPHITE_THEME = 3
        const val PURPURE_THEME = 4
        const val ORANGE_THEME = 5
        const val PINK_THEME = 6

        /**
         * Any code outside 1 to 6, including 0 and negatives, yields StandardTheme.
         */
        private fun appThemeCodeToStyleRes(themeCode: Int): Int {
            return when (themeCode) {
                GREEN_THEME -> R.style.GreenTheme
                DARK_THEME -> R.style.DarkTheme
                GRAPHITE_THEME -> R.style.GraphiteTheme
                PURPURE_THEME -> R.style.PurpureTheme
                ORANGE_THEME -> R.style.OrangeTheme
                PINK_THEME -> R.style.PinkTheme
                else -> R.style.StandardTheme
            }
        }

        fun deviceNightModeState(context: Context): Boolean {
            val resources = context.resources
            // uiMode packs several flags, and masking keeps only the night bits. NIGHT_YES gives
            // true, while NIGHT_NO and NIGHT_UNDEFINED give false.
            val currentNightMode = resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK

            return currentNightMode == Configuration.UI_MODE_NIGHT_YES
        }

        fun getAppThemeCode(context: Context): Int {
            // Night mode wins over the saved choice. With night mode on and auto-dark enabled
            // (true by default), a saved GREEN_THEME still reports DARK_THEME. If either is off,
            // the saved code is returned.
            return if (deviceNightModeState(context) && getAutoDarkThemeState(context)) {
                DARK_THEME
            } else {
                // 0 equals STANDARD_THEME, so a device with nothing saved gets the standard theme.
                ThemeSettings.getAppTheme(context, 0)
            }
        }

        fun getAppThemeName(context: Context): String {
            return getAppThemeName(context, getAppThemeCode(context))
        }

        /**
         * Unknown codes get the standard theme's name, matching the fallback in
         * appThemeCodeToStyleRes.
         */
        fun getAppThemeName(context: Context, themeCode: Int): String {
            return when (themeCode) {
                GREEN_THEME -> context.getString(R.string.green_theme)
                DARK_THEME -> context.getString(R.string.dark_theme)
                GRAPHITE_THEME -> context.getString(R.string.graphite_theme)
                PURPURE_THEME -> context.getString(R.string.purpure_theme)
                ORANGE_THEME -> context.getString(R.string.orange_theme)
                PINK_THEME -> context.getString(R.string.pink_theme)
                else -> context.getString(R.string.standard_theme)
            }
        }

        fun getAppThemeStyleRes(context: Context): Int {
            return appThemeCodeToStyleRes(getAppThemeCode(context))
        }

        fun getAutoDarkThemeState(context: Context): Boolean {
            return ThemeSettings.getAutoDarkThemeState(context)
        }

        /**
         * Only DARK_THEME has its own background; all other codes share backgroundPrimary.
         */
        fun getBackgroundPrimary(context: Context, themeCode: Int): Int {
            return when (themeCode) {
                DARK_THEME -> ContextCompat.getColor(context, R.color.darkThemeBackgroundPrimary)
                else -> ContextCompat.getColor(context, R.color.backgroundPrimary)
            }
        }

        fun getColorPrimary(context: Context, themeCode: Int): Int {
            return when (themeCode) {
                GREEN_THEME -> ContextCompat.getColor(context, R.color.greenThemeColorPrimary)
                DARK_THEME -> ContextCompat.getColor(context, R.color.darkThemeColorPrimary)
                GRAPHITE_THEME -> ContextCompat.getColor(context, R.color.graphiteThemeColorPrimary)
                PURPURE_THEME -> ContextCompat.getColor(context, R.color.purpureThemeColorPrimary)
                ORANGE_THEME -> ContextCompat.getColor(context, R.color.orangeThemeColorPrimary)
                PINK_THEME -> ContextCompat.getColor(context, R.color.pinkThemeColorPrimary)
                else -> ContextCompat.getColor(context, R.color.colorPrimary)
            }
        }

        fun getColorPrimaryDark(context: Context, themeCode: Int): Int {
            return when (themeCode) {
                GREEN_THEME -> ContextCompat.getColor(context, R.color.greenThemeColorPrimaryDark)
                DARK_THEME -> ContextCompat.getColor(context, R.color.darkThemeColorPrimaryDark)
                GRAPHITE_THEME -> ContextCompat.getColor(context, R.color.graphiteThemeColorPrimaryDark)
                PURPURE_THEME -> ContextCompat.getColor(context, R.color.purpureThemeColorPrimaryDark)
                ORANGE_THEME -> ContextCompat.getColor(context, R.color.orangeThemeColorPrimaryDark)
                PINK_THEME -> ContextCompat.getColor(context, R.color.pinkThemeColorPrimaryDark)
                else -> ContextCompat.getColor(context, R.color.colorPrimaryDark)
            }
        }

        /**
         * Icons in the dark theme use its accent color. Every other code reuses getColorPrimary,
         * so changing that function also changes icon colors.
         */
        fun getIconColor(context: Context, themeCode: Int): Int {
            return when (themeCode) {
                DARK_THEME -> ContextCompat.getColor(context, R.color.darkThemeColorAccent)
                else -> getColorPrimary(context, themeCode)
            }
        }

        fun getPrimaryTextColor(context: Context, themeCode: Int): Int {
            return when (themeCode) {
                DARK_THEME -> ContextCompat.getColor(context, R.color.darkThemeTextColorPrimary)
                else -> ContextCompat.getColor(context, R.color.textColorPrimary)
            }
        }

        fun getSecondaryTextColor(context: Context, themeCode: Int): Int {
            return when (themeCode) {
                DARK_THEME -> ContextCompat.getColor(context, R.color.darkThemeTextColorSecondary)
                else -> ContextCompat.getColor(context, R.color.textColorSecondary)
            }
        }

        /**
         * The toolbar color is always the theme's primary color.
         */
        fun getToolbarBackground(context: Context, themeCode: Int): Int {
            return getColorPrimary(context, themeCode)
        }

        /**
         * This compares against the effective code, so with auto-dark active isAppTheme(context,
         * DARK_THEME) is true even when another theme was saved.
         */
        fun isAppTheme(context: Context, themeCode: Int): Boolean {
            return themeCode == getAppThemeCode(context)
        }

        fun saveAppTheme(context: Context, themeCode: Int) {
            // Saving does not override auto-dark: while night mode and auto-dark are both on,
            // getAppThemeCode keeps returning DARK_THEME.
            ThemeSettings.saveAppTheme(context, themeCode)
        }

        fun setAutoDarkThemeState(context: Context, state: Boolean) {
            ThemeSettings.setAutoDarkThemeState(context, state)
        }
    }
}
