/*
 * Builds a random expression tree whose value equals a given target: each level splits the target
 * into two operands with a weighted operator and recurses on both until depth 1 yields a plain
 * MathValue.
 */
package com.aldatra.base.math

import com.aldatra.base.math.MathSign.ADDITION
import com.aldatra.base.math.MathSign.DIVISION
import com.aldatra.base.math.MathSign.MULTIPLICATION
import com.aldatra.base.math.MathSign.SUBTRACTION
import java.util.Random
import kotlin.math.abs
import kotlin.math.sqrt

internal class ExpressionGenerator(
    private val random: Random,
) {
    fun generateExpression(
        level: Int,
        attributes: GenerationAttributes,
        target: Int
    ): Any {
        val probabilities = attributes.cumulativeProbabilities

        if (level == 1) {
            return MathValue(target)
        }
        val roll = random.nextInt(100) + 1
        val operators = arrayOf(ADDITION, SUBTRACTION, MULTIPLICATION, DIVISION)

        val minV = attributes.minValue
        val maxV = attributes.maxValue

        // Picks the first operator whose running total reaches roll (1..100). Totals 40, 80, 90,
        // 100 with roll 85 give multiplication.
        var operator = operators[0]
        for (i in probabilities.indices) {
            if (probabilities[i] >= roll) {
                operator = operators[i]
                break
            }
        }
        val a: Int
        val b: Int
        when (operator) {
            ADDITION -> {
                // Addition takes a from minV, or from 1 when target is not above minV, up to
                // target - 2; target 12 with minV 5 gives a in 5..10.
                a = randomInRange(if (target > minV) minV else 1, target - 1)
                b = target - a
            }
            SUBTRACTION -> {
                b = randomInRange(minV, maxV)
                a = target + b
            }
            MULTIPLICATION -> {
                val p = primes.value

                // Factor the target with the primes up to the position of its square root
                val d = abs(p.binarySearch(sqrt(target.toDouble()).toInt()))

                // For 30 the root 5 sits at index 2, giving factors 2, 3 and 5; for 14 the primes
                // 2 and 3 leave 7, which the check below adds.
                val factors = ArrayList<Pair<Int, Int>>()

                var f = target

                for (i in 0..d) {
                    var power = 0
                    while (f != 0 && f % p[i] == 0) {
                        power++
                        f /= p[i]
                    }
                    if (power > 0) {
                        factors.add(p[i] to power)
                    }
                }

                if (f > 1) {
                    factors.add(f to 1)
                }

                // Each prime gets a random power from 0 to its full power, so a always divides
                // target and b is exact.
                a = factors.fold(1) { i, p ->
                    val randomPower = randomInRange(0, p.second + 1)
                    var k = 1
                    for (ss in 0 until randomPower) {
                        k *= p.first
                    }
                    i * k
                }
                b = target / a
            }
            DIVISION -> {
                // Target 10 with maxV 40 gives b of 2 or 3 and a of 20 or 30.
                b = randomInRange(2, if (target == 0) maxV else maxV / target)
                a = target * b
            }
            else -> throw IllegalArgumentException("Unsupported operator $operator")
        }
        // The left side gets the larger half of the depth, so depth 3 splits into 2 and 1.
        return MathExpression(
            left = generateExpression(if (level % 2 == 0) level / 2 else (level + 1) / 2, attributes, a),
            right = generateExpression(level / 2, attributes, b),
            sign = operator
        )
    }

    /**
     * Returns min when the range is empty, otherwise min up to max - 1.
     */
    fun randomInRange(min: Int, max: Int): Int {
        return when {
            min >= max -> min
            else -> min + random.nextInt(max - min)
        }
    }
}
