/*
 * Renders the full gameplay screen content in three previews. Each passes one of the prepared
 * states livesPreviewState, attemptsPreviewState or eraserModePreviewState to
 * GamePlayScreenContent with a default GamePlayBoardViewConfig. Each preview names all nine
 * callback parameters explicitly, so adding a parameter without a default to GamePlayScreenContent
 * means updating all three.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.runtime.Composable

/**
 * All callbacks are no-ops and config uses its defaults. Only state differs between these
 * three previews.
 */
internal val livesPreview: @Composable () -> Unit = {
    GamePlayScreenContent(
        state = livesPreviewState,
        config = GamePlayBoardViewConfig(),
        onBackClick = {},
        onSettingsClick = {},
        onHintClick = {},
        onRemoveClick = {},
        onMagicClick = {},
        onBoosterTutorialIntroDismissed = {},
        onEraserModeCloseClick = {},
        onBoardViewCreated = {},
        onAdContainerCreated = {}
    )
}

/**
 * Shows attemptsPreviewState; because onBoardViewCreated and onAdContainerCreated are empty,
 * whatever they are handed is dropped rather than kept.
 */
internal val attemptsPreview: @Composable () -> Unit = {
    GamePlayScreenContent(
        state = attemptsPreviewState,
        config = GamePlayBoardViewConfig(),
        onBackClick = {},
        onSettingsClick = {},
        onHintClick = {},
        onRemoveClick = {},
        onMagicClick = {},
        onBoosterTutorialIntroDismissed = {},
        onEraserModeCloseClick = {},
        onBoardViewCreated = {},
        onAdContainerCreated = {}
    )
}

/**
 * Uses eraserModePreviewState. Closing eraser mode changes nothing here, since
 * onEraserModeCloseClick is empty.
 */
internal val eraserModePreview: @Composable () -> Unit = {
    GamePlayScreenContent(
        state = eraserModePreviewState,
        config = GamePlayBoardViewConfig(),
        onBackClick = {},
        onSettingsClick = {},
        onHintClick = {},
        onRemoveClick = {},
        onMagicClick = {},
        onBoosterTutorialIntroDismissed = {},
        onEraserModeCloseClick = {},
        onBoardViewCreated = {},
        onAdContainerCreated = {}
    )
}
