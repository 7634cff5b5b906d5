package com.aldatra.arena.model.domain

/**
 * A level of the arena ladder: reached with [minPoints] points.
 */
data class ArenaLevelInfo(
    val id: Int,
    val level: Int,
    val minPoints: Int
)
