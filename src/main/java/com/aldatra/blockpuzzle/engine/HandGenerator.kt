/*
 * Deals hands of up to three shapes, all drawn through the shared StatefulRandom, so the sequence
 * of hands depends on the order of calls. dealHand fills a hand in stages: weighted picks, then
 * uniform picks, then DOT fillers, each filtered by canAddToHand's tier, family and duplicate
 * caps. dealPlayableHand redeals until canPlace finds room for some shape, optionally capping
 * shapes of five or more cells. ensureReachable redeals further until some shape could complete a
 * full row or column via completesLine.
 */
package com.aldatra.blockpuzzle.engine

import com.aldatra.blockpuzzle.level.WeightedShape

/**
 * Генератор «руки» из 3 фигур. Ограничивает число сложных фигур и фигур
 * одного семейства в руке, а также проверяет что хотя бы одна фигура
 * ставится на текущее поле.
 *
 * [ensureReachable] дополнительно пересдаёт руку, пока ни одна фигура
 * не может закрыть линию.
 */
internal class HandGenerator(
    private val weightedShapes: List<WeightedShape>,
    private val random: StatefulRandom,
    private val limitLargeShapes: Boolean,
) {

    /**
     * Sum of all template weights, used as the exclusive upper bound of the draw in
     * pickRandomShape.
     */
    private val totalWeight = weightedShapes.sumOf { it.weight }

    /**
     * Сдаёт руку, в которой хотя бы одна фигура ставится на поле
     * (до 25 пересдач). Большая = 5+ клеток. При [limitLargeShapes]
     * рука пересдаётся (до 25 раз), пока в ней больше 1 большой фигуры.
     */
    fun dealPlayableHand(board: Board, level: Int): List<Shape> {
        var hand = dealHand(board, level)
        if (limitLargeShapes) {
            var tries = 0
            // After 25 redeals the hand is kept even if it still holds two or more large shapes.
            while (tries < 25 && countLargeShapes(hand) > 1) {
                hand = dealHand(board, level); tries++
            }
        }
        // Each failed check triggers a redeal (with the same large-shape filter); if all 25 checks
        // fail, the last redeal is returned without being checked.
        for (attempt in 0 until 25) {
            if (hand.any { canPlace(board, it) }) return hand
            hand = dealHand(board, level)
            if (limitLargeShapes) {
                var tries = 0
                while (tries < 25 && countLargeShapes(hand) > 1) {
                    hand = dealHand(board, level); tries++
                }
            }
        }
        return hand
    }

    /**
     * Дополнительно к dealPlayableHand гарантирует что хотя бы одна фигура
     * руки может **закрыть строку или столбец** на текущем board.
     * Действует только при [limitLargeShapes].
     *
     * После 20 пересдач вернём последнюю руку даже если линии недостижимы.
     */
    fun ensureReachable(board: Board, level: Int): List<Shape> {
        var hand = dealPlayableHand(board, level)
        if (!limitLargeShapes) return hand
        // Runs up to 20 checks, each with a fresh dealPlayableHand on failure, so the last hand
        // returned is again unchecked.
        repeat(20) {
            val reachable = hand.any { shape ->
                val maxR = board.size - shape.width
                val maxC = board.size - shape.height
                (0..maxR).any { dr ->
                    (0..maxC).any { dc ->
                        completesLine(board, shape, dr, dc)
                    }
                }
            }
            if (reachable) return hand
            hand = dealPlayableHand(board, level)
        }
        return hand
    }

    private fun countLargeShapes(hand: List<Shape>) = hand.count { it.cellCount >= 5 }

    /** Сдаёт одну руку (3 фигуры) без проверки размещаемости. */
    fun dealHand(board: Board, level: Int): List<Shape> {
        val hand = mutableListOf<Shape>()
        var failures = 0
        // The counter counts attempts, not just rejections, so each pass makes at most 75 draws
        // whether or not they are accepted.
        while (hand.size < 3 && failures < 75) {
            failures++
            val candidate = pickRandomShape()
            if (canAddToHand(hand, candidate, board, level)) {
                hand.add(candidate)
            }
        }
        // Если не добрали — ещё один проход с теми же ограничениями
        failures = 0
        while (hand.size < 3 && failures < 75) {
            failures++
            val candidate = pickRandomShape()
            if (canAddToHand(hand, candidate, board, level)) {
                hand.add(candidate)
            }
        }
        // Третий проход — шаблон выбирается равновероятно, без учёта весов
        failures = 0
        while (hand.size < 3 && failures < 75) {
            failures++
            val weighted = weightedShapes.random(random)
            val rotation = random.nextInt(0, 8)
            val candidate = ShapeCatalog.createShape(rotation, weighted.templateId)
            if (canAddToHand(hand, candidate, board, level)) {
                hand.add(candidate)
            }
        }
        // Добираем точками, пока их можно добавить в руку
        while (hand.size < 3) {
            val rotation = random.nextInt(0, 8)
            val fallback = ShapeCatalog.createShape(rotation, "DOT")
            if (canAddToHand(hand, fallback, board, level)) {
                hand.add(fallback)
            } else {
                break
            }
        }
        return hand
    }

    private fun pickRandomShape(): Shape {
        // Walks cumulative weights: with weights [3, 1], draws 0–2 pick the first template, and
        // draw 3 goes 3→0→−1, picking the second.
        var point = random.nextInt(0, totalWeight)
        for (shape in weightedShapes) {
            point -= shape.weight
            if (point < 0) {
                val rotation = random.nextInt(0, 8)
                return ShapeCatalog.createShape(rotation, shape.templateId)
            }
        }
        // The loop returns for any draw below totalWeight; this path falls back to the last
        // template otherwise.
        val fallback = weightedShapes.last()
        return ShapeCatalog.createShape(
            random.nextInt(0, 8),
            fallback.templateId
        )
    }

    private fun completesLine(board: Board, shape: Shape, startRow: Int, startCol: Int): Boolean {
        val positions = shape.cells.map { Position(it.row + startRow, it.col + startCol) }
        // Все позиции в bounds + empty
        if (!positions.all { board.isInBounds(it.row, it.col) && board.getCell(it.row, it.col) is Cell.Empty }) {
            return false
        }
        val size = board.size
        // A set of the cells the shape would cover, so each board cell counts as filled if it is
        // already occupied or covered by the shape.
        val filledAfter = positions.toSet()
        // A row or column that is already full before placement also counts as completed.
        for (row in 0 until size) {
            if ((0 until size).all { col ->
                    board.getCell(row, col) !is Cell.Empty || Position(row, col) in filledAfter
                }) return true
        }
        for (col in 0 until size) {
            if ((0 until size).all { row ->
                    board.getCell(row, col) !is Cell.Empty || Position(row, col) in filledAfter
                }) return true
        }
        return false
    }

    companion object {
        /**
         * Можно ли добавить фигуру в руку: не больше одной HARD, двух MEDIUM
         * и двух фигур одного семейства, без повторов шаблона; SQUARE_3 с
         * 5-го уровня — только если она ставится на поле.
         */
        fun canAddToHand(
            current: List<Shape>,
            candidate: Shape,
            board: Board,
            level: Int,
        ): Boolean {
            // The fit test uses a SQUARE_3 built with 0 as its first argument, not the candidate
            // itself.
            if (candidate.templateId == "SQUARE_3" && level >= 5 && !canPlace(board, ShapeCatalog.createShape(0, "SQUARE_3"))) {
                return false
            }
            val candidateTier = tierOf(candidate.templateId)
            val candidateFamily = familyOf(candidate.templateId)
            // Caps per hand: one HARD, two MEDIUM; SIMPLE shapes have no tier cap.
            if (candidateTier == DealTier.HARD && current.count { tierOf(it.templateId) == DealTier.HARD } >= 1) {
                return false
            }
            if (candidateTier == DealTier.MEDIUM && current.count { tierOf(it.templateId) == DealTier.MEDIUM } >= 2) {
                return false
            }
            // With duplicate templates rejected below, this cap only binds for families with three
            // or more templates, e.g. a third CORNER_SMALL corner.
            if (current.count { familyOf(it.templateId) == candidateFamily } >= 2) {
                return false
            }
            return current.none { it.templateId == candidate.templateId }
        }

        fun canPlace(board: Board, shape: Shape): Boolean {
            val boardSize = board.size
            val maxRow = boardSize - shape.width
            val maxCol = boardSize - shape.height
            // Tries every start offset; the ranges keep each shifted cell inside the board, since
            // width and height are the largest row and column offsets plus one.
            for (startRow in 0..maxRow) {
                for (startCol in 0..maxCol) {
                    val fits = shape.cells.all { cell ->
                        board.getCell(cell.row + startRow, cell.col + startCol) is Cell.Empty
                    }
                    if (fits) return true
                }
            }
            return false
        }

        /**
         * Any template not listed is MEDIUM.
         */
        private fun tierOf(templateId: String): DealTier = when (templateId) {
            "DOT", "I2_H", "I2_V", "I3_H", "I3_V", "SQUARE_2",
            "CORNER_SMALL_NE", "CORNER_SMALL_NW", "CORNER_SMALL_SE", "CORNER_SMALL_SW" -> DealTier.SIMPLE
            "SQUARE_3", "CORNER_BIG_NE", "CORNER_BIG_NW", "CORNER_BIG_SE", "CORNER_BIG_SW",
            "Z_V", "S_V", "T_RIGHT", "T_LEFT" -> DealTier.HARD
            else -> DealTier.MEDIUM
        }

        /**
         * Unlisted templates fall into the DOT family and share its two-shape cap.
         */
        private fun familyOf(templateId: String): ShapeFamily = when (templateId) {
            "DOT" -> ShapeFamily.DOT
            "I2_H", "I2_V" -> ShapeFamily.I2
            "I3_H", "I3_V" -> ShapeFamily.I3
            "SQUARE_2" -> ShapeFamily.SQUARE_2
            "CORNER_SMALL_NE", "CORNER_SMALL_NW", "CORNER_SMALL_SE", "CORNER_SMALL_SW" -> ShapeFamily.CORNER_SMALL
            "I4_H", "I4_V" -> ShapeFamily.I4
            "RECT_2X3", "RECT_3X2" -> ShapeFamily.RECT
            "L_TETRO_DOWN", "L_TETRO_UP", "J_TETRO_DOWN", "J_TETRO_UP" -> ShapeFamily.L_J
            "T_DOWN", "T_LEFT", "T_RIGHT", "T_UP" -> ShapeFamily.T
            "S_H", "S_V" -> ShapeFamily.S
            "Z_H", "Z_V" -> ShapeFamily.Z
            "PLUS" -> ShapeFamily.PLUS
            "SQUARE_3" -> ShapeFamily.SQUARE_3
            "CORNER_BIG_NE", "CORNER_BIG_NW", "CORNER_BIG_SE", "CORNER_BIG_SW" -> ShapeFamily.CORNER_BIG
            else -> ShapeFamily.DOT
        }

        private enum class DealTier { SIMPLE, MEDIUM, HARD }

        private enum class ShapeFamily {
            DOT, I2, I3, SQUARE_2, CORNER_SMALL,
            I4, RECT, L_J, T, S, Z,
            PLUS, SQUARE_3, CORNER_BIG
        }
    }
}
