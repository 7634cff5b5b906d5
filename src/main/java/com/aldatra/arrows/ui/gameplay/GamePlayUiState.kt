/*
 * Holds one immutable snapshot of the values GamePlayScreen renders; only levelNumber lacks a
 * default, so callers pass just what differs.
 */
package com.aldatra.arrows.ui.gameplay

/**
 * As a data class it compares by value, so new states come from copy with changed fields.
 */
data class GamePlayUiState(
    val levelNumber: Int,
    val lifeItems: List<Boolean> = emptyList(),
    val attemptsRemaining: Int = 0,
    val hintsRemaining: Int = 0,
    val removesRemaining: Int = 0,
    val magicRemaining: Int = 0,
    val isAlternativeLogic: Boolean = false,
    val isPremiumUser: Boolean = false,
    val isBannerVisible: Boolean = true,
    val showBoosterCount: Boolean = true,
    val boostersUiState: GamePlayBoostersUiState = GamePlayBoostersUiState(),
    val firstLevelTutorialAlpha: Float = 0f,
    val boosterTutorialAlpha: Float = 0f,
    val boosterTutorialPhase: BoosterTutorialPhase = BoosterTutorialPhase.NONE,
    val boosterTutorialType: BoosterTutorialType? = null,
    val eraserMode: EraserModeUiState = EraserModeUiState()
)
