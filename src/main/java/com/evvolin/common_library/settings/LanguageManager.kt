package com.evvolin.common_library.settings

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.evvolin.common_library.R
import java.util.LinkedList
import java.util.Locale

/**
 * Language settings
 */
object LanguageManager {
    private const val EN = "en"
    private const val RU = "ru"

    /**
     * Init the current language
     * @param baseContext base context from attachBaseContext()
     * @return context configured with the current language
     */
    fun initCurrentLang(baseContext: Context): Context {
        val curLang = getCurrentLang(baseContext)
        val locale = Locale(curLang)
        Locale.setDefault(locale)
        val res: Resources = baseContext.resources
        // The settings are copied so the shared resources' configuration is not changed. Only the
        // returned context carries the new locale.
        val config = Configuration(res.configuration)
        config.setLocale(locale)
        return baseContext.createConfigurationContext(config)
    }

    /**
     * Get current saved lang code
     * @param context for access to the settings
     * @return current lang
     */
    fun getCurrentLang(context: Context): String {
        val defaultLang = context.getString(R.string.defaultLang)
        val curLang = LanguageSettings.getAppLang(context, defaultLang)
        return curLang
    }

    /**
     * Set and save current app language
     * @param newLang language code
     */
    fun setCurrentLang(context: Context, newLang: String) {
        LanguageSettings.setAppLang(context, newLang)
        // The returned context is not kept here. Only the saved code and Locale.setDefault take
        // effect at once.
        initCurrentLang(context.applicationContext)
    }

    /**
     * Set and save language by name
     * @param context for access to the settings
     * @param newLangName language name
     */
    fun setCurrentLangName(context: Context, newLangName: String) {
        val langCode = getLangCode(context, newLangName)
        setCurrentLang(context, langCode)
    }

    /**
     * Get current language name
     * @param context for access to the settings
     * @return name of the saved language
     */
    fun getCurrentLangName(context: Context): String {
        val curLang = getCurrentLang(context)
        return getLangName(context, curLang)
    }

    /**
     * Get language name by language code
     * @param langCode language code
     * @return language name, English for unknown codes
     */
    fun getLangName(context: Context, langCode: String): String {
        // Any code other than "ru", such as a device default, gets the English name. getLangCode
        // then turns that name back into "en".
        return when (langCode) {
            RU -> context.getString(R.string.ruLang)
            else -> context.getString(R.string.enLang)
        }
    }

    /**
     * Get language code by language name
     * @param langName name of language
     */
    fun getLangCode(context: Context, langName: String): String {
        // Names are compared with the Russian name string resource. Any other name, including an
        // unknown one, maps to "en".
        return if (langName == context.getString(R.string.ruLang)) RU else EN
    }

    /**
     * Get list of supported language names
     * @param context required for string resources
     * @return list of names for "en" and "ru"
     */
    fun getAllLangList(context: Context): List<String> {
        // Always two entries, English first, then Russian.
        val list = LinkedList<String>()
        list.add(getLangName(context, EN))
        list.add(getLangName(context, RU))
        return list
    }
}
