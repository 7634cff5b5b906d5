/*
 * Integer leaf operand that prints its number, or "?" when it is the hidden value.
 */
package de.dralelia.multiplication.table.ui.other_games.core.math_game

class Value(val value: Int) : Operand() {
    override fun toQuestionString(valueToReplace: Value): String =
        if (this == valueToReplace) "?" else this.toString()

    override fun toString(): String = value.toString()
}
