/*
 * Pairs a finished level number with the level to load next.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.runtime.Immutable

@Immutable
data class PendingLevelTransition(
    val completedLevelNumber: Int,
    val nextLevel: Int
)
