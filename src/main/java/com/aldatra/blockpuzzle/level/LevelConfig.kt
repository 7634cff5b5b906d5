package com.aldatra.blockpuzzle.level

import com.aldatra.blockpuzzle.engine.Shape

data class LevelConfig(
    val level: Int,
    val boardSize: Int,
    val objective: Objective,
    val moveLimit: Int? = null,
    val initialCells: List<InitialCell>,
    val shapePool: ArrayList<Shape>,
    val safeHands: Boolean = true,
    val preferClearHands: Boolean,
    val parMoves: Int,
    val star2Score: Short,
    val star3Score: Short,
    val seed: Long
)
