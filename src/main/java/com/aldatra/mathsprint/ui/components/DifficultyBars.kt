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
val bars: List<Bar> = listOf(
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
        MathSprintDifficulty.EASY -> palette.easy
        MathSprintDifficulty.MEDIUM -> palette.medium
        MathSprintDifficulty.HARD -> palette.hard
    }
    Canvas(
        modifier = modifier,
        onDraw = remember(activeCount, activeColor, palette.emptyBar) {
            DifficultyBarsDrawer(activeCount, activeColor, palette.emptyBar)
        }
    )
}

/** One bar of the difficulty icon: its left [x] and [y] top and its [height], in 24ths of the icon. */
class Bar(val x: Float, val y: Float, val height: Float)
