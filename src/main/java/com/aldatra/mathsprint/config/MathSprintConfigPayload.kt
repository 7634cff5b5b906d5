/*
 * Top-level JSON shape with one optional round object per difficulty. forDifficulty picks the
 * object that matches the enum and throws IllegalStateException when it is absent, which
 * MathSprintConfig.parse catches.
 */
package com.aldatra.mathsprint.config

import com.aldatra.mathsprint.MathSprintDifficulty
import com.google.gson.annotations.SerializedName

internal data class MathSprintConfigPayload(
    @SerializedName("easy")
    private val easy: MathSprintRoundPayload? = null,
    @SerializedName("medium")
    private val medium: MathSprintRoundPayload? = null,
    @SerializedName("hard")
    private val hard: MathSprintRoundPayload? = null,
) {
    fun forDifficulty(difficulty: MathSprintDifficulty): MathSprintRoundPayload {
        return when (difficulty) {
            MathSprintDifficulty.EASY -> easy
            MathSprintDifficulty.MEDIUM -> medium
            MathSprintDifficulty.HARD -> hard
        } ?: error("Missing math sprint difficulty")
    }
}
