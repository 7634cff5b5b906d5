/*
 * Builds random arithmetic questions as templates with one %s blank and reads them back.
 * generateQuestion draws operands through difficulty-scaled helpers, or uniformly from [min, max]
 * when the bounds allow. It then blanks one equation slot and records the value that fills it.
 * parseRightAnswer and getQuestionText refill that blank with rightAnswer through formatTemplate
 * and split the text at '='.
 */
package com.aldatra.base.math

import java.util.Locale
import java.util.Random

object OperationMath {
    /**
     * Positive bounds give a uniform draw in [min, max]; otherwise size = max(difficulty / 3, 1)
     * and offset = size / 4 + 1, so difficulty 12 gives the range 2..5.
     */
    fun randomOperand(difficulty: Int, min: Int, max: Int): Int {
        val size =
            Math.max((difficulty / 3), 1)
        val offset = size / 4 + 1
        return if (max > 0 && min > 0) {
            Random().nextInt(max - min + 1) + min
        } else {
            Random().nextInt(size) + offset
        }
    }

    internal fun formatEquation(
        first: Any,
        second: Any,
        result: Any,
        sign: String
    ): String {
        // Passing "%s" as one piece leaves the blank, so (7, "%s", 12, "+") gives "7 + %s = 12".
        return String.format(Locale.ENGLISH, "%s %s %s %s %s", first, sign, second, "=", result)
    }

    fun formatTemplate(number: Int, template: String?): String {
        return String.format(Locale.ENGLISH, template!!, number)
    }

    fun generateQuestion(
        operation: MathOp,
        difficulty: Int,
        min: Int,
        max: Int
    ): OperationQuestion {
        val first: Int
        val second: Int
        when (operation) {
            MathOp.PLUS -> {
                first = randomAddend(difficulty, min, max)
                second = randomAddend(difficulty, min, max)
            }

            MathOp.MINUS -> {
                val minuend = randomMinuend(difficulty, min, max)
                var subtrahend: Int
                var attempts = 0
                // At most 10 draws try to avoid equal operands; if all of them match, the
                // difference is 0. The larger value then goes first.
                do {
                    attempts++
                    subtrahend = randomMinuend(difficulty, min, max)
                } while (subtrahend == minuend && attempts != 10)
                if (minuend > subtrahend) {
                    first = minuend; second = subtrahend
                } else {
                    first = subtrahend; second = minuend
                }
            }

            MathOp.MULTIPLICATION -> {
                first = randomFactor(difficulty, min, max)
                second = randomFactor(difficulty, min, max)
            }

            MathOp.DIVISION -> {
                val operand = randomOperand(difficulty, min, max)
                // second is a divisor of operand, so first / second is exact; operand 12 yields
                // [12, 1, 2, 3, 4, 6].
                if (max > 0) {
                    val divisors = ArrayList<Int>()
                    divisors.add(operand)
                    for (i in 1..(operand / 2) + 1) {
                        if (operand % i == 0) divisors.add(i)
                    }
                    first = operand
                    second = divisors[Random().nextInt(divisors.size)]
                } else {
                    // first is a product, so second divides it exactly: second is operand one time
                    // in three and candidate otherwise, giving 15 ÷ 5 or 15 ÷ 3.
                    val candidate = randomOperand(difficulty, min, max)
                    val pick = if (Random().nextInt(3) + 1 == 1) operand else candidate
                    first = operand * candidate
                    second = pick
                }
            }
        }

        // Variant 2 blanks the second slot, 3 blanks the first, and 1 or 4 blank the result.
        val variant = Random().nextInt(4) + 1
        return when (operation) {
            MathOp.PLUS -> {
                val c = first + second
                when (variant) {
                    2 -> OperationQuestion(formatEquation(first, "%s", c, "+"), second, first, second, operation)
                    3 -> OperationQuestion(formatEquation("%s", second, c, "+"), first, first, second, operation)
                    else -> OperationQuestion(formatEquation(first, second, "%s", "+"), c, first, second, operation)
                }
            }
            // Variants 2 and 3 show first as the minuend and second as the difference: first 9 and
            // second 4 give "9 - %s = 4", answering 5, or "%s - 9 = 4", answering 13.
            MathOp.MINUS -> when (variant) {
                2 -> OperationQuestion(formatEquation(first, "%s", second, "-"), first - second, first, second, operation)
                3 -> OperationQuestion(formatEquation("%s", first, second, "-"), first + second, first, second, operation)
                else -> OperationQuestion(formatEquation(first, second, "%s", "-"), first - second, first, second, operation)
            }
            MathOp.MULTIPLICATION -> {
                val c = first * second
                when (variant) {
                    2 -> OperationQuestion(formatEquation(first, "%s", c, "×"), second, first, second, operation)
                    3 -> OperationQuestion(formatEquation("%s", second, c, "×"), first, first, second, operation)
                    else -> OperationQuestion(formatEquation(first, second, "%s", "×"), c, first, second, operation)
                }
            }
            MathOp.DIVISION -> {
                val c = first / second
                when (variant) {
                    2 -> OperationQuestion(formatEquation(first, "%s", c, "÷"), second, first, second, operation)
                    3 -> OperationQuestion(formatEquation("%s", second, c, "÷"), first, first, second, operation)
                    else -> OperationQuestion(formatEquation(first, second, "%s", "÷"), c, first, second, operation)
                }
            }
        }
    }

