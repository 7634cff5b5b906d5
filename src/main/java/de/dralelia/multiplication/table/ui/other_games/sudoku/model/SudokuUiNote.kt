package de.dralelia.multiplication.table.ui.other_games.sudoku.model

/**
 * A pencil mark; isSelected marks the note of the digit picked on the selected cell.
 */
data class SudokuUiNote(
    val number: Int,
    val isSelected: Boolean,
)
