/*
 * Maps each difficulty to the string resource for its label; a new enum value would need its own
 * branch, because the when is exhaustive.
 */
package com.aldatra.mathsprint.ui.components

import androidx.annotation.StringRes
import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.R

@StringRes
internal fun difficultyLabelRes(difficulty: MathSprintDifficulty): Int = when (difficulty) {
    MathSprintDifficulty.EASY -> R.string.start_sprint_difficulty_easy
    MathSprintDifficulty.MEDIUM -> R.string.start_sprint_difficulty_medium
    MathSprintDifficulty.HARD -> R.string.start_sprint_difficulty_hard
}
