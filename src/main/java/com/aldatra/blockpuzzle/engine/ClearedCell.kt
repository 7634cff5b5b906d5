package com.aldatra.blockpuzzle.engine

/**
 * Single cleared cell — position and data of cell at that position.
 */
data class ClearedCell(
    val position: Position,
    val cell: Cell
)
