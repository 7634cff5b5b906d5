package com.aldatra.blockpuzzle.ui.lobby

import com.aldatra.blockpuzzle.level.Objective

/**
 * Immutable lobby snapshot; the view model replaces it whole on each reload.
 */
data class LobbyUiState(
    val loading: Boolean,
    val level: Int,
    val objective: Objective?,
    val totalStars: Int,
    val highScore: Int,
    val hasSavedGame: Boolean,
    /** True while the tutorial hasn't been completed yet. */
    val tutorialPending: Boolean,
)
