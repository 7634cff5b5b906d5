/*
 * Holds the state for generating hard-math expressions: one unseeded Random, an
 * ExpressionGenerator that draws from that same Random, a counter and a fixed ladder of 24 steps.
 * Each LadderStep pairs a count with the GenerationAttributes for that step. The private
 * engineLazy in HardMath.kt builds a single engine when it is first read, so everything that reads
 * it shares this state.
 */
package com.aldatra.base.math.v2

import java.util.Random

internal class HardMathEngine {

    /**
     * Created without a seed, so the numbers drawn differ from run to run and cannot be replayed.
     */
    val random = Random()
    /**
     * Gets this same Random instance, so the engine and the generator draw from one shared
     * sequence.
     */
    val expressionGenerator = ExpressionGenerator(random)

    /**
     * Starts at 0 and is a public var that any holder of the engine can change.
     */
    var counter = 0

    companion object {

        /**
         * In every row the four named operation arguments sum to 100, and the second positional
         * value never exceeds the third. Counts run from 2 to 60 and total 387. Each count goes
         * through LadderStep's Int constructor and toByte, so a count above 127 would wrap to a
         * negative Byte.
         */
        val ladderSteps = listOf(
            LadderStep(2, GenerationAttributes(3, 5, 10, addition = 40, subtraction = 40, multiplication = 10, division = 10)),
            LadderStep(2, GenerationAttributes(3, 10, 16, addition = 30, subtraction = 30, multiplication = 25, division = 15)),
            LadderStep(3, GenerationAttributes(3, 14, 19, addition = 30, subtraction = 30, multiplication = 25, division = 15)),
            LadderStep(4, GenerationAttributes(4, 12, 15, addition = 40, subtraction = 40, multiplication = 10, division = 10)),
            LadderStep(4, GenerationAttributes(4, 15, 20, addition = 30, subtraction = 30, multiplication = 20, division = 20)),
            LadderStep(4, GenerationAttributes(4, 20, 24, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(3, GenerationAttributes(3, 30, 36, addition = 40, subtraction = 30, multiplication = 15, division = 15)),
            LadderStep(5, GenerationAttributes(3, 36, 45, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(6, GenerationAttributes(4, 30, 40, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(6, GenerationAttributes(5, 10, 20, addition = 40, subtraction = 40, multiplication = 10, division = 10)),
            LadderStep(6, GenerationAttributes(5, 20, 30, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(6, GenerationAttributes(5, 30, 50, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(10, GenerationAttributes(4, 50, 60, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(10, GenerationAttributes(6, 30, 50, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(10, GenerationAttributes(5, 50, 80, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(10, GenerationAttributes(4, 80, 120, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(6, GenerationAttributes(3, 100, 140, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(20, GenerationAttributes(4, 100, 180, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(20, GenerationAttributes(5, 120, 200, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(50, GenerationAttributes(4, 150, 250, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(40, GenerationAttributes(5, 180, 280, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(40, GenerationAttributes(4, 240, 300, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(60, GenerationAttributes(5, 250, 300, addition = 25, subtraction = 25, multiplication = 25, division = 25)),
            LadderStep(60, GenerationAttributes(4, 300, 500, addition = 25, subtraction = 25, multiplication = 25, division = 25))
        )
    }
}
