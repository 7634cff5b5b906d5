package de.dralelia.multiplication.table.ui.settings.language.repo

import android.content.Context
import de.dralelia.multiplication.table.ui.settings.language.models.AppLanguage

/**
 * Keeps the chosen app language under "language" in the app's shared preferences, where the
 * activities' preference listener watches for it.
 */
object LanguageRepository {
    private const val PREFS_NAME = "multiplication_table_prefs"
    private const val LANGUAGE_KEY = "language"

    @JvmStatic
    fun getSavedLanguage(context: Context): String? =
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(LANGUAGE_KEY, null)

    /** The saved language, else the device's. */
    @JvmStatic
    fun getLanguage(context: Context): String =
        getSavedLanguage(context) ?: java.util.Locale.getDefault().language

    @JvmStatic
    fun getLanguageCode(context: Context): String = getLanguage(context)

    @JvmStatic
    fun saveLanguage(context: Context, language: AppLanguage) {
        context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit()
            .putString(LANGUAGE_KEY, language.id)
            .apply()
    }
}
