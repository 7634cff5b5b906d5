package de.dralelia.multiplication.table.ui.other_games.math_crossword.data

/**
 * The level set a player gets, chosen once by remote config.
 */
enum class MathCrosswordContentSet {
    STANDARD,
    EXPERT,
}
