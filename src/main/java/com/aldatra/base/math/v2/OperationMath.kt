/*
 * Generates arithmetic practice questions for four operations, sizing operands by a level number
 * or by explicit operand bounds when operandMax is positive. generateQuestion picks operands per
 * operation, then buildQuestion turns them into an OperationQuestion whose template is an "a op b
 * = c" string with one "%s" slot, and whose rightAnswer fills that slot. buildQuestionForResult
 * and createNearbyQuestion work backward from a wanted result instead. getRightAnswer and
 * getQuestionText fill the template and split it at "=", so they rely on the layout formatTemplate
 * produces. A new java.util.Random is created for each draw, so no random state is shared.
 */
package com.aldatra.base.math.v2

import java.util.Locale
import java.util.Random

object OperationMath {

    /**
     * Returns a uniform integer with both bounds included, taking them in either order; for
     * example (5, 2) draws nextInt(4) + 2, giving 2 to 5.
     */
    fun randomInRange(from: Int, to: Int): Int {
        val min = minOf(from, to)
        val max = maxOf(from, to)
        if (min == max) return min
        return Random().nextInt(max - min + 1) + min
    }

    /**
     * Passing the string "%s" as one argument leaves a placeholder for fillTemplate; for example
     * (3, 4, "%s", "+") gives "3 + 4 = %s".
     */
    fun formatTemplate(first: Any?, second: Any?, result: Any?, operator: String): String {
        return String.format(Locale.ENGLISH, "%s %s %s %s %s", first, operator, second, "=", result)
    }

    /**
     * The blank is always the result, and targets below 1 are raised to 1; plus splits the target
     * near its half, minus adds a random subtrahend to it, multiplication uses its smallest
     * factor, and division multiplies it by a random divisor.
     */
    fun buildQuestionForResult(op: MathOp, level: Int, operandMin: Int, operandMax: Int, target: Int): OperationQuestion {
        val safeTarget = if (target < 1) 1 else target
        return when (op) {
            MathOp.PLUS -> {
                val first = if (safeTarget <= 1) {
                    1
                } else {
                    val range = operandRange(level, operandMin, operandMax)
                    val low = range.first
                    val high = range.second
                    val half = safeTarget / 2
                    val base = half.coerceIn(1, safeTarget - 1)
                    // The half is clamped into the operand range only when the range starts below
                    // the target; for example target 20 with range (1, 5) gives base 10, clamped
                    // to 5, so the question is 5 + 15.
                    if (low <= safeTarget - 1) base.coerceIn(low, minOf(high, safeTarget - 1)) else base
                }
                // Keeps the second addend at least 1.
                val second = (safeTarget - first).coerceAtLeast(1)
                buildQuestion(MathOp.PLUS, first, second, Blank.RESULT)
            }
            MathOp.MINUS -> {
                val high = operandRange(level, operandMin, operandMax).second
                // The minuend is target plus the subtrahend, so the difference is exact; for
                // example target 7 and draw 3 give "10 - 3 = %s".
                val second = randomInRange(1, if (high < 1) 1 else high)
                buildQuestion(MathOp.MINUS, safeTarget + second, second, Blank.RESULT)
            }
            MathOp.MULTIPLICATION -> {
                if (safeTarget <= 1) return buildQuestion(MathOp.MULTIPLICATION, 1, 1, Blank.RESULT)
                // Divisors are tried from 2 up to the square root; 12 gives limit 3 and returns 2
                // × 6, while a prime such as 13 finds none and falls through to 1 × 13.
                val limit = kotlin.math.sqrt(safeTarget.toDouble()).toInt()
                for (i in 2..limit) {
                    if (safeTarget % i == 0) return buildQuestion(MathOp.MULTIPLICATION, i, safeTarget / i, Blank.RESULT)
                }
                buildQuestion(MathOp.MULTIPLICATION, 1, safeTarget, Blank.RESULT)
            }
            MathOp.DIVISION -> {
                val high = factorRange(level, operandMax).second
                // The dividend is the target times a divisor of at least 2, so the quotient is
                // exact; target 4 with divisor 3 gives "12 ÷ 3 = %s".
                val second = randomInRange(2, if (high < 2) 2 else high)
                buildQuestion(MathOp.DIVISION, safeTarget * second, second, Blank.RESULT)
            }
        }
    }

