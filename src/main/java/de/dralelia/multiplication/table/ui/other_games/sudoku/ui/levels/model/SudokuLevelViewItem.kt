/*
 * Immutable row data for one Sudoku mode, with both times in milliseconds as formatted by
 * SudokuUtils.formatTime.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.ui.levels.model

import de.dralelia.multiplication.table.ui.other_games.sudoku.SudokuMode

data class SudokuLevelViewItem(
    val sudokuMode: SudokuMode,
    val bestTime: Long,
    val currentTime: Long,
)
