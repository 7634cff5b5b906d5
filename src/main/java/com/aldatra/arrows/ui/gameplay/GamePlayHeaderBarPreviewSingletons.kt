/*
 * Previews the gameplay header bar with three GamePlayUiState variants. Each variant uses no top
 * inset, empty settings and crystals callbacks, and fills the available size.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Level 12 with lifeItems true, true, false, so two of the three entries are set.
 */
internal val headerBarPreviewFull: @Composable () -> Unit = {
    GamePlayHeaderBar(
        uiState = GamePlayUiState(
            levelNumber = 12,
            lifeItems = listOf(true, true, false)
        ),
        onSettingsClick = { },
        onCrystalsClick = { },
        topInset = 0.dp,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Leaves lifeItems at its default and instead sets turnCount to 0 and isAlternativeLogic to true.
 */
internal val headerBarPreviewFlagged: @Composable () -> Unit = {
    GamePlayHeaderBar(
        uiState = GamePlayUiState(
            levelNumber = 12,
            turnCount = 0,
            isAlternativeLogic = true
        ),
        onSettingsClick = { },
        onCrystalsClick = { },
        topInset = 0.dp,
        modifier = Modifier.fillMaxSize()
    )
}

/**
 * Pairs a nine-digit level number with three true life items.
 */
internal val headerBarPreviewTwoPlayers: @Composable () -> Unit = {
    GamePlayHeaderBar(
        uiState = GamePlayUiState(
            levelNumber = 777777777,
            lifeItems = listOf(true, true, true)
        ),
        onSettingsClick = { },
        onCrystalsClick = { },
        topInset = 0.dp,
        modifier = Modifier.fillMaxSize()
    )
}
