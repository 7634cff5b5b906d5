/*
 * Runs one level: fills the board from the config's initial cells, draws the opening hand, and
 * keeps score, moves, streaks, mistakes and help/boost usage as counters. Placement checks read
 * the board, updateOutcome turns a cleared flag into a star rating or a no-space loss by testing
 * the hand, and spawnBonusCrystals tops up crystals for crystal objectives. One StatefulRandom
 * feeds both the hand generator and crystal spawning, so the order of draws shapes later results.
 */
package com.aldatra.blockpuzzle.engine

import com.aldatra.blockpuzzle.level.LevelConfig
import com.aldatra.blockpuzzle.level.Objective
import kotlin.math.abs

/**
 * Core game engine — board, score, placement validation, outcome and crystal respawning.
 */
class GameEngine internal constructor(
    val config: LevelConfig,
    internal val handGenerator: HandGenerator,
    internal val random: StatefulRandom
) {
    companion object {
        fun create(config: LevelConfig): GameEngine {
            val prng = StatefulRandom().apply {
                // A zero boardSeed falls back to a fixed constant seed, so such levels still get a
                // repeatable sequence.
                val s = if (config.boardSeed != 0L) config.boardSeed else 0x5DEECE66DL
                seed = s
            }
            // The generator gets the same prng instance the engine keeps, so hands and crystal
            // spawns share one stream.
            val handGenerator = HandGenerator(config.shapePool, prng, config.spawnMode)
            return GameEngine(config, handGenerator, prng)
        }
    }

    val board = Board(config.boardSize)
    var score = 0
        internal set
    var movesMade = 0
    var crystalsGathered = 0
    var bombsDetonated = 0
    var outcome: Outcome? = null
        private set

    var streak = 0
    var bestStreak = 0
    var hadMultiClear = false

    var mistakes = 0
    var usedHelp = false
    var usedBoost = false
    var boostCount = 0
    private val crystalGoal = (config.objective as? Objective.CollectCrystals)?.count ?: 0
    private val initialCrystals = config.initialCells.count { it.cell is Cell.Crystal }

    init {
        // Initial cells outside the board are skipped silently.
        config.initialCells.forEach { initial ->
            if (board.isInBounds(initial.position.row, initial.position.col))
                board.setCell(initial.position.row, initial.position.col, initial.cell)
        }
    }
    
    /**
     * Declared after the init block so the hand is generated against the board with its initial
     * cells already placed.
     */
    var currentHand: MutableList<Shape?> = ArrayList(handGenerator.ensureReachable(board, movesMade))
        internal set

    /** Applies a snapshot: clears the board, copies cells into it and restores the hand. */
    fun restoreSnapshot(cells: List<Pair<Position, Cell>>, hand: List<Shape>) {
        // Wiping first makes any cell absent from the snapshot end up empty; score and other
        // counters are left untouched.
        board.forEachCell { r, c, _ -> board.setCell(r, c, Cell.Empty) }
        cells.forEach { (pos, cell) ->
            if (board.isInBounds(pos.row, pos.col)) board.setCell(pos.row, pos.col, cell)
        }
        currentHand = ArrayList(hand)
        // Clearing the outcome lets play resume after a finished game.
        outcome = null
    }

    /** Checks if a shape can be placed at origin (row, col) — all cells in bounds and empty. */
    fun canPlaceShape(shape: Shape, row: Int, col: Int): Boolean {
        for (cell in shape.cells) {
            val r = row + cell.row
            val c = col + cell.col
            // Any non-empty cell, including crystals, rock and ice, blocks placement.
            if (!board.isInBounds(r, c) || board.getCell(r, c) !is Cell.Empty) return false
        }
        return true
    }

    /** Sets the outcome: a star rating when cleared, a loss when no shape of the hand fits. */
    fun updateOutcome(cleared: Boolean) {
        if (cleared) {
            // Example: 0 mistakes and no help gives 3; 1 mistake gives 2; 3 mistakes on level 12
            // with no boost and boostCount 0 gives 2-1-1=0, raised to 1.
            var stars = if (mistakes < 1 && !usedHelp) 3 else 2
            if (mistakes >= 2) stars--                 // 2+ mistakes -> -1 star
            if (config.level > 11 && !usedBoost && boostCount < 2) stars -= 1 // no boost usage in 12+ -> -1
            stars = stars.coerceAtLeast(1)
            outcome = Outcome.Won(stars)
        } else {
            // Check if any shape of the current hand can be placed anywhere
            val canPlaceAny = currentHand.any { shape -> shape != null && HandGenerator.canPlace(board, shape) }
            // Null hand slots are ignored, so an empty or all-null hand counts as a loss.
            outcome = if (canPlaceAny) null else Outcome.Lost(LossReason.NO_SPACE)
        }
    }

    fun isObjectiveMet(): Boolean = when (val o = config.objective) {
        is Objective.ReachScore -> score >= o.target
        is Objective.CollectCrystals -> crystalsGathered >= o.count
        is Objective.SurviveMoves -> movesMade >= o.moves
    }

    /** Keeps enough crystals on the board for the objective by spawning new ones on empty cells, spread apart where possible. */
    fun spawnBonusCrystals(): List<Position> {
        if (initialCrystals <= 0) return emptyList()
        if (crystalGoal <= 0) return emptyList()
        if (outcome is Outcome.Won) return emptyList()
        val remaining = crystalGoal - crystalsGathered
        if (remaining <= 0) return emptyList()
        // Example: 3 initial crystals, goal 10, 8 gathered gives remaining 2 and needOnBoard 2;
        // with 1 crystal on the board, toSpawn is 1.
        val needOnBoard = minOf(initialCrystals, remaining)
        var crystalsOnBoard = 0
        for (r in 0 until board.size) {
            for (c in 0 until board.size) {
                if (board.getCell(r, c) is Cell.Crystal) crystalsOnBoard++
            }
        }
        val toSpawn = needOnBoard - crystalsOnBoard
        if (toSpawn <= 0) return emptyList()
        val initialPositions = mutableListOf<Position>()
        val emptyPositions = mutableListOf<Position>()
        board.forEachCell { r, c, cell ->
            val pos = Position(r, c)
            if (cell is Cell.Crystal) initialPositions.add(pos)
            if (cell is Cell.Empty) emptyPositions.add(pos)
        }
        if (emptyPositions.isEmpty()) return emptyList()
        // A spot is allowed only if, after filling it and the already selected spots, its row and
        // its column each still keep an empty cell.
        fun isAllowedCrystalSpot(spot: Position, selected: List<Position>): Boolean {
            val candidates = selected.toSet()
            fun isBlocked(r: Int, c: Int): Boolean {
                if (r == spot.row && c == spot.col) return true
                if (candidates.contains(Position(r, c))) return true
                return board.getCell(r, c) !is Cell.Empty
            }
            val rowHasFree = (0 until board.size).any { !isBlocked(spot.row, it) }
            val colHasFree = (0 until board.size).any { !isBlocked(it, spot.col) }
            return rowHasFree && colHasFree
        }
        // Shuffling with the engine's random keeps spawn positions reproducible for a given seed.
        val shuffledEmpty = emptyPositions.shuffled(random)
        val selectedPositions = mutableListOf<Position>()
        fun spreadSelect(minDistance: Int) {
            for (candidate in shuffledEmpty) {
                if (selectedPositions.size >= toSpawn) break
                if (candidate in selectedPositions || !isAllowedCrystalSpot(candidate, selectedPositions)) continue
                // Manhattan distance to the nearest chosen or existing crystal; with none at all
                // it is Int.MAX_VALUE, so the first candidate passes.
                val minDist = (selectedPositions + initialPositions).minOfOrNull { existing ->
                    abs(existing.row - candidate.row) + abs(existing.col - candidate.col)
                } ?: Int.MAX_VALUE
                if (minDist >= minDistance) selectedPositions.add(candidate)
            }
        }
        // Passes relax from distance 3 to 2 and then to any allowed spot, so fewer than toSpawn
        // positions may be returned when spots run out.
        spreadSelect(minDistance = 3)
        if (selectedPositions.size < toSpawn) {
            spreadSelect(minDistance = 2)
        }
        if (selectedPositions.size < toSpawn) {
            for (candidate in shuffledEmpty) {
                if (selectedPositions.size >= toSpawn) break
                if (candidate in selectedPositions) continue
                if (!isAllowedCrystalSpot(candidate, selectedPositions)) continue
                selectedPositions += candidate
            }
        }
        selectedPositions.forEach { pos ->
            board.setCell(pos.row, pos.col, Cell.Crystal(random.nextInt(0, 8)))
        }
        return selectedPositions
    }
}
