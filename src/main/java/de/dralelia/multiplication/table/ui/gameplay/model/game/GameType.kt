/*
 * Three game kinds, told apart only by their constant names.
 */
package de.dralelia.multiplication.table.ui.gameplay.model.game

enum class GameType {
    MULTIPLICATION_TABLE,
    INPUT_MATH,
    BALANCE,
}
