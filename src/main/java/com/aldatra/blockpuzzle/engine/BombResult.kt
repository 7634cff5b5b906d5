package com.aldatra.blockpuzzle.engine

/**
 * Result of bomb explosion — positions of destroyed cells.
 */
data class BombResult(
    val center: Position,
    val clearedCells: ArrayList<ClearedCell>,
    val pointsGained: Int = 5,
    val crystalsCollected: Int,
    val spawnedCrystals: List<Position>,
    val outcome: Outcome?
)
