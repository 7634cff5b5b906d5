package com.aldatra.utils.language

import android.content.Context
import java.util.Locale

/** Applies the app language chosen in the settings to a context. */
object SettingsManagerImpl {

    private const val PORTUGUESE_BRAZIL = "pt-BR"

    /** True for the Brazilian Portuguese language id ("pt-BR", also written "pt_BR"). */
    @JvmStatic
    fun isPortugueseBrazil(languageId: String?): Boolean =
        languageId != null && languageId.replace('_', '-').equals(PORTUGUESE_BRAZIL, ignoreCase = true)

    /** True when the system language tag is Portuguese as spoken in Brazil. */
    @JvmStatic
    fun isSystemLanguagePortuguese(languageTag: String): Boolean = isPortugueseBrazil(languageTag)

    /** A context whose resources use [languageId]; the context itself when none is given. */
    @JvmStatic
    fun applyLanguage(context: Context, languageId: String?): Context {
        if (languageId.isNullOrEmpty()) return context
        val locale = if (isPortugueseBrazil(languageId)) {
            Locale.Builder().setLanguage("pt").setRegion("BR").build()
        } else {
            Locale.forLanguageTag(languageId)
        }
        return ContextUtils.setLocale(context, locale)
    }
}