    /**
     * Returns the equation's right side, which is not always rightAnswer: "9 - 5 = 4" gives 4. It
     * returns 0 when '=' is missing or comes first.
     */
    fun parseRightAnswer(question: OperationQuestion?): Int {
        val s =
            formatTemplate(question!!.rightAnswer, question.template)
        val equal = s.indexOf("=")
        if (equal > 0) return s.substring(equal + 1).trim().toInt()
        return 0
    }

    fun getQuestionText(question: OperationQuestion?): String {
        val s =
            formatTemplate(question!!.rightAnswer, question.template)
        val equal = s.indexOf("=")
        // equal - 1 also drops the space before '=', so "7 + 5 = 12" yields "7 + 5". Without '=',
        // first is returned.
        if (equal > 0) return s.substring(0, equal - 1)
        return question.first.toString()
    }

    private fun randomMinuend(difficulty: Int, min: Int, max: Int): Int {
        // size is (int)(difficulty * 1.5) doubled via shl 1, so difficulty 4 gives size 12, offset
        // 5 and the range 5..16. nextInt needs size > 0, so difficulty must be at least 1.
        val size = ((difficulty * 1.5).toInt()) shl 1
        val offset = size / 3 + 1
        return if (max > 0 && min > 0) {
            Random().nextInt(max - min + 1) + min
        } else {
            Random().nextInt(size) + offset
        }
    }

    private fun randomFactor(difficulty: Int, min: Int, max: Int): Int {
        // Factors shrink from difficulty 7 as the coefficient drops to 2: difficulty 6 gives the
        // range 3..10 and difficulty 9 gives 2..7. min may be 0 here.
        val coefficient = if (difficulty < 7) 4 else 2
        val heightBase = (difficulty / 3) * coefficient
        val size = Math.max(heightBase, coefficient)
        val offset = heightBase / 4 + 1
        return if (max > 0 && min >= 0) {
            Random().nextInt(max - min + 1) + min
        } else {
            Random().nextInt(size) + offset
        }
    }

    /**
     * Below 3, PLUS is drawn 2/3 of the time and MINUS 1/3. Below 8, PLUS is 1/2 and MINUS and
     * MULTIPLICATION are 1/4 each. From 8, PLUS is 2/5 and each other operation 1/5.
     */
    fun pickOperation(difficulty: Int): MathOp {
        val random = Random()
        if (difficulty < 3) {
            return if (random.nextInt(3) + 1 == 2) MathOp.MINUS else MathOp.PLUS
        } else if (difficulty < 8) {
            val randomInt = random.nextInt(4) + 1
            return when(randomInt) {
                2 -> MathOp.MINUS
                3 -> MathOp.MULTIPLICATION
                else -> MathOp.PLUS
            }
        } else {
            val randomInt = random.nextInt(5) + 1
            return when(randomInt) {
                2 -> MathOp.MINUS
                3 -> MathOp.MULTIPLICATION
                4 -> MathOp.DIVISION
                else -> MathOp.PLUS
            }
        }
    }

    private fun randomAddend(difficulty: Int, min: Int, max: Int): Int {
        // Uses the same scheme as randomMinuend with 1.6, so difficulty 5 gives the range 6..21.
        val size = ((difficulty * 1.6).toInt()) shl 1
        val offset = size / 3 + 1
        return if (max > 0 && min > 0) {
            Random().nextInt(max - min + 1) + min
        } else {
            Random().nextInt(size) + offset
        }
    }
}
