/*
 * Declares an empty class with no members in this package.
 */
package de.dralelia.multiplication.table.ui.gameplay.basemath

class BaseMathGamesKt
