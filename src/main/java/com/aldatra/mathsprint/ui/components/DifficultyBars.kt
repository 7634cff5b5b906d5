package com.aldatra.mathsprint.ui.components

import androidx.compose.foundation.Canvas
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * Three entries, one for each level up to HARD's active count of 3.
 */
val bars = listOf(
    Bar(4.5f, 14f, 6f),
    Bar(10.5f, 9f, 11f),
    Bar(16.5f, 4f, 16f)
)

@Composable
fun difficultyBars(difficulty: MathSprintDifficulty, modifier: Modifier) {
    val palette = currentPalette()
    // Number of highlighted bars and their colour for the given difficulty.
    val activeCount = when (difficulty) {
        MathSprintDifficulty.EASY -> 1
        MathSprintDifficulty.MEDIUM -> 2
        MathSprintDifficulty.HARD -> 3
    }
    val activeColor = when (difficulty) {
        MathSprintDifficulty.EASY -> palette.difficultyEasy
        MathSprintDifficulty.MEDIUM -> palette.difficultyMedium
        MathSprintDifficulty.HARD -> palette.difficultyHard
    }
    Canvas(
        modifier = modifier,
        onDraw = remember(activeCount, activeColor, palette.barInactive) {
            DifficultyBarsDrawer(activeCount, activeColor, palette.barInactive)
        }
    )
}
