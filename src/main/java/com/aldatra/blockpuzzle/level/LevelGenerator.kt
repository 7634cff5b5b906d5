/*
 * Turns a level number into a LevelConfig with board size, objective, starting rocks, ice and
 * crystals, weighted shape pool and hand queue size. createLevel builds levels 1 to 10 itself and
 * passes the rest to generate. generate picks a crystal, survive or score objective from the level
 * number and hands off to the matching builder. All randomness comes from one Random seeded from
 * the level, so a level's layout repeats on every call as long as the order of draws stays the
 * same: obstacles, then crystal positions, then crystal values. Score targets below SOFT_CAP_LEVEL
 * interpolate toward BlockPuzzle.config.scorePeakAt40, and from there they grow with each score
 * level.
 */
package com.aldatra.blockpuzzle.level

import com.aldatra.blockpuzzle.BlockPuzzle
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.Position
import kotlin.math.abs
import kotlin.random.Random

/**
 * Builds deterministic level configurations. Levels 1–10 are score levels on an empty 8x8 board; later levels
 * mix score, crystal and survive objectives with rock and ice obstacles.
 */
object LevelGenerator {
    /**
     * First level of the open-ended band, which uses the ADVANCED pool, full obstacle load,
     * survive levels on multiples of 5 and scoreTarget instead of interpolateScore. Interpolation
     * reaches its maximum at SOFT_CAP_LEVEL - 1.
     */
    const val SOFT_CAP_LEVEL = 40
    /**
     * BANK_RATE_NUM divides a score target to size the hand queue, and together with BANK_RATE_DEN
     * it scales crystalCountProgression.
     */
    private const val BANK_RATE_NUM = 12
    private const val BANK_RATE_DEN = 58

    /**
     * Survive levels below SOFT_CAP_LEVEL; from SOFT_CAP_LEVEL on, isSurviveLevel uses multiples
     * of 5 instead.
     */
    val specialLevels = setOf(17, 22, 28, 35)

    /**
     * Declaration order matters: ordinals index PoolEntry.weights and are compared with
     * unlockOrdinal, so reordering or inserting a tier shifts every weight list.
     */
    enum class PoolTier { SIMPLE, EARLY_MEDIUM, MEDIUM, ADVANCED }

    /**
     * A shape template with its weights per tier (SIMPLE, EARLY_MEDIUM, MEDIUM, ADVANCED); [unlockOrdinal] is the
     * ordinal of the first tier that offers it.
     */
    private data class PoolEntry(
        val templateId: String,
        val unlockOrdinal: Int,
        val weights: List<Int>,
        val crystalHostile: Boolean,
    )

