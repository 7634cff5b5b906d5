package com.aldatra.utils.language

import android.content.Context
import android.content.res.Configuration
import android.os.LocaleList
import java.util.Locale

object ContextUtils {

    /** Makes [locale] the default and returns a context whose resources use it. */
    @JvmStatic
    fun setLocale(context: Context, locale: Locale): Context {
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocales(LocaleList(locale))
        return context.createConfigurationContext(configuration)
    }
}
