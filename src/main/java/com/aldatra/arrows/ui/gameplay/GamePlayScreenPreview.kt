/*
 * Builds three Compose previews that render GamePlayScreen inside ArrowEscapeTheme, each fed a
 * fixed GamePlayUiState for level 12; the states are internal top-level values, so other code in
 * this module can reuse them.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.aldatra.arrows.ui.theme.ArrowEscapeTheme

/**
 * Two of the three life slots are filled, and every other field keeps its default.
 */
internal val livesPreviewState = GamePlayUiState(
    levelNumber = 12,
    lifeItems = listOf(true, true, false)
)

/**
 * Sets isAlternativeLogic with three attempts and leaves lifeItems empty.
 */
internal val eraserModePreviewState = GamePlayUiState(
    levelNumber = 12,
    isAlternativeLogic = true,
    attemptsRemaining = 3
)

/**
 * Full lives plus an eraserMode carrying two hints.
 */
internal val attemptsPreviewState = GamePlayUiState(
    levelNumber = 12,
    lifeItems = listOf(true, true, true),
    eraserMode = EraserModeUiState(hintsRemaining = 2)
)

@Preview
@Composable
private fun GamePlayScreenLivesPreview() {
    ArrowEscapeTheme {
        GamePlayScreen(
            state = livesPreviewState
        )
    }
}

@Preview
@Composable
private fun GamePlayScreenEraserModePreview() {
    ArrowEscapeTheme {
        GamePlayScreen(
            state = eraserModePreviewState
        )
    }
}

@Preview
@Composable
private fun GamePlayScreenAttemptsPreview() {
    ArrowEscapeTheme {
        GamePlayScreen(
            state = attemptsPreviewState,
        )
    }
}
