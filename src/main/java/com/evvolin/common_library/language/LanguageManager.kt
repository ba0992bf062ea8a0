/*
 * Maps the app's language codes to translated display names and back, reads and stores the chosen
 * code through LanguageSettings, and applies it as a Locale. getCurrentLang is the single source:
 * getCurrentLangName, getCurrentLocale and initCurrentLang all derive from it, with the
 * defaultLang string resource passed as the default. setCurrentLang must save before it
 * re-initialises, because initCurrentLang reads the saved code.
 */
package com.evvolin.common_library.language

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import com.evvolin.common_library.R
import java.util.LinkedList
import java.util.Locale

/**
 * langCodes (en, de, pt_BR, uk, ru) are the app specific language codes
 * stored in settings; lang names are their translated display names.
 */
object LanguageManager {


    private const val EN = "en"
    private const val UK = "uk"
    private const val RU = "ru"
    private const val DE = "de"
    private const val PT_BR = "pt_BR"


    fun getAllLangList(context: Context): List<String> {
        // Display names come back in the fixed order en, de, pt_BR, uk, ru, each translated for
        // the context's locale.
        return LinkedList<String>().apply {
            add(getLangName(context, EN))
            add(getLangName(context, DE))
            add(getLangName(context, PT_BR))
            add(getLangName(context, UK))
            add(getLangName(context, RU))

        }

    }

    fun getCurrentLang(context: Context): String {
        return LanguageSettings.getAppLang(context, context.getString(R.string.defaultLang))
    }

    fun getCurrentLangName(context: Context): String {
        return getLangName(context, getCurrentLang(context))
    }

    fun getCurrentLocale(context: Context): Locale {
        val lang = getCurrentLang(context)
        // pt_BR is split into language and country because Locale("pt_BR") would make a single
        // language tag "pt_br" instead of Portuguese for Brazil.
        return if (lang == PT_BR) Locale("pt", "BR") else Locale(lang)
    }



    fun getLangCode(context: Context, langName: String): String {
        // Names are matched against the context's current translations, so only names produced
        // under the same locale map back; any unmatched name yields EN.
        return when (langName) {
            context.getString(R.string.ruLang) -> RU
            context.getString(R.string.deLang) -> DE
            context.getString(R.string.ukLang) -> UK
            context.getString(R.string.ptBrLang) -> PT_BR
            else -> EN
        }

    }

    fun getLangName(context: Context, langCode: String): String {
        // Any unknown code falls back to the English name.
        return when (langCode) {
            RU -> context.getString(R.string.ruLang)
            DE -> context.getString(R.string.deLang)
            UK -> context.getString(R.string.ukLang)
            PT_BR -> context.getString(R.string.ptBrLang)
            else -> context.getString(R.string.enLang)
        }

    }

    fun initCurrentLang(baseContext: Context): Context {
        val lang = getCurrentLang(baseContext)

        val locale = if (lang == PT_BR) {
            Locale("pt", "BR")
        } else {
            Locale(lang)
        }

        // Changes the process-wide default locale and returns a new context built from a copied
        // configuration; baseContext's own resources are left unchanged.
        Locale.setDefault(locale)
        val resources: Resources = baseContext.resources
        val configuration: Configuration = resources.configuration
        val newConfig = Configuration(configuration)
        newConfig.setLocale(locale)
        return baseContext.createConfigurationContext(newConfig)

    }

    fun setCurrentLang(context: Context, newLang: String) {
        LanguageSettings.setAppLang(context, newLang)
        // Called for its Locale.setDefault side effect; the returned context is discarded.
        initCurrentLang(context.applicationContext)
        // The application's resources, which the view models read, take the new language (now the
        // default locale) at once; the activities take it when they restart.
        val appResources = context.applicationContext.resources
        val appConfig = Configuration(appResources.configuration)
        appConfig.setLocale(Locale.getDefault())
        appResources.updateConfiguration(appConfig, appResources.displayMetrics)

    }

    fun setCurrentLangName(context: Context, newLangName: String) {
        val newLangCode = getLangCode(context, newLangName)

        setCurrentLang(context, newLangCode)
    }

}
