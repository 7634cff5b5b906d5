/*
 * Pairs a level with its saved board state as JSON text, which may be null.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import de.dralelia.multiplication.table.ui.other_games.math_crossword.model.MathCrosswordLevel

data class MathCrosswordLevelSession(
    val level: MathCrosswordLevel,
    val savedBoardStateJson: String?,
)
