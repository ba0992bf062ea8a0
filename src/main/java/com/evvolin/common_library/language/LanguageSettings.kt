/*
 * Persists the app language code under the single APP_LANG key through AppSettings' string getter
 * and setter, with the caller choosing the default.
 */
package com.evvolin.common_library.language

import android.content.Context
import com.evvolin.common_library.settings.AppSettings

class LanguageSettings : AppSettings() {

    companion object {

        private const val APP_LANG = "APP_LANG"


        fun getAppLang(context: Context, defaultLang: String): String {

            return AppSettings.getString(context, APP_LANG, defaultLang)
        }

        fun setAppLang(context: Context, lang: String) {
            AppSettings.setString(context, APP_LANG, lang)
        }

    }




}
