/*
 * Holds the size limits and operator percentages for expression generation, storing the
 * percentages as running totals for ExpressionGenerator's lookup.
 */
package com.aldatra.base.math.v2

import unnamed.MultiPurposeAdapter

internal class GenerationAttributes(
    val depth: Int,
    val minValue: Int,
    val maxValue: Int,
    addition: Int,
    subtraction: Int,
    multiplication: Int,
    division: Int,
) {
    val cumulativeProbabilities: IntArray = intArrayOf(
        addition, subtraction, multiplication, division
    ).let { probabilities ->
        val cumulative = IntArray(4)
        var sum = 0
        for (i in 0..3) {
            sum += probabilities[i]
            cumulative[i] = sum
        }
        // The percentages must total 100; 25 each gives 25, 50, 75, 100.
        if (sum != 100) {
            MultiPurposeAdapter.throwIllegalArgument("Sum of probabilities should be equal to 100")
        }
        cumulative
    }
}
