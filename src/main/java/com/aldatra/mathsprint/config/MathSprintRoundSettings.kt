package com.aldatra.mathsprint.config

/**
 * Playable settings of one round, built by MathSprintConfig.DEFAULT or MathSprintRoundPayload.toSettings.
 */
data class MathSprintRoundSettings(
    val seconds: Int,
    val coolDownMillis: Int,
    val operators: List<MathSprintOperator>,
    val quantityOfOperations: Int,
    val maxNumber: Int,
    val parenthesisProbability: Double,
    val successesGoal: Int,
    val wrongExampleProbability: Double,
)
