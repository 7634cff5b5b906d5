package com.aldatra.blockpuzzle.engine

/**
 * Game board — a square grid of cells.
 * The grid stores a length and 2D array of Cell, not primitive types.
 */
class Board(val size: Int) {

    /**
     * Row-major grid: the first index is the row. Every cell starts as Empty.
     */
    private val cells: Array<Array<Cell>> =
        Array(size) { Array(size) { Cell.Empty } }

    /**
     * Throws on out-of-range indices; callers check isInBounds first.
     */
    fun getCell(row: Int, col: Int): Cell = cells[row][col]

    fun setCell(row: Int, col: Int, cell: Cell) {
        cells[row][col] = cell
    }

    fun isInBounds(row: Int, col: Int): Boolean =
        row in 0 until size && col in 0 until size

    fun forEachCell(action: (row: Int, col: Int, cell: Cell) -> Unit) {
        for (r in 0 until size) {
            for (c in 0 until size) {
                action(r, c, cells[r][c])
            }
        }
    }
}
