package com.aldatra.blockpuzzle.engine

/**
 * [spawnedCrystals] — кристаллы, появившиеся в этом ходе.
 */
data class MoveResult(
    val placedCells: List<Position>,
    val clearedRows: List<Int>,
    val clearedColumns: List<Int>,
    val clearedCells: List<ClearedCell>,
    val damagedCells: List<Position>,
    val pointsGained: Int,
    val linesCleared: Int,
    val streak: Int,
    val crystalsCollected: Int,
    val handRefilled: Boolean,
    val spawnedCrystals: List<Position>,
    val outcome: Outcome?,
)
