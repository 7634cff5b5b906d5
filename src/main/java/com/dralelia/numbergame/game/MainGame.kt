package com.dralelia.numbergame.game

import java.util.Random

/**
 * The 2048 engine: a square board of powers of two. A move slides every tile as far as it goes in
 * one direction and merges two equal tiles once per move; then a new tile (2, or 4 one time in
 * ten) appears on an empty cell. The game is over when no move changes the board.
 */
class MainGame(val size: Int = 4, private val random: Random = Random()) {

    enum class Direction(val dx: Int, val dy: Int) {
        UP(0, -1), RIGHT(1, 0), DOWN(0, 1), LEFT(-1, 0)
    }

    fun interface OnMoveCompletedListener {
        /** [mergedTiles] holds the values of the tiles made by merges in this move. */
        fun onMoveCompleted(mergedTiles: ArrayList<*>)
    }

    /** Marks a listener of the game's score. */
    interface ScoreChangeListener

    fun interface OnGameOverListener {
        fun onGameOver()
    }

    class Snapshot(val grid: Array<IntArray>, val score: Long, val moveCount: Int)

    /** Cell values by column and row, `grid[x][y]`; 0 is an empty cell. */
    var grid: Array<IntArray> = Array(size) { IntArray(size) }
        private set

    var score = 0L
        private set

    var moveCount = 0
        private set

    var lastMove: Direction? = null

    var isGameOver = false
        private set

    private var cleanUpMode = false

    val history = ArrayList<Snapshot>()

    var moveCompletedListener: OnMoveCompletedListener? = null

    var gameOverListener: OnGameOverListener? = null

    fun newGame() {
        grid = Array(size) { IntArray(size) }
        history.clear()
        score = 0
        moveCount = 0
        lastMove = null
        isGameOver = false
        cleanUpMode = false
        addRandomTile()
        addRandomTile()
    }

    fun isActive(): Boolean = !isGameOver

    fun canUndo(): Boolean = history.isNotEmpty()

    /** A clean-up needs more than two tiles on the board. */
    fun canCleanUp(): Boolean = grid.sumOf { column -> column.count { it != 0 } } > 2

    fun isCleanUpMode(): Boolean = cleanUpMode

    fun setCleanUpMode(enabled: Boolean) {
        cleanUpMode = enabled
    }

    fun maxTile(): Int = grid.maxOf { column -> column.max() }

    /** Slides the board; false when nothing moved (or while cleaning up or after game over). */
    fun move(direction: Direction): Boolean {
        if (isGameOver || cleanUpMode) return false
        val before = snapshot()
        val merged = ArrayList<Int>()
        var changed = false
        for (line in 0 until size) {
            // The cells of one row or column, starting at the edge the tiles move towards.
            val cells = (0 until size).map { i ->
                val step = if (direction.dx + direction.dy > 0) size - 1 - i else i
                if (direction.dx != 0) step to line else line to step
            }
            val values = cells.map { (x, y) -> grid[x][y] }.filter { it != 0 }
            val result = ArrayList<Int>()
            var i = 0
            while (i < values.size) {
                if (i + 1 < values.size && values[i] == values[i + 1]) {
                    val value = values[i] * 2
                    result.add(value)
                    merged.add(value)
                    score += value
                    i += 2
                } else {
                    result.add(values[i])
                    i++
                }
            }
            cells.forEachIndexed { index, (x, y) ->
                val value = result.getOrElse(index) { 0 }
                if (grid[x][y] != value) changed = true
                grid[x][y] = value
            }
        }
        if (!changed) return false
        history.add(before)
        if (history.size > HISTORY_LIMIT) history.removeAt(0)
        moveCount++
        lastMove = direction
        addRandomTile()
        moveCompletedListener?.onMoveCompleted(merged)
        if (!canMove()) {
            isGameOver = true
            gameOverListener?.onGameOver()
        }
        return true
    }

    /** Takes back the last move; false when there is none. */
    fun undo(): Boolean {
        val last = history.removeLastOrNull() ?: return false
        grid = last.grid
        score = last.score
        moveCount = last.moveCount
        lastMove = null
        isGameOver = false
        return true
    }

    fun canMove(): Boolean {
        for (x in 0 until size) {
            for (y in 0 until size) {
                val value = grid[x][y]
                if (value == 0) return true
                if (x + 1 < size && grid[x + 1][y] == value) return true
                if (y + 1 < size && grid[x][y + 1] == value) return true
            }
        }
        return false
    }

    private fun addRandomTile() {
        val empty = (0 until size).flatMap { x -> (0 until size).filter { y -> grid[x][y] == 0 }.map { y -> x to y } }
        if (empty.isEmpty()) return
        val (x, y) = empty[random.nextInt(empty.size)]
        grid[x][y] = if (random.nextInt(10) == 0) 4 else 2
    }

    private fun snapshot() = Snapshot(Array(size) { grid[it].clone() }, score, moveCount)

    companion object {
        const val HISTORY_LIMIT = 10
    }
}
