package com.aldatra.arrows.ui.gameplay

/**
 * Booster buttons: each is unlocked from its level on, and enabled while it can be used now.
 */
data class GamePlayBoostersUiState(
    val hintUnlocked: Boolean = false,
    val removeUnlocked: Boolean = false,
    val magicUnlocked: Boolean = false,
    val hintEnabled: Boolean = false,
    val removeEnabled: Boolean = false,
    val magicEnabled: Boolean = false
)
