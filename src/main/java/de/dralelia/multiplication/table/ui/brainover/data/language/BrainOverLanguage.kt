/*
 * Picks the supported content language that matches the app or system locale, and falls back to
 * ENGLISH. The per-app locale is compared with languageIdApi33 as a full tag. Only when no per-app
 * locale is set is the system default used.
 */
package de.dralelia.multiplication.table.ui.brainover.data.language

import androidx.appcompat.app.AppCompatDelegate
import com.aldatra.utils.language.SettingsManagerImpl
import java.util.Locale

enum class BrainOverLanguage(
    val languageId: String,
    val languageIdApi33: String
) {
    ENGLISH("en", "en"),
    GERMANY("de", "de"),
    RUSSIAN("ru", "ru"),
    ITALY("it", "it"),
    FRANCE("fr", "fr"),
    CHINA("zh", "zh"),
    SPAIN("es", "es"),
    TURKISH("tr", "tr"),
    INDONESIAN("in", "id"),
    VIETNAM("vi", "vi"),
    PORTUGAL("pt", "pt"),
    UKRAINIAN("uk", "uk"),
    THAI("th", "th"),
    ARABIC("ar", "ar"),
    BRAZILIAN("pt-rBR", "pt-BR");

    companion object {
        fun detectFromSystem(): BrainOverLanguage {
            val localeList = AppCompatDelegate.getApplicationLocales()
            // With an empty locale list this is null, and the system default branch runs instead.
            val locale = localeList[0]
            if (locale != null) {
                // The match is exact, so "en-US" matches no entry and falls back to ENGLISH, while
                // "pt-BR" gives BRAZILIAN.
                return entries.find { it.languageIdApi33 == locale.toLanguageTag() }
                    ?: ENGLISH
            } else {
                val languageTag = Locale.getDefault().toLanguageTag()
                // When the library check passes, BRAZILIAN is returned without the language-code
                // lookup.
                if (SettingsManagerImpl.isSystemLanguagePortuguese(languageTag)) {
                    return BRAZILIAN
                } else {
                    val languageCode = Locale.getDefault().language
                    // Only the language code is compared, so "de-AT" gives GERMANY.
                    return entries.find { it.languageId == languageCode } ?: ENGLISH
                }
            }

        }
    }
}
