/*
 * Applies the app's Material 3 theme by choosing a font family for the current language and
 * building the full typography from it. Selected dark scheme color roles are overridden with color
 * resources, and the content is wrapped in MaterialTheme.
 */
package com.aldatra.arrows.ui.theme

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import com.aldatra.arrows.R
import de.dralelia.multiplication.table.ui.settings.language.models.AppLanguage

@Composable
fun ArrowEscapeTheme(content: @Composable () -> Unit) {
    // Arabic, Russian, Ukrainian and Thai get nonLatinFontFamily, and every other language falls
    // to defaultFontFamily. The language is read again each time this function recomposes.
    val fontFamily = when (AppLanguage.getCurrentLanguage()) {
        AppLanguage.ARABIC,
        AppLanguage.RUSSIAN,
        AppLanguage.UKRAINIAN,
        AppLanguage.THAI -> nonLatinFontFamily

        else -> defaultFontFamily
    }
    // Starts from the default Material 3 Typography and replaces only fontFamily in each style.
    val typography = Typography().withFontFamily(fontFamily)

    val primary = colorResource(id = R.color.primary)
    val primaryDark = colorResource(id = R.color.primaryDark)
    val secondary = colorResource(id = R.color.secondary)
    val secondaryLight = colorResource(id = R.color.secondaryLight)
    // This color is reused for onSecondary below.
    val onPrimary = colorResource(id = R.color.colorOnPrimary)

    // Only these roles are overridden; all others keep the Material dark scheme defaults
    val colors: ColorScheme = darkColorScheme(
        primary = primary,
        onPrimary = onPrimary,
        secondary = secondary,
        onSecondary = onPrimary,
        background = primaryDark,
        onBackground = secondaryLight,
        surface = primaryDark,
        onSurface = secondaryLight,
    )

    MaterialTheme(
        colorScheme = colors,
        typography = typography,
        content = content
    )
}