    /**
     * Weights are listed in tier order, and a zero drops the shape from that tier's pool. Only the
     * 3x3 square and the big corners are crystal-hostile, and they unlock in ADVANCED only, so
     * crystalSafe changes a pool only for the ADVANCED tier.
     */
    private val poolEntries = listOf(
        // SIMPLE: dot, short lines, 2x2 square and small corners.
        poolEntry("DOT",               PoolTier.SIMPLE, 8, 6, 8, 4, crystalHostile = false),
        poolEntry("I2_H",              PoolTier.SIMPLE, 10, 7, 10, 5, crystalHostile = false),
        poolEntry("I2_V",              PoolTier.SIMPLE, 10, 7, 10, 5, crystalHostile = false),
        poolEntry("I3_H",              PoolTier.SIMPLE, 10, 7, 10, 5, crystalHostile = false),
        poolEntry("I3_V",              PoolTier.SIMPLE, 10, 7, 10, 5, crystalHostile = false),
        poolEntry("SQUARE_2",          PoolTier.SIMPLE, 12, 8, 12, 6, crystalHostile = false),

        poolEntry("CORNER_SMALL_NW",   PoolTier.SIMPLE, 6, 5, 6, 3, crystalHostile = false),
        poolEntry("CORNER_SMALL_NE",   PoolTier.SIMPLE, 6, 5, 6, 3, crystalHostile = false),
        poolEntry("CORNER_SMALL_SW",   PoolTier.SIMPLE, 6, 5, 6, 3, crystalHostile = false),
        poolEntry("CORNER_SMALL_SE",   PoolTier.SIMPLE, 6, 5, 6, 3, crystalHostile = false),

        // EARLY_MEDIUM: rectangles and L/J tetrominoes.
        poolEntry("RECT_2X3",          PoolTier.EARLY_MEDIUM, 0, 6, 5, 4, crystalHostile = false),
        poolEntry("RECT_3X2",          PoolTier.EARLY_MEDIUM, 0, 6, 5, 4, crystalHostile = false),
        poolEntry("L_TETRO_UP",        PoolTier.EARLY_MEDIUM, 0, 5, 5, 4, crystalHostile = false),
        poolEntry("L_TETRO_DOWN",      PoolTier.EARLY_MEDIUM, 0, 5, 5, 4, crystalHostile = false),
        poolEntry("J_TETRO_UP",        PoolTier.EARLY_MEDIUM, 0, 5, 5, 4, crystalHostile = false),
        poolEntry("J_TETRO_DOWN",      PoolTier.EARLY_MEDIUM, 0, 5, 5, 4, crystalHostile = false),

        // MEDIUM: 4-long lines, T, S/Z and plus.
        poolEntry("I4_H",              PoolTier.MEDIUM, 0, 0, 6, 5, crystalHostile = false),
        poolEntry("I4_V",              PoolTier.MEDIUM, 0, 0, 6, 5, crystalHostile = false),
        poolEntry("T_UP",              PoolTier.MEDIUM, 0, 0, 5, 5, crystalHostile = false),
        poolEntry("T_DOWN",            PoolTier.MEDIUM, 0, 0, 5, 5, crystalHostile = false),
        poolEntry("S_H",               PoolTier.MEDIUM, 0, 0, 4, 4, crystalHostile = false),
        poolEntry("Z_H",               PoolTier.MEDIUM, 0, 0, 4, 4, crystalHostile = false),
        poolEntry("PLUS",              PoolTier.MEDIUM, 0, 0, 4, 4, crystalHostile = false),

        // ADVANCED: 3x3 square, big corners and the remaining T/S/Z orientations.
        poolEntry("SQUARE_3",          PoolTier.ADVANCED, 0, 0, 0, 2, crystalHostile = true),
        poolEntry("CORNER_BIG_NW",     PoolTier.ADVANCED, 0, 0, 0, 1, crystalHostile = true),
        poolEntry("CORNER_BIG_NE",     PoolTier.ADVANCED, 0, 0, 0, 1, crystalHostile = true),
        poolEntry("CORNER_BIG_SW",     PoolTier.ADVANCED, 0, 0, 0, 1, crystalHostile = true),
        poolEntry("CORNER_BIG_SE",     PoolTier.ADVANCED, 0, 0, 0, 1, crystalHostile = true),
        poolEntry("T_LEFT",            PoolTier.ADVANCED, 0, 0, 0, 4, crystalHostile = false),
        poolEntry("T_RIGHT",           PoolTier.ADVANCED, 0, 0, 0, 4, crystalHostile = false),
        poolEntry("S_V",               PoolTier.ADVANCED, 0, 0, 0, 4, crystalHostile = false),
        poolEntry("Z_V",               PoolTier.ADVANCED, 0, 0, 0, 4, crystalHostile = false),
    )

    /**
     * Packs the four weights in PoolTier order, so the argument order must match the enum.
     */
    private fun poolEntry(
        templateId: String,
        tier: PoolTier,
        simple: Int,
        earlyMedium: Int,
        medium: Int,
        advanced: Int,
        crystalHostile: Boolean,
    ): PoolEntry = PoolEntry(templateId, tier.ordinal, listOf(simple, earlyMedium, medium, advanced), crystalHostile)

