/*
 * Groups Gson-mapped settings: score and time parameters for four difficulty levels, a
 * progress-saving flag, and two integer values for show_inter_after and booster_time.
 */
package de.dralelia.multiplication.table.config

import com.google.gson.annotations.SerializedName

data class SockToSockModeConfig(
    @SerializedName("beginner") var beginner: ModeParams,
    @SerializedName("easy") var easy: ModeParams,
    @SerializedName("medium") var medium: ModeParams,
    @SerializedName("hard") var hard: ModeParams,
    @SerializedName("save_progress") var saveProgress: Boolean,
    @SerializedName("show_inter_after") var showInterAfter: Int,
    @SerializedName("booster_time") var boosterTime: Int
)
