package de.dralelia.multiplication.table.ui.settings.language.models

import androidx.annotation.StringRes
import de.dralelia.multiplication.table.R
import java.util.Locale

enum class AppLanguage(val id: String, @StringRes val titleRes: Int) {
    ENGLISH("en", R.string.language_english),
    GERMAN("de", R.string.language_german),
    SPANISH("es", R.string.language_spanish),
    PORTUGUESE_BRAZIL("pt-BR", R.string.language_portuguese_brazil),
    ARABIC("ar", R.string.language_arabic),
    RUSSIAN("ru", R.string.language_russian),
    UKRAINIAN("uk", R.string.language_ukrainian),
    THAI("th", R.string.language_thai);

    /** The language part of the tag ("pt" for pt-BR), as a Locale's language reads it. */
    val languageId: String get() = id.substringBefore('-')

    /** The full tag, as API 33's per-app locales take it. */
    val languageIdApi33: String get() = id

    val code: String get() = id

    @get:StringRes
    val nameResId: Int get() = titleRes

    companion object {
        fun fromId(id: String?): AppLanguage? = entries.find { it.id == id }

        fun availableLanguages(): List<AppLanguage> = entries.toList()

        /** The language the app shows now, English when the device language is not offered. */
        fun getCurrentLanguage(): AppLanguage {
            val locale = Locale.getDefault()
            return fromId(locale.toLanguageTag()) ?: entries.find { it.languageId == locale.language } ?: ENGLISH
        }
    }
}
