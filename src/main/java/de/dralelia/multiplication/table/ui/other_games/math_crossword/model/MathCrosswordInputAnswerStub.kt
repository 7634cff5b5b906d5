package de.dralelia.multiplication.table.ui.other_games.math_crossword.model

/**
 * Answer mark of an input cell: none yet, or confirmed correct.
 */
enum class MathCrosswordInputAnswerStub {
    NONE,
    CORRECT,
}
