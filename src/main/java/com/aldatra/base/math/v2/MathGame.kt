/*
 * Lists the game modes as a closed set: modes that take parameters are data classes compared by
 * value, and the others are singleton objects.
 */
package com.aldatra.base.math.v2

sealed interface MathGame {
    data class LevelOperation(
        val level: Int
    ) : MathGame

    data class ArenaOperations(
        val startLevel: Int,
        val minNumber: Int,
        val maxNumber: Int
    ) : MathGame

    object ArenaBalance : MathGame

    object LevelTrueFalse : MathGame

    object OtherBalance : MathGame

    /**
     * The ArrayList is mutable, so changing it also changes equality and hashCode.
     */
    data class Operations(
        val operations: ArrayList<MathOp>,
        val presentation: MathPresentation,
        val minNumber: Int,
        val maxNumber: Int
    ) : MathGame

    object HardMath : MathGame

    data class Learn(
        val division: Boolean,
        val staticNumber: Int,
        val tableSize: Int
    ) : MathGame

    /**
     * The default of 0 lets QuickMultiplication() be built with no argument.
     */
    data class QuickMultiplication(
        val maxNumber: Int = 0
    ) : MathGame
}
