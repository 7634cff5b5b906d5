/*
 * Pairs a score with a time in seconds, mapped from score and time_seconds.
 */
package de.dralelia.multiplication.table.config

import com.google.gson.annotations.SerializedName

data class ModeParams(
    @SerializedName("score") var score: Int,
    @SerializedName("time_seconds") var timeSeconds: Int
)
