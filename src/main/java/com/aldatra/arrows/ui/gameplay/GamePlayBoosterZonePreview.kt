/*
 * Shows two design-time previews of the booster zone inside the app theme, with no-op callbacks
 * and 72dp banner and spacer heights.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

@Preview
@Composable
private fun GamePlayBoosterZonePreview() {
    ArrowEscapeTheme {
        // Leaves overlayState, isEnabled and showBanner at their defaults, so this preview shows
        // the default button states and includes the banner container.
        GamePlayBoosterZone(
            hammerCount = 2,
            skipLevelCount = 1,
            infinityLivesCount = 0,
            onHammerClick = {},
            onSkipLevelClick = {},
            onInfinityLivesClick = {},
            boosterZoneHeight = 72.dp,
            onBannerAdContainerSet = { _ -> },
            bannerSpacerHeight = 72.dp
        )
    }
}

@Preview
@Composable
private fun GamePlayBoosterZoneLockedPreview() {
    ArrowEscapeTheme {
        // Builds an overlayState from the availability and cooldown strings only. The unlocked and
        // enabled fields that the buttons actually read keep whatever defaults
        // GamePlayBoostersUiState declares.
        GamePlayBoosterZone(
            hammerCount = 1,
            skipLevelCount = 0,
            infinityLivesCount = 0,
            onHammerClick = {},
            onSkipLevelClick = {},
            onInfinityLivesClick = {},
            boosterZoneHeight = 72.dp,
            onBannerAdContainerSet = { _ -> },
            bannerSpacerHeight = 72.dp,
            overlayState = GamePlayBoostersUiState(
                hammerAvailable = "1",
                hammerCooldown = "00:12",
                skipAvailable = "0",
                skipCooldown = "_ _ : _ _",
                infinityAvailable = "0",
                infinityCooldown = "_ _ : _ _"
            )
        )
    }
}
