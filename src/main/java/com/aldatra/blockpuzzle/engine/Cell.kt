package com.aldatra.blockpuzzle.engine

/**
 * Cell model — sealed class hierarchy for all cell types.
 * Responsible for structure and movement of data only (no UI/mechanics logic).
 * All entities as classes with required fields; colors as Int (index 0..7).
 */
sealed class Cell {
    /**
     * Only Empty accepts a shape; every other cell type blocks placement.
     */
    data object Empty : Cell()
    data class Block(val colorIndex: Int) : Cell()
    data object Rock : Cell()
    data class Crystal(val colorIndex: Int) : Cell()
    data class Ice(val hitsLeft: Int) : Cell()
}
