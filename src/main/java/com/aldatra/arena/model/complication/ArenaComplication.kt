package com.aldatra.arena.model.complication

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * How hard the simulated competitor plays: it takes [initialDelay] ms per round, [extraDelay] ms
 * more after a round it loses, and wins a round with [winChance] percent.
 */
@Parcelize
data class ArenaComplication(
    val id: Int,
    val winChance: Int,
    val initialDelay: Long,
    val extraDelay: Long
) : Parcelable
