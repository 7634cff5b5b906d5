/*
 * A board-list item that is no cell, holding only its index and line flags.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.model

data class SudokuUiFieldPlaceholder(
    override val index: Int,
    val hasXLine: Boolean,
    val hasYLine: Boolean,
) : BaseSudokuField() {
    override val isPlaceholder: Boolean
        get() = true
}
