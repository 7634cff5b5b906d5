package de.dralelia.multiplication.table.ui.other_games.sudoku.model

/**
 * One item of the board list: a cell or a placeholder; SudokuAdapter picks the layout by isPlaceholder.
 */
abstract class BaseSudokuField {
    abstract val index: Int
    abstract val isPlaceholder: Boolean
}
