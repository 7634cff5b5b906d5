package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

/** Snapshot of a single input cell. */
internal data class CellSnap(
    val r: Int,
    val c: Int,
    val digit: String,
    val stubName: String,
)
