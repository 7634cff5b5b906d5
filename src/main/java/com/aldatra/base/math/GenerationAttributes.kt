/*
 * Holds one difficulty setting: tree depth, target range and four operator weights, stored as
 * running totals that ExpressionGenerator matches against a 1..100 roll.
 */
package com.aldatra.base.math

import unnamed.MultiPurposeAdapter

internal class GenerationAttributes(
    val depth: Int,
    val minValue: Int,
    val maxValue: Int,
    add: Int,
    sub: Int,
    mul: Int,
    div: Int
) {
    val cumulativeProbabilities: IntArray

    init {
        val probabilities = intArrayOf(add, sub, mul, div)
        var acc = 0
        cumulativeProbabilities = IntArray(4).also {
            for (index in 0 until 4) {
                acc += probabilities[index]
                it[index] = acc
            }
        }
        if (acc != 100) MultiPurposeAdapter.throwIllegalArgument("Sum of probabilities should be equal to 100")
    }
}
