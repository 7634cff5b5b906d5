/*
 * Holds everything needed to set up one level: board, objective, starting cells, weighted shape
 * pool, counters and seed.
 */
package com.aldatra.blockpuzzle.level

data class LevelConfig(
    val level: Int,
    val boardSize: Int,
    val objective: Objective,
    val initialCells: List<InitialCell>,
    val shapePool: List<WeightedShape>,
    val spawnMode: Boolean,
    val initialHandQueueSize: Int,
    val initialMoves: Int,
    val initialScore: Int,
    val boardSeed: Long
)
