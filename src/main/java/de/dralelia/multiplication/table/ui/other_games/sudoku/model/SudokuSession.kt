package de.dralelia.multiplication.table.ui.other_games.sudoku.model

/**
 * A game in progress, stored as JSON per mode (SudokuUtils.loadSession); currentTime is the elapsed time in ms.
 */
data class SudokuSession(
    val fields: List<SudokuUiField>,
    val currentTime: Long,
)