    fun createNearbyQuestion(op: MathOp, level: Int, operandMin: Int, operandMax: Int, target: Int): OperationQuestion {
        // One time in four the question is built for the target itself, otherwise for a neighbour
        // 1 to 3 away, below it only when that stays at least 1 and a coin flip picks it.
        if (Random().nextDouble() < 0.25) {
            return buildQuestionForResult(op, level, operandMin, operandMax, if (target < 1) 1 else target)
        }
        val delta = Random().nextInt(3) + 1
        val below = target - delta
        val neighbor = if (below >= 1 && Random().nextBoolean()) below else target + delta
        val question = buildQuestionForResult(op, level, operandMin, operandMax, neighbor)
        // getRightAnswer reads the number after "=", which here is the result; if the neighbour
        // question still evaluates to target, it is rebuilt once for target + 1.
        return if (getRightAnswer(question) == target) buildQuestionForResult(op, level, operandMin, operandMax, target + 1) else question
    }

    /**
     * Marks which of the three equation positions holds the "%s" placeholder.
     */
    private enum class Blank { RESULT, LEFT, RIGHT }

    /**
     * For plus and multiplication with a LEFT or RIGHT blank, first and second are the two parts
     * and the shown total is computed from them. For minus LEFT, first is the subtrahend and
     * second the difference, so first 3 and second 4 give "%s - 3 = 4" with answer 7; minus RIGHT
     * gives "10 - %s = 3" for 10 and 3. Division truncates, and a zero divisor yields 0, so exact
     * quotients depend on the caller's operands.
     */
    private fun buildQuestion(op: MathOp, first: Int, second: Int, blank: Blank): OperationQuestion {
        val result: Int
        val template: String
        when (op) {
            MathOp.PLUS -> {
                when (blank) {
                    Blank.RESULT -> { result = first + second; template = formatTemplate(first, second, "%s", "+") }
                    Blank.LEFT -> { result = first; template = formatTemplate("%s", second, first + second, "+") }
                    Blank.RIGHT -> { result = second; template = formatTemplate(first, "%s", first + second, "+") }
                }
            }
            MathOp.MINUS -> when (blank) {
                Blank.RESULT -> { result = first - second; template = formatTemplate(first, second, "%s", "-") }
                Blank.LEFT -> { result = first + second; template = formatTemplate("%s", first, second, "-") }
                Blank.RIGHT -> { result = first - second; template = formatTemplate(first, "%s", second, "-") }
            }
            MathOp.MULTIPLICATION -> {
                when (blank) {
                    Blank.RESULT -> { result = first * second; template = formatTemplate(first, second, "%s", "×") }
                    Blank.LEFT -> { result = first; template = formatTemplate("%s", second, first * second, "×") }
                    Blank.RIGHT -> { result = second; template = formatTemplate(first, "%s", first * second, "×") }
                }
            }
            MathOp.DIVISION -> {
                val division = if (second == 0) 0 else first / second
                when (blank) {
                    Blank.RESULT -> { result = division; template = formatTemplate(first, second, "%s", "÷") }
                    Blank.LEFT -> { result = first; template = formatTemplate("%s", second, division, "÷") }
                    Blank.RIGHT -> { result = second; template = formatTemplate(first, "%s", division, "÷") }
                }
            }
        }
        // first and second are the raw inputs, which for minus LEFT differ from the numbers read
        // left to right.
        return OperationQuestion(template = template, rightAnswer = result, first = first, second = second, operation = op)
    }

    /**
     * Levels below 3 offer only plus and minus, 3 to 7 add multiplication, and 8 upward add
     * division, each offered operation equally likely.
     */
    fun randomOperation(level: Int): MathOp {
        val available = mutableListOf(MathOp.PLUS, MathOp.MINUS)
        if (level >= 3) available.add(MathOp.MULTIPLICATION)
        if (level >= 8) available.add(MathOp.DIVISION)
        return available[Random().nextInt(available.size)]
    }

    /**
     * Piecewise linear through points sorted by x, held flat beyond both ends and truncated toward
     * zero; the list must not be empty. With the operand table, level 3 lies between (2, 9) and
     * (5, 20), giving 1/3 × 11 + 9 = 12.67, so 12.
     */
    fun interpolate(level: Int, points: List<Pair<Int, Int>>): Int {
        if (level <= points.first().first) return points.first().second
        if (level >= points.last().first) return points.last().second
        for (i in 0 until points.size - 1) {
            val (lx, ly) = points[i]
            val (rx, ry) = points[i + 1]
            if (level <= rx) return ((level - lx).toDouble() / (rx - lx) * (ry - ly) + ly).toInt()
        }
        return points.last().second
    }

