package de.dralelia.multiplication.table.ui.other_games.math_crossword.model

/**
 * One crossword level as stored in its JSON asset: a grid of rowCount rows by columnCount cells.
 */
data class MathCrosswordLevel(
    val rowCount: Int,
    val columnCount: Int,
    val grid: List<List<MathCrosswordCell>>,
)

/**
 * type is "number", "op" or "input"; value is the number, the operator sign or the expected digit.
 */
data class MathCrosswordCell(
    val isBlocked: Boolean,
    val type: String?,
    val value: String?,
)
