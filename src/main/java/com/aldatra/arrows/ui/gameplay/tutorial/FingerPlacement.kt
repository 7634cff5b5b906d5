package com.aldatra.arrows.ui.gameplay.tutorial

import androidx.compose.ui.graphics.TransformOrigin

/** Wynik liczenia pozycji palca. */
internal data class FingerPlacement(
    val topX: Float,
    val topY: Float,
    val rotationZ: Float,
    val transformOrigin: TransformOrigin,
    val scaleX: Float = 1f,
)
