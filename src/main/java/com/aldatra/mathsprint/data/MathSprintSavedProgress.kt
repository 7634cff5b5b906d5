package com.aldatra.mathsprint.data

import com.aldatra.mathsprint.MathSprintDifficulty

/**
 * The difficulty picked last and how many rounds of each difficulty were completed.
 */
data class MathSprintSavedProgress(
    val selectedDifficulty: MathSprintDifficulty,
    val completedLevels: Map<MathSprintDifficulty, Int>,
)
