package de.dralelia.multiplication.table.ui.other_games.sudoku.adapter

/**
 * Declares an interface with no members, so it requires nothing of implementers.
 */
interface SudokuGameFieldClickListener {
}
