/*
 * Sealed set of game configurations: singleton objects carry no data, while data classes hold
 * levels, number bounds, an operation list with a presentation, or table settings.
 */
package com.aldatra.base.math

sealed interface MathGame {
    object LevelTrueFalse : MathGame
    data class LevelOperation(val level: Int) : MathGame
    data class ArenaOperations(val startLevel: Int, val minNumber: Int, val maxNumber: Int) :
        MathGame

    data class Operations(
        val operations: ArrayList<MathOp>,
        val presentation: MathPresentation,
        val minNumber: Int,
        val maxNumber: Int
    ) : MathGame

    object HardMath : MathGame
    object ArenaBalance : MathGame
    data class Learn(val division: Boolean, val staticNumber: Int, val tableSize: Int) : MathGame

    /**
     * All instances are equal and share hash 0, so it acts like a singleton in comparisons and
     * maps.
     */
    class QuickMultiplication : MathGame {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is QuickMultiplication
        }

        override fun hashCode(): Int = 0

        override fun toString(): String = "QuickMultiplication(maxNumber=0)"
    }

    object OtherBalance : MathGame
}
