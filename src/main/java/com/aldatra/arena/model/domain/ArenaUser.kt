/*
 * The user's profile and battle tally. Points and counters default to zero, and @Parcelize makes
 * it Parcelable.
 */
package com.aldatra.arena.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArenaUser(
    val id: Int,
    val name: String,
    val imageId: Int,
    val level: Int,
    val points: Int = 0,
    val battles: Int = 0,
    val wins: Int = 0,
    val draws: Int = 0,
    val losses: Int = 0
) : Parcelable
