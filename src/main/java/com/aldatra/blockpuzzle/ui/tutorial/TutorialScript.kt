package com.aldatra.blockpuzzle.ui.tutorial

import com.aldatra.blockpuzzle.engine.GameEngine
import com.aldatra.blockpuzzle.engine.Position
import com.aldatra.blockpuzzle.ui.game.TutorialUiState

/**
 * The three tutorial steps on the sandbox level: each asks for one drop of a hand piece at a cell
 * where it fits, the first slot and the first such cell row by row.
 */
object TutorialScript {

    fun stepFor(engine: GameEngine, step: Int): TutorialUiState {
        engine.currentHand.forEachIndexed { slot, shape ->
            if (shape != null) {
                for (row in 0 until engine.board.size) {
                    for (col in 0 until engine.board.size) {
                        if (engine.canPlaceShape(shape, row, col)) {
                            val cells = shape.cells.map { Position(it.row + row, it.col + col) }
                            return TutorialUiState(step, slot, Position(row, col), cells, true)
                        }
                    }
                }
            }
        }
        return TutorialUiState(step, -1, null, emptyList(), false)
    }
}