    /**
     * A positive rangeMax means explicit bounds, with the low bound raised to 1 and the high bound
     * kept at least the low one.
     */
    fun operandRange(level: Int, rangeMin: Int, rangeMax: Int): Pair<Int, Int> {
        if (rangeMax > 0) {
            val low = if (rangeMin < 1) 1 else rangeMin
            val high = if (rangeMax < low) low else rangeMax
            return Pair(low, high)
        }
        val clamped = if (level < 1) 1 else level
        val upper = interpolate(clamped, listOf(
            1 to 5, 2 to 9, 5 to 20, 8 to 30, 12 to 50,
            20 to 100, 35 to 200, 60 to 300
        ))
        // Above level 2 the lower bound is a third of the upper; level 10 gives upper 30 + 2/4 ×
        // 20 = 40 and lower 13.
        val lower = if (level > 2) maxOf(1, upper / 3) else 1
        return Pair(lower, maxOf(upper, lower))
    }

    fun factorRange(level: Int, rangeMax: Int): Pair<Int, Int> {
        if (rangeMax > 0) {
            // With explicit bounds both values become max(rangeMax, 2), so divisor and quotient
            // share one bound.
            val high = if (rangeMax < 2) 2 else rangeMax
            val low = if (high < 2) 2 else high
            return Pair(low, high)
        }
        val clamped = if (level < 8) 8 else level
        // Levels below 8 act as 8; level 16 gives low 9 + 4/8 × 1 = 9.5, so 9, and high 9 + 4/8 ×
        // 3 = 10.5, so 10.
        val low = maxOf(2, interpolate(clamped, listOf(8 to 5, 12 to 9, 20 to 10, 35 to 15)))
        val high = maxOf(2, interpolate(clamped, listOf(8 to 5, 12 to 9, 20 to 12, 35 to 20)))
        return Pair(low, high)
    }

