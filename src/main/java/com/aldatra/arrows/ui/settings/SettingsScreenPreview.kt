/*
 * Android Studio previews for the settings and language-choice screens, each wrapped in
 * ArrowEscapeTheme so colours and typography match the app. The previews draw rows directly with
 * fixed strings and no-op handlers, so they need no view model. Two sample lambdas hold filled-in
 * argument sets for the full screen contents.
 */
package com.aldatra.arrows.ui.settings

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.Column
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * Fixed sample state for the settings preview; showDemo is true so the demo entry is drawn, and
 * every callback is a no-op.
 */
private val settingsScreenPreviewLambda = @Composable {
    // vibrationEnabled is false while music and sound are true, so both toggle states appear
    // together.
    SettingsScreenContent(
        musicEnabled = true,
        soundEnabled = true,
        vibrationEnabled = false,
        languageName = "English",
        showIronSource = true,
        showLocalConfig = true,
        showDemo = true,
        onBackClick = { },
        onSoundToggleClick = { },
        onMusicToggleClick = { },
        onVibrationToggleClick = { },
        onRateUsClick = { },
        onDemoClick = { },
        onLanguageClick = { },
        onTermsOfUseClick = { },
        onPrivacyPolicyClick = { },
        onIronSourceClick = { },
        onLocalConfigClick = { },
    )
}

/**
 * Two languages with only the first marked selected, so one selected and one unselected row are
 * shown.
 */
private val chooseLanguagePreviewLambda = @Composable {
    ChooseLanguageScreenContent(
        languages = listOf(
            ChooseLanguageItem("en", "English", isSelected = true),
            ChooseLanguageItem("es", "Español", isSelected = false),
        ),
        onBack = { },
        onLanguageSelected = { },
    )
}

/**
 * Rows without an icon argument are mixed with rows that pass one, so both layouts of
 * SettingsListItem appear in one preview.
 */
@Preview
@Composable
private fun SettingsScreenPreview() {
    ArrowEscapeTheme {
        Column {
            // Titles come from string resources, so the preview shows the text of the default
            // locale.
            SettingsListItem(title = stringResource(R.string.settings_language), onClick = { })
            SettingsListItem(
                title = stringResource(R.string.settings_hint),
                icon = R.drawable.ic_lightbulb,
                onClick = { }
            )
            SettingsListItem(
                title = stringResource(R.string.settings_sound),
                icon = R.drawable.ic_sound_volume_100,
                onClick = { }
            )
            SettingsListItem(
                title = stringResource(R.string.settings_haptics),
                icon = R.drawable.ic_haptics,
                onClick = { }
            )
            SettingsListItem(title = stringResource(R.string.settings_privacy_policy), onClick = { })
            SettingsListItem(title = stringResource(R.string.settings_terms_of_service), onClick = { })
            SettingsListItem(title = stringResource(R.string.settings_contact_us), onClick = { })
        }
    }
}

/**
 * Only the first entry is selected. The titles span Latin, Cyrillic and Devanagari scripts, so
 * text rendering for each can be checked at a glance.
 */
@Preview
@Composable
private fun ChooseLanguageScreenPreview() {
    ArrowEscapeTheme {
        Column {
            SettingsLanguageListItem(title = "English", selected = true, onClick = { })
            SettingsLanguageListItem(title = "Русский", selected = false, onClick = { })
            SettingsLanguageListItem(title = "Español", selected = false, onClick = { })
            SettingsLanguageListItem(title = "Français", selected = false, onClick = { })
            SettingsLanguageListItem(title = "अंदर", selected = false, onClick = { })
            SettingsLanguageListItem(title = "Bahasa Indonesia", selected = false, onClick = { })
            SettingsLanguageListItem(title = "Português", selected = false, onClick = { })
        }
    }
}
