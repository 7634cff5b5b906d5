/*
 * Turns a running GameEngine into a flat snapshot and writes such a snapshot back into an engine.
 * capture records only occupied cells, keyed by a type string, and shapes by template id. restore
 * rebuilds those, clears the board, copies counters and the random seed, and then recomputes the
 * outcome. Several saved fields carry engine values under other names: streak holds bombs
 * detonated and peakStreak holds boost count, so both directions must change together. Every field
 * has a default, so a no-argument constructor exists.
 */
package com.aldatra.blockpuzzle.data

import androidx.annotation.Keep
import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.GameEngine
import com.aldatra.blockpuzzle.engine.Position
import com.aldatra.blockpuzzle.engine.Shape
import com.aldatra.blockpuzzle.engine.ShapeCatalog

@Keep
data class SavedGame(
    val level: Int = 0,
    val boardSize: Int = 0,
    val cells: List<SavedCell>? = null,
    val hand: List<SavedShape?>? = null,
    val score: Int = 0,
    val movesUsed: Int = 0,
    val crystalsCollected: Int = 0,
    val streak: Int = 0,
    val rngState: Long = 0,
    val usedSetBombOrBack: Boolean = false,
    val setOrBombUses: Int = 0,
    val usedBack: Boolean = false,
    val hadCombo: Boolean = false,
    val peakStreak: Int = 0
) {
    @Keep
    data class SavedCell(
        val row: Int = 0,
        val col: Int = 0,
        val type: String? = null,
        val colorIndex: Int = 0,
        val hitsLeft: Int = 0
    )

    @Keep
    data class SavedShape(
        val templateId: String? = null,
        val colorIndex: Int = 0
    )

    companion object {
        private const val TYPE_CRYSTAL = "CRYSTAL"
        private const val TYPE_BLOCK = "BLOCK"
        private const val TYPE_ICE = "ICE"
        private const val TYPE_ROCK = "ROCK"

        /**
         * Any cell kind other than the four listed falls to else and is not stored, so restore
         * treats every unlisted position as empty.
         */
        fun capture(engine: GameEngine): SavedGame {
            val cellList = ArrayList<SavedCell>()
            engine.board.forEachCell { row, col, cell ->
                when (cell) {
                    is Cell.Block -> cellList.add(SavedCell(row, col, TYPE_BLOCK, colorIndex = cell.colorIndex))
                    is Cell.Crystal -> cellList.add(SavedCell(row, col, TYPE_CRYSTAL, colorIndex = cell.colorIndex))
                    is Cell.Ice -> cellList.add(SavedCell(row, col, TYPE_ICE, hitsLeft = cell.hitsLeft))
                    Cell.Rock -> cellList.add(SavedCell(row, col, TYPE_ROCK))
                    else -> Unit
                }
            }
            // usedSetBombOrBack is derived rather than copied: it is true when mistakes is above
            // zero or usedHelp is set. For example, mistakes 0 with usedHelp true saves true with
            // setOrBombUses 0.
            return SavedGame(
                level = engine.config.level,
                boardSize = engine.config.boardSize,
                cells = cellList,
                hand = engine.currentHand.map { shape ->
                    shape?.let { SavedShape(it.templateId, it.colorIndex) }
                },
                score = engine.score,
                movesUsed = engine.movesMade,
                crystalsCollected = engine.crystalsGathered,
                streak = engine.bombsDetonated,
                rngState = engine.random.seed,
                usedSetBombOrBack = engine.mistakes > 0 || engine.usedHelp,
                setOrBombUses = engine.mistakes,
                usedBack = engine.usedHelp,
                hadCombo = engine.usedBoost,
                peakStreak = engine.boostCount
            )
        }

        fun restore(game: SavedGame, engine: GameEngine) {
            val savedCells = game.cells ?: emptyList()
            // An entry is dropped if its row or column lies outside 0 until boardSize, or if its
            // type is null or unknown. A saved boardSize of 0 therefore drops every cell.
            val cellList: List<Pair<Position, Cell>> = savedCells.mapNotNull { saved ->
                if (saved.row !in 0 until game.boardSize || saved.col !in 0 until game.boardSize) {
                    null
                } else {
                    val cell: Cell? = when (saved.type) {
                        TYPE_BLOCK -> Cell.Block(saved.colorIndex)
                        TYPE_ROCK -> Cell.Rock
                        TYPE_ICE -> Cell.Ice(saved.hitsLeft)
                        TYPE_CRYSTAL -> Cell.Crystal(saved.colorIndex)
                        else -> null
                    }
                    cell?.let { Position(saved.row, saved.col) to it }
                }
            }
            // The hand always gets exactly three slots. A missing entry, a null shape or a null
            // templateId becomes a null slot, and saved entries past index 2 are ignored.
            val hand: List<Shape?> = (0 until 3).map { i ->
                val savedHand = game.hand ?: emptyList()
                savedHand.getOrNull(i)?.let { saved ->
                    saved.templateId?.let { templateId ->
                        ShapeCatalog.createShape(saved.colorIndex, templateId)
                    }
                }
            }
            // Example: the flag is true, the count is 0 and usedBack is false, so mistakeCount
            // becomes 1. If usedBack were true, the flag is accounted for by help use and the
            // count stays 0.
            var mistakeCount = game.setOrBombUses
            // The flag set without a count and without a back use stands for one set or bomb use
            if (game.usedSetBombOrBack && mistakeCount == 0 && !game.usedBack) {
                mistakeCount = 1
            }
            val score = game.score
            val movesUsed = game.movesUsed
            val crystalsCollected = game.crystalsCollected
            val streak = game.streak
            val rngState = game.rngState
            val usedHelp = game.usedBack
            val usedBoost = game.hadCombo
            val boostCount = game.peakStreak

            // The board is cleared using its own size, not the saved boardSize. Each placement is
            // then bounds-checked again, so a snapshot from a larger board cannot write outside
            // it.
            val board = engine.board
            for (r in 0 until board.size) {
                for (c in 0 until board.size) {
                    board.setCell(r, c, Cell.Empty)
                }
            }
            cellList.forEach { (pos, cell) ->
                if (board.isInBounds(pos.row, pos.col)) {
                    board.setCell(pos.row, pos.col, cell)
                }
            }
            engine.currentHand = ArrayList(hand)
            engine.score = score
            engine.movesMade = movesUsed
            engine.crystalsGathered = crystalsCollected
            engine.bombsDetonated = streak
            engine.mistakes = mistakeCount
            engine.usedHelp = usedHelp
            engine.usedBoost = usedBoost
            // The boost count is raised to at least the bombs-detonated value. For example,
            // peakStreak 2 with streak 5 gives 5.
            engine.boostCount = maxOf(boostCount, streak)
            // A saved seed of zero leaves the engine's current seed unchanged.
            if (rngState != 0L) {
                val safeState = if (rngState == 0L) 0x5DEECE66DL else rngState
                engine.random.seed = safeState
            }
            // This runs after every field is written, so the objective check sees the restored
            // board and counters.
            engine.updateOutcome(engine.isObjectiveMet())
        }
    }
}