    fun generateQuestion(op: MathOp, level: Int, operandMin: Int, operandMax: Int, comprehensionOnly: Boolean): OperationQuestion {
        // This mode always builds a multiplication whatever op is passed, with operands between
        // max(operandMin, 0) and the larger bound.
        if (comprehensionOnly) {
            val min = if (operandMin < 0) 0 else operandMin
            val max = if (operandMax < min) min else operandMax
            val first = randomInRange(min, max)
            val second = randomInRange(min, max)
            // Draws 1 to 4: 2 blanks the right operand, 3 the left one, and 1 or 4 the result, so
            // the result is hidden half the time.
            val blank = when (Random().nextInt(4) + 1) {
                2 -> Blank.RIGHT
                3 -> Blank.LEFT
                else -> Blank.RESULT
            }
            return buildQuestion(MathOp.MULTIPLICATION, first, second, blank)
        }

        // Chance of hiding an operand instead of the result: 0.5 with explicit bounds, otherwise
        // rising with level.
        val blankProbability = when {
            operandMax > 0 -> 0.5
            level <= 2 -> 0.0
            level <= 5 -> 0.2
            level <= 8 -> 0.3
            level <= 12 -> 0.4
            else -> 0.5
        }
        // A hidden operand is left or right with equal chance; level 6 gives 70% result and 15%
        // each side.
        val blank = if (Random().nextDouble() >= blankProbability) Blank.RESULT else if (Random().nextBoolean()) Blank.LEFT else Blank.RIGHT

        val (first, second) = when (op) {
            MathOp.PLUS -> {
                val range = operandRange(level, operandMin, operandMax)
                val low = range.first
                val high = range.second
                randomInRange(low, high) to randomInRange(low, high)
            }
            MathOp.MINUS -> {
                val range = operandRange(level, operandMin, operandMax)
                val low = range.first
                val high = range.second
                // Splits a result of at least 2 into a subtrahend and a difference, so "%s - part
                // = rest" has answer result.
                if (blank == Blank.LEFT && operandMax <= 0) {
                    val result = randomInRange(maxOf(low, 2), high)
                    val part = randomInRange(1, result - 1)
                    part to (result - part)
                } else {
                    // A minuend of at least 2 keeps the subtrahend range 1 to minuend − 1
                    // non-empty and the difference at least 1.
                    val result = randomInRange(maxOf(low, 2), maxOf(high, 2))
                    val subtrahend = randomInRange(1, result - 1)
                    result to subtrahend
                }
            }
            MathOp.MULTIPLICATION -> when {
                operandMax > 0 -> {
                    val min = if (operandMin < 1) 1 else operandMin
                    val max = if (operandMax < min) min else operandMax
                    // When the lower bound allows 1, one question in twenty multiplies by 1;
                    // otherwise both factors come from max(min, 2) to max.
                    if (min <= 1 && Random().nextDouble() < 0.05) {
                        val factor = randomInRange(2, if (max >= 2) max else 2)
                        if (Random().nextBoolean()) 1 to factor else factor to 1
                    } else {
                        val base = if (min >= 2) min else 2
                        val low = if (base > max) max else base
                        randomInRange(low, max) to randomInRange(low, max)
                    }
                }
                level in 13..20 && Random().nextDouble() < 0.40 -> {
                    // Levels 13 to 20 pair, 40% of the time, a factor from 10 to min(20, level −
                    // 2) with one from 2 to 9; level 13 caps the large factor at 11.
                    val largeMax = minOf(20, level - 2)
                    val large = randomInRange(10, largeMax)
                    val small = randomInRange(2, 9)
                    if (Random().nextBoolean()) large to small else small to large
                }
                else -> {
                // Levels below 3 act as 3; level 10 caps both factors at 9 + 2/4 × 1 = 9.5, so 9.
                val maxVal = interpolate(if (level < 3) 3 else level, listOf(
                    3 to 5, 6 to 6, 8 to 9, 12 to 10, 16 to 12, 21 to 15, 35 to 15
                )).let { if (it < 2) 2 else it }
                if (Random().nextDouble() < 0.05) {
                    val factor = randomInRange(2, maxVal)
                    if (Random().nextBoolean()) 1 to factor else factor to 1
                } else {
                    randomInRange(2, maxVal) to randomInRange(2, maxVal)
                }
                }
            }
            MathOp.DIVISION -> {
                if (operandMax <= 0) {
                    if (Random().nextDouble() < 0.05) {
                        // One time in twenty the division is trivial, by 1 or by itself.
                        val divisor = randomInRange(2, factorRange(level, -1).second)
                        if (Random().nextBoolean()) divisor to 1 else divisor to divisor
                    } else {
                        val range = factorRange(level, operandMax)
                        val low = range.first
                        val high = range.second
                        val divisor = randomInRange(2, low)
                        // The dividend is built as divisor times quotient so the division is
                        // exact; level 8 gives divisor and quotient each from 2 to 5.
                        val dividend = divisor * randomInRange(2, high)
                        dividend to divisor
                    }
                } else {
                    val range = factorRange(level, operandMax)
                    val low = range.first
                    val high = range.second
                    
                    // Occasionally a trivial division: by one or by itself
                    if (Random().nextDouble() < 0.08) {
                        // The trivial dividend is drawn from the explicit bounds, with the lower
                        // bound raised to 1.
                        val target = randomInRange(if (operandMin < 1) 1 else operandMin, if (operandMax < operandMin) operandMin else operandMax)
                        if (Random().nextBoolean()) target to 1 else target to target
                    } else {
                        val safeMax = if (operandMax < 1) 1 else operandMax
                        val safeMin = if (operandMin < 2) 2 else operandMin
                        val minClamped = if (safeMin > low) low else safeMin
                        // A quotient below 2 means no divisor from minClamped fits twice within
                        // operandMax, so the level-style draw is used.
                        if ((safeMax / minClamped) < 2) {
                            val divisor = randomInRange(2, low)
                            val dividend = divisor * randomInRange(2, high)
                            dividend to divisor
                        } else {
                            // The divisor is capped at half the maximum and the quotient at max /
                            // divisor, keeping the dividend within operandMax; min 2 and max 30
                            // allow divisors 2 to 15, and divisor 4 allows quotients up to 7.
                            val divisor = randomInRange(minClamped, minOf(low, safeMax / 2))
                            val secondMax = minOf(high, safeMax / divisor)
                            val secondMinForMax = if (secondMax < 2) 2 else secondMax
                            val dividend = divisor * randomInRange(2, secondMinForMax)
                            dividend to divisor
                        }
                    }
                }
            }
        }

        return buildQuestion(op, first, second, blank)
    }

    /**
     * Replaces the template's one "%s" with the answer.
     */
    fun fillTemplate(answer: Int, template: String): String = String.format(Locale.ENGLISH, template, answer)

    fun getRightAnswer(question: OperationQuestion): Int {
        val result = fillTemplate(question.rightAnswer, question.template)
        val index = result.indexOf("=")
        // Returns the number after "=", which equals rightAnswer only for a result blank; "%s + 4
        // = 9" yields 9. Gives 0 when "=" is missing or first.
        return if (index > 0) result.substring(index + 1).trim().toInt() else 0
    }

    fun getQuestionText(question: OperationQuestion): String {
        val result = fillTemplate(question.rightAnswer, question.template)
        val index = result.indexOf("=")
        // index − 1 drops the space before "=", so "3 + 4 = 7" yields "3 + 4".
        return if (index > 0) result.substring(0, index - 1) else question.first.toString()
    }
}
