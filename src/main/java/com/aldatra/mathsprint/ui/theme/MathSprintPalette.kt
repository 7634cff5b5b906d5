/*
 * Holds one color for each themed role on the game's screens. Composables read the palette in
 * effect through currentPalette, which returns whatever MathSprintTheme.Theme provides above them
 * in the composition.
 */
package com.aldatra.mathsprint.ui.theme

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

data class MathSprintPalette(
    val screenBackground: Color,
    val fieldBackground: Color,
    val surface: Color,
    val title: Color,
    val body: Color,
    val accent: Color,
    val onAccent: Color,
    val difficultyTitle: Color,
    val sheetTitle: Color,
    val selectedLabel: Color,
    val idleLabel: Color,
    val toolbarLabel: Color,
    val timerLabel: Color,
    val emptyBar: Color,
    val easy: Color,
    val medium: Color,
    val hard: Color,
    val stripe: Color,
    val bubbleText: Color,
    val bubbleBorder: Color,
    val bubbleWrong: Color,
    val bubbleCorrect: Color,
    val praise: Color,
    val brainBase: Color,
    val brainFill: Color,
    val brainPattern: Color,
    val brainShadow: Color,
    val bubbleShadow: Color,
    val titleIdle: Color,
    val titleDone: Color,
)

/**
 * Outside any MathSprintTheme.Theme call this falls back to lightPalette, which is the local's
 * default value.
 */
@Composable
fun currentPalette(): MathSprintPalette = MathSprintTheme.LocalMathSprintPalette.current
