/*
 * Previews the booster zone at the bottom of a full-size box on the regular background, at level 5
 * with two tips and three bombs. Both previews pass identical arguments apart from
 * boostersUiState, so any difference on screen comes from the unlock flags. Every reward callback
 * and onHeightChanged is empty, so nothing reacts to taps or size changes.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.unity3d.mediation.LevelPlayAdSize

internal val boosterZonePreview: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(250.dp)
            .background(colorResource(R.color.background)),
        contentAlignment = Alignment.BottomCenter
    ) {
        // bannerHeight converts the LevelPlay standard banner height to dp, and boostersUiState
        // keeps every default that GamePlayBoostersUiState declares.
        GamePlayBoosterZone(
            levelNumber = 5,
            tipCount = 2,
            bombCount = 3,
            onFreeEraserRewardClick = {},
            onFreeTipRewardClick = {},
            onFreeBombRewardClick = {},
            bannerHeight = LevelPlayAdSize.BANNER.height.dp,
            onHeightChanged = {},
            bottomPadding = 0.dp,
            modifier = Modifier.fillMaxSize(),
            boostersUiState = GamePlayBoostersUiState()
        )
    }
}

internal val boosterZonePreviewAlt: @Composable () -> Unit = {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .height(250.dp)
            .background(colorResource(R.color.background)),
        contentAlignment = Alignment.BottomCenter
    ) {
        // Sets all three flags, isEraserUnlocked, isTipUnlocked and isBombUnlocked, to false,
        // giving the all-locked counterpart of the preview above.
        GamePlayBoosterZone(
            levelNumber = 5,
            tipCount = 2,
            bombCount = 3,
            onFreeEraserRewardClick = {},
            onFreeTipRewardClick = {},
            onFreeBombRewardClick = {},
            bannerHeight = LevelPlayAdSize.BANNER.height.dp,
            onHeightChanged = {},
            bottomPadding = 0.dp,
            modifier = Modifier.fillMaxSize(),
            boostersUiState = GamePlayBoostersUiState(
                isEraserUnlocked = false,
                isTipUnlocked = false,
                isBombUnlocked = false
            )
        )
    }
}