    /**
     * Levels 1 to 10 are built inline with no Random draws: a score objective, an empty 8x8 board
     * and the SIMPLE pool. Both branches use the same seed formula, so every boardSeed is level *
     * 7919 + 104729. Example: level 1 targets interpolateScore(1) = 30 and gets a queue of max(12,
     * 30 / 12) = 12.
     */
    fun createLevel(level: Int): LevelConfig = when {
        level < 1 -> throw IllegalArgumentException("Level must be >= 1")
        level <= 10 -> {
            val seed = level * 7919L + 104729L
            val score = interpolateScore(level)
            val pool = buildShapePool(tierForLevel(level), crystalSafe = false)
            LevelConfig(
                level = level,
                boardSize = 8,
                objective = Objective.ReachScore(score),
                initialCells = emptyList(),
                shapePool = pool,
                spawnMode = false,
                initialHandQueueSize = maxOf(12, score / BANK_RATE_NUM),
                initialMoves = 0,
                initialScore = 0,
                boardSeed = seed,
            )
        }
        else -> generate(level, level * 7919L + 104729L)
    }

    /**
     * Works in three bands: up to 25, 26 to SOFT_CAP_LEVEL - 1, and SOFT_CAP_LEVEL on. Within each
     * band crystal wins over survive, and score is the remaining case. rng is shared by obstacle
     * and crystal placement, so adding or reordering draws changes all later layouts.
     */
    private fun generate(level: Int, seed: Long): LevelConfig {
        val rng = Random(seed)
        val boardSize = boardSizeFor(level)

        // Crystal levels in this band are 12, 15, 18, 21 and 24, all without obstacles; the
        // survive levels are 17 and 22.
        if (level <= 25) {
            if (isCrystalLevel(level)) {
                return buildCrystalLevel(level, boardSize, rockRequest = 0, iceRequest = 0, random = rng, seed = seed)
            }
            // Level 24 is a crystal level, so only level 25 gets a rock here.
            val initialCells = placeObstacles(boardSize, if (level >= 24) 1 else 0, 0, rng)
            val pool = buildShapePool(tierForLevel(level), crystalSafe = false)
            if (isSurviveLevel(level)) {
                val moves = surviveMovesBudget(level)
                return buildSurviveLevel(level, boardSize, moves, initialCells, pool, seed)
            }
            val target = interpolateScore(level)
            return buildReachScoreLevel(level, boardSize, target, initialCells, pool, seed)
        }

        if (level < SOFT_CAP_LEVEL) {
            if (isCrystalLevel(level)) {
                // Crystal levels in this band are 27, 30, 33, 36 and 39. Example: 33 requests 1
                // rock and 39 requests min(2, 6 / 6 + 1) = 2, and buildCrystalLevel then clamps
                // the counts again.
                val rock = when {
                    level < 26 -> 0
                    level < 33 -> 1
                    else -> minOf(2, (level - 33) / 6 + 1)
                }
                val ice = if (level < 28) 0 else 1
                return buildCrystalLevel(level, boardSize, rockRequest = rock, iceRequest = ice, random = rng, seed = seed)
            }

            // Rocks grow by one every 4 levels from 29 and ice by one every 5 levels from 28, each
            // capped at 3. Example: level 37 gets (37 - 29) / 4 + 1 = 3 rocks and (37 - 28) / 5 +
            // 1 = 2 ice.
            val rockCount = when {
                level < 24 -> 0
                level < 29 -> 1
                else -> minOf(3, (level - 29) / 4 + 1)
            }
            val iceCount = when {
                level < 28 -> 0
                else -> minOf(3, (level - 28) / 5 + 1)
            }
            // With caps of 3, 3 and 6, counts from the two whens pass through unchanged.
            val (rocks, ice) = clampCounts(rockCount, iceCount, maxRocks = 3, maxIce = 3, maxTotal = 6)
            val initialCells = placeObstacles(boardSize, rocks, ice, rng)

            val pool = buildShapePool(tierForLevel(level), crystalSafe = false)

            // Levels 28 and 35 are the survive levels in this band.
            return if (isSurviveLevel(level)) {
                val moves = surviveMovesBudget(level)
                buildSurviveLevel(level, boardSize, moves, initialCells, pool, seed)
            } else {
                val target = interpolateScore(level)
                buildReachScoreLevel(level, boardSize, target, initialCells, pool, seed)
            }
        }

        // From SOFT_CAP_LEVEL on: full obstacle load and score targets that keep rising per score level.
        val pool = buildShapePool(tierForLevel(level), crystalSafe = false)
        // Every multiple of 3 is a crystal level here, and a crystal level takes precedence over
        // survive.
        if (isCrystalLevel(level)) {
            val rock = 2
            val ice = 1
            return buildCrystalLevel(level, boardSize, rockRequest = rock, iceRequest = ice, random = rng, seed = seed)
        } else {
            // Requests 3 rocks and 3 ice; fewer are placed if randomPositions runs out of tries.
            val (rockCount, iceCount) = clampCounts(3, 3, maxRocks = 3, maxIce = 3, maxTotal = 6)
            val initialCells = placeObstacles(boardSize, rockCount, iceCount, rng)
            if (isSurviveLevel(level)) {
                val moves = surviveMovesBudget(level)
                return buildSurviveLevel(level, boardSize, moves, initialCells, pool, seed)
            } else {
                // Level 43 is the second score level counted from 40 (after 41), so it targets
                // base + 30.
                val target = scoreTarget(level)
                return buildReachScoreLevel(level, boardSize, target, initialCells, pool, seed)
            }
        }
    }

