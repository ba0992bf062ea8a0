package com.evvolin.common_library.settings

import android.content.Context

/**
 * Save language Settings
 */
class LanguageSettings: AppSettings() {

    companion object {
        private const val APP_LANG = "APP_LANG" // Save app language (ru, en)

        /**
         * Get save app language
         * @param context for access to the settings
         * @param defaultLang default language if saved language isn't exists
         */
        fun getAppLang(context: Context, defaultLang: String): String {
            // The saved value is returned as-is without checking. defaultLang is used only when
            // nothing has been saved.
            return getString(context, APP_LANG, defaultLang)
        }

        /**
         * Save current app language
         * @param context for access to the settings
         */
        fun setAppLang(context: Context, lang: String) {
            // Each call overwrites the one stored value.
            setString(context, APP_LANG, lang)
        }
    }
}
