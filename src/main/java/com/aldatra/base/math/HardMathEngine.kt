/*
 * Holds the state of a Hard session: one Random shared by the expression generator and the value
 * shuffle, and lastValue, which BaseMathSession writes with each question's answer and reads back
 * for wrong answers. The companion's ladder maps levels to generation settings.
 */
package com.aldatra.base.math

import java.util.Random

class HardMathEngine {
    val random = Random()
    internal val generator = ExpressionGenerator(random)

    var lastValue: Int = 0

    companion object {
        /**
         * Each step covers count consecutive levels, 387 in all, then gives depth, the minimum and
         * maximum target, and weights for addition, subtraction, multiplication and division;
         * levels 1 and 2 use depth 3 with targets 5 to 9.
         */
        internal val steps: List<LadderStep> = listOf(
            LadderStep(2, GenerationAttributes(3, 5, 10, 40, 40, 10, 10)),
            LadderStep(2, GenerationAttributes(3, 10, 16, 30, 30, 25, 15)),
            LadderStep(3, GenerationAttributes(3, 14, 19, 30, 30, 25, 15)),
            LadderStep(4, GenerationAttributes(4, 12, 15, 40, 40, 10, 10)),
            LadderStep(4, GenerationAttributes(4, 15, 20, 30, 30, 20, 20)),
            LadderStep(4, GenerationAttributes(4, 20, 24, 25, 25, 25, 25)),
            LadderStep(3, GenerationAttributes(3, 30, 36, 40, 30, 15, 15)),
            LadderStep(5, GenerationAttributes(3, 36, 45, 25, 25, 25, 25)),
            LadderStep(6, GenerationAttributes(4, 30, 40, 25, 25, 25, 25)),
            LadderStep(6, GenerationAttributes(5, 10, 20, 40, 40, 10, 10)),
            LadderStep(6, GenerationAttributes(5, 20, 30, 25, 25, 25, 25)),
            LadderStep(6, GenerationAttributes(5, 30, 50, 25, 25, 25, 25)),
            LadderStep(10, GenerationAttributes(4, 50, 60, 25, 25, 25, 25)),
            LadderStep(10, GenerationAttributes(6, 30, 50, 25, 25, 25, 25)),
            LadderStep(10, GenerationAttributes(5, 50, 80, 25, 25, 25, 25)),
            LadderStep(10, GenerationAttributes(4, 80, 120, 25, 25, 25, 25)),
            LadderStep(6, GenerationAttributes(3, 100, 140, 25, 25, 25, 25)),
            LadderStep(20, GenerationAttributes(4, 100, 180, 25, 25, 25, 25)),
            LadderStep(20, GenerationAttributes(5, 120, 200, 25, 25, 25, 25)),
            LadderStep(50, GenerationAttributes(4, 150, 250, 25, 25, 25, 25)),
            LadderStep(40, GenerationAttributes(5, 180, 280, 25, 25, 25, 25)),
            LadderStep(40, GenerationAttributes(4, 240, 300, 25, 25, 25, 25)),
            LadderStep(60, GenerationAttributes(5, 250, 300, 25, 25, 25, 25)),
            LadderStep(60, GenerationAttributes(4, 300, 500, 25, 25, 25, 25)),
        )
    }
}