    /**
     * Builds a crystal level: obstacles first, then a few starting crystals spread over the free cells so that
     * they keep a minimum distance and per-line limit, falling back to a checkerboard order and finally to
     * random positions.
     */
    private fun buildCrystalLevel(
        level: Int,
        boardSize: Int,
        rockRequest: Int,
        iceRequest: Int,
        random: Random,
        seed: Long,
    ): LevelConfig {
        // The objective count comes from the score progression, while placedCount limits how many
        // crystals start on the board. Example: level 12 needs 6 crystals and starts with min(2,
        // 6) = 2.
        val crystalCount = crystalCountProgression(level)
        val placedCount = minOf(
            when {
                level <= 15 -> 2
                level <= 21 -> 3
                level <= 30 -> 4
                else -> 5
            },
            crystalCount,
        )
        // Crystal levels carry at most 2 rocks, 1 ice and 3 obstacles in total. Obstacles are
        // drawn from random before crystal positions, which keeps layouts reproducible.
        val (rocks, ice) = clampCounts(rockRequest, iceRequest, maxRocks = 2, maxIce = 1, maxTotal = 3)
        val obstacles = placeObstacles(boardSize, rocks, ice, random)

        var crystals: List<InitialCell> = emptyList()
        if (placedCount > 0) {
            // Crystals may only go on cells that have no obstacle.
            val occupied = obstacles.map { it.position }.toSet()
            val free = buildList {
                for (row in 0 until boardSize) {
                    for (col in 0 until boardSize) {
                        val pos = Position(row, col)
                        if (pos !in occupied) add(pos)
                    }
                }
            }
            val half = boardSize / 2
            // The row and column limit is half the board, raised only if placedCount needs more
            // than one crystal per line. Example: board 9 with 5 crystals gives max(4, 13 / 9) =
            // 4.
            val perLineCap = maxOf(half, (placedCount + boardSize - 1) / boardSize).coerceIn(1, boardSize)
            // For up to 4 crystals the starting spacing is at least 3 (boardSize / 3 is 3 on both
            // 9 and 10 boards), otherwise it is 2. The loop relaxes the spacing one step at a
            // time, down to 2.
            var minDistance = if (placedCount <= 4) maxOf(3, boardSize / 3) else 2
            var found: List<Position>? = null

            // Each spacing gets 32 shuffled greedy passes. The first pass that places placedCount
            // crystals ends both loops through the label.
            search@ while (minDistance >= 2) {
                for (attempt in 0 until 32) {
                    val shuffled = free.shuffled(random)
                    val chosen = ArrayList<Position>()
                    val rowCount = IntArray(boardSize)
                    val colCount = IntArray(boardSize)
                    val spreadQuadrants = placedCount in 2..4
                    for (pos in shuffled) {
                        if (chosen.size >= placedCount) break
                        if (rowCount[pos.row] >= perLineCap || colCount[pos.col] >= perLineCap) continue
                        if (chosen.any { manhattanDistance(it, pos) < minDistance }) continue
                        // Quadrants apply only to the second pick when 2 to 4 crystals are placed.
                        // A candidate in the first crystal's quadrant (split at half) is skipped
                        // while any other cell that passes the line limits and first-crystal
                        // spacing lies in another quadrant.
                        if (spreadQuadrants && chosen.size == 1) {
                            val first = chosen[0]
                            val sameQuadrant = (pos.row < half) == (first.row < half) &&
                                (pos.col < half) == (first.col < half)
                            // Skip a second crystal in the first one's quadrant while another quadrant is still open.
                            if (sameQuadrant && shuffled.any { other ->
                                    other != pos && other !in chosen &&
                                        rowCount[other.row] < perLineCap && colCount[other.col] < perLineCap &&
                                        manhattanDistance(first, other) >= minDistance &&
                                        ((other.row < half) != (first.row < half) ||
                                            (other.col < half) != (first.col < half))
                                }
                            ) continue
                        }
                        chosen.add(pos)
                        rowCount[pos.row]++
                        colCount[pos.col]++
                    }
                    // A pass that falls short leaves found null, and the next attempt reshuffles.
                    if (chosen.size >= placedCount) {
                        found = chosen
                        break@search
                    }
                }
                minDistance--
            }

            crystals = if (found != null) {
                toCrystalCells(found, random)
            } else {
                // Fallback order puts cells with odd row + col first, then even ones, each group
                // shuffled. Cells are then taken greedily with spacing 2 and the same line limit.
                val byParity = free.groupBy { (it.row + it.col) % 2 }
                val even = (byParity[0] ?: emptyList()).shuffled(random)
                val ordered = (byParity[1] ?: emptyList()).shuffled(random) + even
                val chosen = ArrayList<Position>()
                val rowCount = IntArray(boardSize)
                val colCount = IntArray(boardSize)
                for (pos in ordered) {
                    if (chosen.size >= placedCount) break
                    if (rowCount[pos.row] >= perLineCap || colCount[pos.col] >= perLineCap) continue
                    if (chosen.any { manhattanDistance(it, pos) < 2 }) continue
                    chosen.add(pos)
                    rowCount[pos.row]++
                    colCount[pos.col]++
                }
                if (chosen.size >= placedCount) {
                    toCrystalCells(chosen, random)
                } else {
                    // The last resort ignores spacing and uses randomPositions' own limit of
                    // boardSize / 2 per line. It can return fewer than placedCount crystals after
                    // 500 tries.
                    toCrystalCells(randomPositions(boardSize, placedCount, random, excluded = occupied), random)
                }
            }
        }

        // Crystal levels set spawnMode true and list crystals before obstacles. The queue is
        // crystalCount * 4 with a floor of 12, so 6 crystals give 24.
        val pool = buildShapePool(tierForLevel(level), crystalSafe = true)
        return LevelConfig(
            level = level,
            boardSize = boardSize,
            objective = Objective.CollectCrystals(crystalCount),
            initialCells = crystals + obstacles,
            shapePool = pool,
            spawnMode = true,
            initialHandQueueSize = maxOf(12, crystalCount * 48 / 12),
            initialMoves = 0,
            initialScore = 0,
            boardSeed = seed,
        )
    }

