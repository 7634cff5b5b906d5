/*
 * Builds a random expression tree that evaluates to a given value. Each call picks an operator by
 * cumulative percentage, splits the value into two operands that the operator combines back into
 * it, and recurses on both sides with the depth divided between them, ending in MathValue leaves
 * at depth 1.
 */
package com.aldatra.base.math.v2

import java.util.Random

import kotlin.math.abs
import kotlin.math.max
import kotlin.math.sqrt


internal class ExpressionGenerator(private val random: Random) {

    fun generate(depth: Int, attributes: GenerationAttributes, currentValue: Int): Any {
        val probabilities = attributes.cumulativeProbabilities

        if (depth == 1) {
            return MathValue(currentValue)
        }

        // rand is 1 to 100 and the first cumulative entry at least rand wins: with 25, 50, 75,
        // 100, rand 60 picks multiplication.
        val rand = random.nextInt(100) + 1
        val operators = arrayOf(
            MathSign.ADDITION, MathSign.SUBTRACTION, MathSign.MULTIPLICATION, MathSign.DIVISION
        )
        var chosenOperator = MathSign.ADDITION

        for (i in probabilities.indices) {
            if (probabilities[i] >= rand) {
                chosenOperator = operators[i]
                break
            }
        }

        // Multiplication needs a composite value to split into factors
        if (chosenOperator == MathSign.MULTIPLICATION) {
            // Multiplication stays for even values of 4 and up and for odd values with a divisor
            // between 3 and their square root; values below 4 and odd primes such as 13 become
            // addition.
            if (currentValue < 4) {
                chosenOperator = MathSign.ADDITION
            } else if (currentValue >= 2) {
                if (currentValue % 2 == 0) {
                    if (currentValue == 2) {
                        chosenOperator = MathSign.ADDITION
                    }
                } else {
                    var isPrime = false
                    var i = 3
                    while (i * i <= currentValue) {
                        if (currentValue % i == 0) {
                            isPrime = true
                            break
                        }
                        i += 2
                    }
                    if (!isPrime) {
                        chosenOperator = MathSign.ADDITION
                    }
                }
            }
        }

        var leftValue: Int
        var rightValue: Int

        val minValue = attributes.minValue
        val maxValue = attributes.maxValue

        when (chosenOperator) {
            MathSign.ADDITION -> {
                // With a value above minValue the left operand comes from [minValue, value - 1),
                // else from [1, value - 1); 400 with minValue 300 gives left 300 to 398.
                leftValue = if (currentValue > minValue) minValue else 1
                leftValue = randomBetween(leftValue, currentValue - 1)
                rightValue = currentValue - leftValue
            }

            MathSign.SUBTRACTION -> {
                // The right operand is 1 to max(1, maxValue / 2); with maxValue 800 it is 1 to
                // 400, and left is the value plus it.
                rightValue = randomBetween(1, max(1, maxValue / 2) + 1)
                leftValue = currentValue + rightValue
            }

            MathSign.MULTIPLICATION -> {
                val primes = primeNumbers.value
                val factors = ArrayList<Pair<Int, Int>>()
                val sqrt = sqrt(currentValue.toDouble()).toInt()
                // Primes are tried up to the index binarySearch reports for the square root; a
                // remainder above 1 is one more prime factor.
                val searchIndex = primes.binarySearch(sqrt)
                val absIndex = abs(searchIndex)
                val endIndex = absIndex

                var remainder = currentValue
                for (i in 0..endIndex) {
                    var exp = 0
                    while (remainder % primes[i] == 0) {
                        exp++
                        remainder /= primes[i]
                    }
                    if (exp > 0) {
                        factors.add(primes[i] to exp)
                    }
                }
                if (remainder > 1) {
                    factors.add(remainder to 1)
                }

                // Random divisor built from a random power of each prime factor
                var product = 1
                for (factor in factors) {
                    val n = randomBetween(0, factor.second + 1)
                    var power = 1
                    for (k in 1..n) {
                        power *= factor.first
                    }
                    product *= power
                }
                // Trivial divisors become the smallest prime factor: for 12 = 2²·3, exponents 0
                // and 0 give 1, so left is 2 and right 6.
                if (product == 1 || product == currentValue) {
                    product = factors.first().first
                }

                if (product > 1 && currentValue % product == 0 && currentValue / product > 1) {
                    rightValue = currentValue / product
                    leftValue = product
                } else {
                    chosenOperator = MathSign.ADDITION
                    val start = if (currentValue > minValue) minValue else 1
                    leftValue = 1
                    rightValue = currentValue - 1
                    if (start < rightValue) {
                        leftValue = randomBetween(start, rightValue)
                        rightValue = currentValue - leftValue
                    }
                }
            }

            MathSign.DIVISION -> {
                // The divisor comes from [2, maxValue / value), or [2, maxValue) for 0, and is 2
                // when that range is empty; maxValue 800 with value 40 gives 2 to 19.
                rightValue = randomBetween(2, if (currentValue == 0) maxValue else maxValue / currentValue)
                leftValue = currentValue * rightValue
            }

            else -> {
                throw IllegalArgumentException("Unsupported operator $chosenOperator")
            }
        }

        // Depth 5 splits into 3 on the left and 2 on the right; depth 2 makes two leaves.
        val leftDepth = (depth + 1) / 2
        val rightDepth = depth / 2
        return MathExpression(
            generate(leftDepth, attributes, leftValue),
            generate(rightDepth, attributes, rightValue),
            chosenOperator,
        )
    }

    /**
     * Returns min when the range is empty, otherwise a value in [min, max), so max itself is never
     * returned.
     */
    fun randomBetween(min: Int, max: Int): Int {
        return if (min >= max) min else min + random.nextInt(max - min)
    }
}
