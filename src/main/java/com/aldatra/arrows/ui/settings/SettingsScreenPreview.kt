package com.aldatra.arrows.ui.settings

import androidx.compose.runtime.Composable

/**
 * Fixed sample state for the settings preview; showDebug is true so the debug entry is drawn, and
 * every callback is a no-op.
 */
private val settingsScreenPreviewLambda = @Composable {
    SettingsScreenContent(
        lightsOffSwitchChecked = true,
        soundSwitchChecked = true,
        pushMessagesChecked = false,
        currentLanguage = "English",
        hasSoundSwitch = true,
        hasPushSwitch = true,
        showDebug = true,
        onBackClick = { },
        onSoundSwitchClick = { },
        onLightsOffSwitchClick = { },
        onPushMessagesClick = { },
        onReviewClick = { },
        onShareClick = { },
        onLanguageClick = { },
        onTermsClick = { },
        onPrivacyClick = { },
        onLevelPlayClick = { },
        onOpenDebugSettingsClick = { },
    )
}

/**
 * Exactly one item is selected, so the preview shows both the selected and unselected row styles.
 */
private val chooseLanguagePreviewLambda = @Composable {
    ChooseLanguageScreenContent(
        list = listOf(
            ChooseLanguageItem("en", "English", selected = true),
            ChooseLanguageItem("es", "Español", selected = false),
        ),
        onBackClick = { },
        onItemClick = { },
    )
}