    private fun manhattanDistance(first: Position, second: Position): Int =
        abs(first.row - second.row) + abs(first.col - second.col)

    /**
     * Up to 25 the crystal levels are a fixed list; after that every multiple of 3 is one.
     */
    private fun isCrystalLevel(level: Int): Boolean {
        if (level <= 25) {
            return level in intArrayOf(12, 15, 18, 21, 24)
        }
        return level % 3 == 0
    }

    /**
     * From SOFT_CAP_LEVEL on, multiples of 5 survive unless they are also multiples of 3, so 40
     * and 50 are survive levels while 45 and 60 are crystal levels.
     */
    private fun isSurviveLevel(level: Int): Boolean {
        if (level < SOFT_CAP_LEVEL) return level in specialLevels
        return level % 5 == 0 && !isCrystalLevel(level)
    }

    /**
     * The budget is 14% of the previous score level's target, rounded down, with a minimum of 1.
     * Example: a target of 300 gives 300 * 28 / 200 = 42 moves.
     */
    private fun surviveMovesBudget(level: Int): Int =
        maxOf(1, lastScoreBefore(level) * 28 / 200)

    /** Score target of the last score level before [level], or 150 if there is none. */
    private fun lastScoreBefore(level: Int): Int {
        // Walks back from level - 1. Level 1 is a score level, so the 150 fallback is reached only
        // for level 1 or below.
        var n = level - 1
        while (n >= 1) {
            if (!isCrystalLevel(n) && !isSurviveLevel(n)) {
                // Uses the same target function generate would choose for level n.
                return if (n < SOFT_CAP_LEVEL) interpolateScore(n) else scoreTarget(n)
            }
            n--
        }
        return 150
    }

