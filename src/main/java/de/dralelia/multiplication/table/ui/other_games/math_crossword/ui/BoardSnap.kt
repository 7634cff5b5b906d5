package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import java.util.AbstractList

/**
 * Snapshot of the board.  [cells] holds the input cells as [CellSnap].
 * [rackDigits] is a list of digit values in the rack.
 */
internal data class BoardSnap(
    val cells: ArrayList<CellSnap>,
    val rackDigits: AbstractList<Int>,
)
