/*
 * Makes a bound view callable as a function of row and column that yields the cell's text through
 * cellValueAt.
 */
package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui

import kotlin.jvm.internal.FunctionReferenceImpl

internal class MathCrosswordWrongInputCountForLivesFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<Int, Int, Any?> {
    /**
     * Any receiver other than a MathCrosswordGameView, including null, makes this cast throw.
     */
    override fun invoke(row: Int, col: Int): String =
        (receiver as MathCrosswordGameView).cellValueAt(row, col)
}