    private fun placeObstacles(
        boardSize: Int,
        rockCount: Int,
        iceCount: Int,
        rng: Random,
    ): List<InitialCell> {
        // The first rockCount positions become rocks and the rest become Ice(2). If
        // randomPositions returns short, ice cells are the ones lost.
        val total = rockCount + iceCount
        val positions = randomPositions(boardSize, total, rng, excluded = emptySet())
        return positions.mapIndexed { i, pos ->
            if (i < rockCount) InitialCell(pos, Cell.Rock) else InitialCell(pos, Cell.Ice(2))
        }
    }

    /**
     * Tiers change at levels 11, 16 and 40. buildShapePool uses the tier both to unlock entries
     * and to pick the weight column.
     */
    private fun tierForLevel(level: Int): PoolTier = when {
        level <= 10 -> PoolTier.SIMPLE
        level <= 15 -> PoolTier.EARLY_MEDIUM
        level < 40 -> PoolTier.MEDIUM
        else -> PoolTier.ADVANCED
    }

    /**
     * Builds the weighted shape pool for [tier] from the entries unlocked by it; with [crystalSafe], crystal-hostile
     * shapes are left out. Shapes without weight in [tier] are dropped.
     */
    fun buildShapePool(tier: PoolTier, crystalSafe: Boolean): List<WeightedShape> {
        // SIMPLE yields the 10 SIMPLE entries, and ADVANCED yields all 32, or 27 with crystalSafe.
        // The result keeps the order of poolEntries.
        return poolEntries
            .filter { it.unlockOrdinal <= tier.ordinal }
            .mapNotNull { entry ->
                if (crystalSafe && entry.crystalHostile) return@mapNotNull null
                val weight = entry.weights[tier.ordinal]
                if (weight <= 0) return@mapNotNull null
                WeightedShape(entry.templateId, weight)
            }
    }

    /**
     * Rises linearly from 30 at level 1 to maxS at level 39, using integer division. With
     * scorePeakAt40 = 400, level 20 gives 30 + 19 * 370 / 38 = 215. A peak below 30 yields a flat
     * 30.
     */
    private fun interpolateScore(level: Int): Int {
        val lastL = SOFT_CAP_LEVEL - 1
        val minL = 1
        val maxS = maxOf(30, BlockPuzzle.config.scorePeakAt40)
        val minS = 30
        if (level <= minL) return 30
        if (level >= lastL) return maxS
        return minS + (level - minL) * (maxS - minS) / (lastL - minL)
    }

    private fun clampCounts(
        rockRequest: Int,
        iceRequest: Int,
        maxRocks: Int,
        maxIce: Int,
        maxTotal: Int,
    ): Pair<Int, Int> {
        // Each count is clamped to its own cap first, and any excess over maxTotal then comes off
        // ice before rocks. Example: 2 rocks and 1 ice with maxTotal 2 become 2 and 0.
        var rocks = rockRequest.coerceIn(0, maxRocks)
        var ice = iceRequest.coerceIn(0, maxIce)
        val total = rocks + ice
        if (total > maxTotal) {
            val trim = total - maxTotal
            val iceTrim = minOf(ice, trim)
            ice -= iceTrim
            rocks -= (trim - iceTrim)
        }
        return rocks to ice
    }

