package com.aldatra.arrows.ui.gameplay

import androidx.compose.runtime.Composable

/**
 * All callbacks are no-ops and boardConfig uses its defaults. Only uiState differs between these
 * three previews.
 */
internal val livesPreview: @Composable () -> Unit = {
    GamePlayScreenContent(
        uiState = livesPreviewState,
        boardConfig = GamePlayBoardViewConfig(),
        onArrowClick = {},
        onArrowMoved = {},
        onBombTargetSelected = {},
        onBombSelectionCancelled = {},
        onEraserModePanelClick = {},
        onEraserTargetSelected = {},
        onReplayTriggered = {},
        onEntranceAnimationStageChange = {},
        onEntranceAnimationFinished = {}
    )
}

/**
 * Uses attemptsPreviewState and is otherwise identical to livesPreview.
 */
internal val attemptsPreview: @Composable () -> Unit = {
    GamePlayScreenContent(
        uiState = attemptsPreviewState,
        boardConfig = GamePlayBoardViewConfig(),
        onArrowClick = {},
        onArrowMoved = {},
        onBombTargetSelected = {},
        onBombSelectionCancelled = {},
        onEraserModePanelClick = {},
        onEraserTargetSelected = {},
        onReplayTriggered = {},
        onEntranceAnimationStageChange = {},
        onEntranceAnimationFinished = {}
    )
}

/**
 * Uses eraserModePreviewState. Selecting an eraser target changes nothing here, since
 * onEraserTargetSelected is empty.
 */
internal val eraserModePreview: @Composable () -> Unit = {
    GamePlayScreenContent(
        uiState = eraserModePreviewState,
        boardConfig = GamePlayBoardViewConfig(),
        onArrowClick = {},
        onArrowMoved = {},
        onBombTargetSelected = {},
        onBombSelectionCancelled = {},
        onEraserModePanelClick = {},
        onEraserTargetSelected = {},
        onReplayTriggered = {},
        onEntranceAnimationStageChange = {},
        onEntranceAnimationFinished = {}
    )
}
