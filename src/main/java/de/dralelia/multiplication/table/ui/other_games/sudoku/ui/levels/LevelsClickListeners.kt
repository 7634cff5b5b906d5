/*
 * Callback for the sudoku mode picked in the levels list.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels

import de.dralelia.multiplication.table.ui.other_games.sudoku.SudokuMode

interface LevelsClickListeners {
    fun onLevelClick(sudokuMode: SudokuMode)
}
