/*
 * Pairs a board position with the cell placed there when the level starts.
 */
package com.aldatra.blockpuzzle.level

import com.aldatra.blockpuzzle.engine.Cell
import com.aldatra.blockpuzzle.engine.Position

data class InitialCell(
    val position: Position,
    val cell: Cell
)