    /**
     * Each crystal gets a value from 0 to 7, drawn after all positions are chosen.
     */
    private fun toCrystalCells(positions: List<Position>, rng: Random): List<InitialCell> =
        positions.map { InitialCell(it, Cell.Crystal(rng.nextInt(0, 8))) }

    /**
     * Rejection sampling over at most 500 draws. A cell is accepted if it is not taken and its row
     * and column each hold fewer than boardSize / 2 taken cells, so the result can be shorter than
     * count.
     */
    private fun randomPositions(boardSize: Int, count: Int, rng: Random, excluded: Set<Position>): List<Position> {
        val out = mutableListOf<Position>()
        val taken = excluded.toMutableSet()
        val rowCount = IntArray(boardSize)
        val colCount = IntArray(boardSize)
        // Excluded cells count against the line limits as well as blocking reuse.
        for (pos in taken) {
            rowCount[pos.row]++
            colCount[pos.col]++
        }
        val perLineCap = boardSize / 2
        var tries = 0
        while (out.size < count && tries < 500) {
            tries++
            val row = rng.nextInt(0, boardSize)
            val col = rng.nextInt(0, boardSize)
            val pos = Position(row, col)
            if (pos !in taken && rowCount[row] < perLineCap && colCount[col] < perLineCap) {
                taken += pos
                rowCount[row]++
                colCount[col]++
                out += pos
            }
        }
        return out
    }

    /**
     * createLevel sets 8 directly for levels 1 to 10; generate uses 9 up to 25 and 10 after that.
     */
    private fun boardSizeFor(level: Int): Int = when {
        level <= 10 -> 8
        level <= 25 -> 9
        else -> 10
    }

    private fun buildSurviveLevel(
        level: Int,
        boardSize: Int,
        moves: Int,
        initialCells: List<InitialCell>,
        pool: List<WeightedShape>,
        seed: Long,
    ): LevelConfig {
        // Survive levels queue exactly moves shapes and start with nonzero initialMoves and
        // initialScore, unlike the other builders.
        return LevelConfig(
            level = level, boardSize = boardSize,
            objective = Objective.SurviveMoves(moves), initialCells = initialCells,
            shapePool = pool, spawnMode = false, initialHandQueueSize = moves,
            initialMoves = 600, initialScore = 1000, boardSeed = seed
        )
    }

    private fun buildReachScoreLevel(
        level: Int,
        boardSize: Int,
        target: Int,
        initialCells: List<InitialCell>,
        pool: List<WeightedShape>,
        seed: Long,
    ): LevelConfig {
        // The hand queue holds target / 12 shapes with a floor of 12, so a target of 300 gives 25.
        return LevelConfig(
            level = level, boardSize = boardSize,
            objective = Objective.ReachScore(target), initialCells = initialCells,
            shapePool = pool, spawnMode = false, initialHandQueueSize = maxOf(12, target / BANK_RATE_NUM),
            initialMoves = 0, initialScore = 0,
            boardSeed = seed
        )
    }

    /**
     * Starts from the same maxS that interpolateScore reaches at level 39 and adds 15 per score
     * level counted from SOFT_CAP_LEVEL, capped at 2000. Level 41 is the first such level, since
     * 40 survives, so it targets base + 15.
     */
    fun scoreTarget(level: Int): Int {
        val base = maxOf(30, BlockPuzzle.config.scorePeakAt40)
        val idx = levelProgressIndex(level)
        return (base + idx * 15).coerceAtMost(2000)
    }

    /** Number of score levels from [SOFT_CAP_LEVEL] up to [targetLevel] (crystal and survive levels excluded). */
    private fun levelProgressIndex(targetLevel: Int): Int {
        var idx = 0
        // The range is empty below SOFT_CAP_LEVEL, giving 0. The cost grows linearly with the
        // level.
        for (l in SOFT_CAP_LEVEL..targetLevel) {
            if (!isCrystalLevel(l) && !isSurviveLevel(l)) idx++
        }

        return idx
    }

    /** Crystals to collect, scaled from the score target of the previous score level. */
    private fun crystalCountProgression(level: Int): Int =
        maxOf(1, lastScoreBefore(level) * BANK_RATE_NUM / interpolateScore(11) * BANK_RATE_DEN / 100)
}
