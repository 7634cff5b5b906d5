/*
 * Holds two eraser-mode UI flags, both false by default: mode active and tutorial finger shown.
 */
package com.aldatra.arrows.ui.gameplay

data class EraserModeUiState(
    val isActive: Boolean = false,
    val showTutorialFinger: Boolean = false
)
