/*
 * A battle opponent; @Parcelize generates its Parcelable code, so it fits a Bundle.
 */
package com.aldatra.arena.model.domain

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArenaCompetitor(
    val id: Int,
    val name: String,
    val imageId: Int,
    val level: Int
) : Parcelable
