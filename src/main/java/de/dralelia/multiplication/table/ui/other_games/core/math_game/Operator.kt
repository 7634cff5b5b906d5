package de.dralelia.multiplication.table.ui.other_games.core.math_game

/**
 * An arithmetic operator; a higher [precedence] binds tighter, and toString gives the symbol an
 * equation shows.
 */
enum class Operator(val precedence: Int, private val symbol: String) {
    ADDITION(1, "+"),
    SUBTRACTION(1, "-"),
    MULTIPLICATION(2, "×"),
    DIVISION(2, "÷");

    override fun toString(): String = symbol
}
