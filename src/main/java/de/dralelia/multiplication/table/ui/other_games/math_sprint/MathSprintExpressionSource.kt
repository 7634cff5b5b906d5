/*
 * Builds random, true arithmetic equations as display strings for a sprint game, one per
 * nextEquation call. The round settings for the chosen difficulty fix the operators, the number of
 * operations, the number range and the chance of parentheses. nextEquation asks generateExpression
 * for a random tree shape (Slot), which fillSlot fills top-down by splitting a random target value
 * into child targets. When that fails, it falls back to a single random binary equation, then to a
 * fixed one. toExpressionEquation may wrap a two-operation result in one more addition or
 * subtraction, and toDisplayString renders the final Expr tree; one Random instance drives every
 * step.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint

import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.MathSprintExpressions
import com.aldatra.mathsprint.config.MathSprintOperator
import java.util.Collections
import kotlin.math.roundToInt
import kotlin.math.sqrt
import com.aldatra.mathsprint.config.MathSprintConfig

import de.dralelia.multiplication.table.ui.other_games.core.math_game.Operator

import java.util.Random

/**
 * Serves equations from one fixed config; the difficulty passed to nextEquation is the only
 * per-call input.
 */
class MathSprintExpressionSource(
    private val config: MathSprintConfig
) : MathSprintExpressions {

    /**
     * Shared by every method and unseeded, so the equations differ between runs and depend on the
     * order of calls.
     */
    private val random = Random()

    /**
     * One true equation for [difficulty]'s round settings, the session's problem source. The
     * configured operators, count of operations, largest number and parenthesis chance shape it.
     */
    fun nextEquation(difficulty: MathSprintDifficulty): String {
        val src = this
        // Map.getValue throws NoSuchElementException when the config has no round settings for
        // this difficulty.
        val settings = src.config.roundSettings.getValue(difficulty)
        // Map the configured operators onto the game's operators
        var allowed = run {
            val src2 = settings.operators
            val sizeHint = 10
            val dest = ArrayList<Operator>(sizeHint)
            val it = src2.iterator()
            while (it.hasNext()) {
                val opv = it.next()
                val o = when (opv) {
                    MathSprintOperator.PLUS -> Operator.ADDITION
                    MathSprintOperator.MINUS -> Operator.SUBTRACTION
                    MathSprintOperator.MULTIPLY -> Operator.MULTIPLICATION
                    MathSprintOperator.DIVIDE -> Operator.DIVISION
                }
                dest.add(o)
            }
            dest
        }
        var maxOperands = settings.quantityOfOperations
        var maxResultValue = settings.maxNumber
        var conflictLevel = settings.parenthesisProbability
        // keep only the operators the expression source supports
        val filteredOperators = allowed.filterTo(ArrayList<Operator>()) {
            it in MathSprintExpressionSource.operators
        }
        // Falling back to addition keeps the list non-empty, which randomSlot's
        // nextInt(operators.size) and the shuffle loop below depend on.
        val activeOperators = if (filteredOperators.isEmpty())
            listOf<Operator>(Operator.ADDITION) else filteredOperators
        // clamp
        if (maxResultValue < 0) maxResultValue = 0
        if (maxOperands < 1) maxOperands = 1
        val conflictClamped = conflictLevel.coerceIn(0.0, 1.0)
        // This cap bounds factors, divisors and dividends; it is passed as maxValue below.
        // Example: maxNumber 100 gives sqrt 10 × 2.5 = 25; maxNumber 4 gives 5, clamped down to 4.
        var bracketDepth = if (maxResultValue <= 0) 0
        else (sqrt(maxResultValue.toDouble()) * 2.5).roundToInt().coerceIn(0, maxResultValue)
        // Zero operands are allowed only for one or two operations; the flag is passed on as
        // allowZero.
        var wantSimple = maxOperands <= 2
        var wantMulDiv = false
        // A multiplication or division is demanded only for three or more operations, a cap of at
        // least 2 and such an operator among the active ones.
        if (maxOperands >= 3 && bracketDepth >= 2 && activeOperators.isNotEmpty()) {
            val it = activeOperators.iterator()
            while (it.hasNext()) {
                val op = it.next()
                if (op == Operator.MULTIPLICATION || op == Operator.DIVISION) {
                    wantMulDiv = true; break
                }
            }
        }
        // wantConflict: maxOps>=2 && conflict>0 && random hit && any pair needs parentheses
        var wantConflict = false
        // The random draw happens only when the cheaper conditions before it hold. With a
        // parenthesis probability of 0.3, about 30% of these calls ask for a tree that needs
        // parentheses, but only if some pair of active operators can ever require them.
        if (maxOperands >= 2 && conflictClamped > 0.0 && src.random.nextDouble() < conflictClamped && activeOperators.isNotEmpty()) {
            val ops = activeOperators
            outer@ for (o1 in ops) {
                for (o2 in ops) {
                    if (MathSprintExpressionSource.needsParentheses(o1, o2, false)
                        || MathSprintExpressionSource.needsParentheses(o1, o2, true)) {
                        wantConflict = true; break@outer
                    }
                }
            }
        }
        // A failed conflict request is retried once without it; the multiplication or division
        // demand is kept in the retry.
        var expr = src.generateExpression(activeOperators, maxOperands, maxResultValue, bracketDepth,
            wantSimple, wantMulDiv, wantConflict)
        if (expr != null) {
            // maxOperands is the operation count and maxResultValue the cap on each leaf. Because
            // wantSimple is true whenever the count is 2, the extra step in toExpressionEquation
            // always runs with zeros allowed here.
            return src.toExpressionEquation(expr, activeOperators, maxOperands, maxResultValue, wantSimple)
        } else if (wantConflict) {
            expr = src.generateExpression(activeOperators, maxOperands, maxResultValue, bracketDepth,
                wantSimple, wantMulDiv, false)
            if (expr != null) return src.toExpressionEquation(expr, activeOperators, maxOperands,
                maxResultValue, wantSimple)
        }
        // fallback: a single binary expression, trying the operators in random order
        val shuffledOperators = activeOperators.toMutableList()
        Collections.shuffle(shuffledOperators, src.random)
        for (opv in shuffledOperators) {
            var e: MathSprintExpressionSource.Expr.Bin? = when (opv) {
                Operator.ADDITION -> {
                    // Both addends are drawn from [lower, maxResultValue], so the sum can reach
                    // twice that maximum. The Long sum keeps the overflow check from wrapping.
                    val lower = if (wantSimple) 0 else 1
                    if (maxResultValue >= lower) {
                        val range = maxResultValue - lower + 1
                        // pickOperands turns a drawn 0 + 0 into one zero and one positive addend,
                        // or gives null when no positive value fits.
                        val operands = src.pickOperands(src.random.nextInt(range) + lower, src.random.nextInt(range) + lower, maxResultValue)
                        if (operands != null) {
                            val left = operands.first
                            val right = operands.second
                            val sum = right.toLong() + left
                            if (sum <= Int.MAX_VALUE)
                                MathSprintExpressionSource.numberBin(left, opv, right, sum.toInt())
                            else null
                        } else null
                    } else null
                }
                Operator.SUBTRACTION -> {
                    // Here sc is in [1, max]. With 15% chance the subtrahend is in [0, sc],
                    // otherwise in [1, sc], so the difference is never negative.
                    if (wantSimple) {
                        if (maxResultValue >= 1) {
                            val rand = src.random.nextInt(maxResultValue)
                            val sc = rand + 1
                            val b = if (src.random.nextDouble() < 0.15) src.random.nextInt(rand + 2)
                            else src.random.nextInt(sc) + 1
                            MathSprintExpressionSource.numberBin(sc, opv, b, sc - b)
                        } else null
                    } else if (maxResultValue >= 2) {
                        // The minuend is in [2, max] and the subtrahend in [1, minuend − 1], so
                        // the difference is at least 1. Example: max 10 and minuend 6 give a
                        // subtrahend of 1..5.
                        val rand = src.random.nextInt(maxResultValue - 1)
                        val num = rand + 2
                        val b = src.random.nextInt(rand + 1) + 1
                        MathSprintExpressionSource.numberBin(num, opv, b, num - b)
                    } else null
                }
                Operator.MULTIPLICATION -> {
                    // Factors are bounded by bracketDepth, not by maxResultValue. Example:
                    // maxNumber 100 gives a cap of 25, so the product is at most 25 × 25 = 625.
                    val lower = if (wantSimple) 0 else 2
                    val maxValue = if (bracketDepth < 0) 0 else bracketDepth
                    if (maxValue >= lower) {
                        val range = maxValue - lower + 1
                        val operands = src.pickOperands(src.random.nextInt(range) + lower, src.random.nextInt(range) + lower, maxValue)
                        if (operands != null) {
                            val left = operands.first
                            val right = operands.second
                            val prod = left * right.toLong()
                            if (prod <= Int.MAX_VALUE)
                                MathSprintExpressionSource.numberBin(left, opv, right, prod.toInt())
                            else null
                        } else null
                    } else null
                }
                Operator.DIVISION -> {
                    // The dividend is built as quotient × divisor, so it divides exactly and never
                    // exceeds bracketDepth. Example: a cap of 25 and divisor 7 give maxQuotient 3
                    // and dividends 7, 14 or 21, or also 0 in simple mode.
                    val lower = if (wantSimple) 1 else 2
                    if (bracketDepth >= lower) {
                        val divisor = src.random.nextInt(bracketDepth - lower + 1) + lower
                        val maxQuotient = bracketDepth / divisor
                        if (wantSimple) {
                            val quotient = src.random.nextInt(maxQuotient + 1)
                            MathSprintExpressionSource.numberBin(quotient * divisor, opv, divisor, quotient)
                        } else if (maxQuotient >= 1) {
                            val quotient = src.random.nextInt(maxQuotient) + 1
                            MathSprintExpressionSource.numberBin(quotient * divisor, opv, divisor, quotient)
                        } else null
                    } else null
                }
                else -> null
            }
            // An operator that cannot fit the current limits is skipped in favour of the next one
            // in the shuffled order.
            if (e == null) continue
            return "${MathSprintExpressionSource.toDisplayString(e, null, false)} = ${e.value}"
        }
        // This is the last resort, reached only when no active operator produced an operand pair:
        // 0 + max(1, maxResultValue) in simple mode, otherwise 2 + 2.
        val fallback = if (wantSimple) {
            val value = if (maxResultValue < 1) 1 else maxResultValue
            MathSprintExpressionSource.Expr.Bin(
                left = MathSprintExpressionSource.Expr.Num(0),
                operator = Operator.ADDITION,
                right = MathSprintExpressionSource.Expr.Num(value),
                value = value
            )
        } else {
            MathSprintExpressionSource.Expr.Bin(
                left = MathSprintExpressionSource.Expr.Num(2),
                operator = Operator.ADDITION,
                right = MathSprintExpressionSource.Expr.Num(2),
                value = 4
            )
        }
        return MathSprintExpressionSource.toDisplayString(fallback, null, false) + " = " + fallback.value
    }

    /**
     * Returns the pair unchanged unless both are zero. Then one side becomes a random value in [1,
     * max] and the other stays 0, on a random side; for example (0, 0, 5) may give (3, 0) or (0,
     * 3). It returns null when max is below 1.
     */
    fun pickOperands(left: Int, right: Int, max: Int): Pair<Int, Int>? {
        if (left != 0 || right != 0) return left to right
        if (max < 1) return null
        val n = random.nextInt(max) + 1
        return if (random.nextBoolean()) n to 0 else 0 to n
    }

    // --- Expression tree generation ---

    companion object {
        /**
         * The operators nextEquation keeps from the configuration; anything else is dropped before
         * generation.
         */
        val operators: Set<Operator> = setOf(Operator.ADDITION, Operator.SUBTRACTION, Operator.MULTIPLICATION, Operator.DIVISION)

        /**
         * Builds a one-operation tree from two leaves; the caller must pass the value that the
         * operation really yields, since it is stored as given.
         */
        fun numberBin(left: Int, operator: Operator, right: Int, value: Int): Expr.Bin =
            Expr.Bin(Expr.Num(left), operator, Expr.Num(right), value)

        @Suppress("MagicNumber")
        fun needsParentheses(parent: Operator, child: Operator, isRight: Boolean): Boolean {
            val parentPrec = parent.precedence
            val childPrec = child.precedence
            return childPrec < parentPrec || (
                isRight && childPrec == parentPrec &&
                    (parent == Operator.SUBTRACTION || parent == Operator.DIVISION)
                )
        }

        /**
         * Treats as trivial any tree with an operation on two zero-valued operands, such as (3 -
         * 3) × (2 - 2), or a sum chain with two neighbouring zero terms. For example, (0 + 0) + 5
         * flattens to [5, 0, 0] and is trivial.
         */
        fun isTrivial(expr: Expr): Boolean = when (expr) {
            is Expr.Num -> false
            is Expr.Bin -> {
                val aVal = expr.left.value
                val bVal = expr.right.value
                if (aVal == 0 && bVal == 0) {
                    true
                } else if (expr.operator == Operator.ADDITION &&
                    flattenSum(expr).zipWithNext().any { it.first == 0 && it.second == 0 }
                ) {
                    true
                } else {
                    isTrivial(expr.left) || isTrivial(expr.right)
                }
            }
        }

        /**
         * Lists the terms of a chain of additions in reverse reading order. Neighbours stay
         * neighbours under reversal, which is all isTrivial checks. A non-addition subtree counts
         * as one term with its value.
         */
        fun flattenSum(expr: Expr): List<Int> = when {
            expr is Expr.Bin && expr.operator == Operator.ADDITION -> {
                val leftTerms = flattenSum(expr.left)
                flattenSum(expr.right) + leftTerms
            }
            else -> listOf(expr.value)
        }

        /**
         * Upper bound of the value a slot can produce, or -1 if it cannot produce any.
         */
        private fun computeMaxValue(maxOperand: Int, maxValue: Int, slot: Slot): Long = when (slot) {
            // A leaf may take any value up to maxOperand.
            Slot.Leaf -> maxOperand.toLong()
            is Slot.Op -> {
                val leftMax = computeMaxValue(maxOperand, maxValue, slot.left)
                val rightMax = computeMaxValue(maxOperand, maxValue, slot.right)
                when (slot.operator) {
                    // Example: maxOperand 100 and maxValue 25 give 625 for Leaf × Leaf, so Leaf +
                    // (Leaf × Leaf) gives 100 + 625 = 725.
                    Operator.ADDITION -> leftMax + rightMax
                    // A difference can never exceed its minuend.
                    Operator.SUBTRACTION -> leftMax
                    Operator.MULTIPLICATION -> {
                        // Factors are capped at maxValue because fillSlot rejects multiplication
                        // and division operands above it.
                        val cappedLeft = minOf(leftMax, maxValue.toLong())
                        val cappedRight = minOf(rightMax, maxValue.toLong())
                        if (cappedLeft < 0 || cappedRight < 0) -1L else cappedLeft * cappedRight
                    }
                    Operator.DIVISION -> {
                        val cappedLeft = minOf(leftMax, maxValue.toLong())
                        val cappedRight = minOf(rightMax, maxValue.toLong())
                        // An integer quotient is at most its dividend, and a right side whose
                        // bound is below 1 cannot serve as a divisor.
                        if (cappedLeft < 0 || cappedRight < 1L) -1L else cappedLeft
                    }
                    else -> -1L
                }
            }
        }

        private fun clampedMaxValue(maxOperand: Int, maxValue: Int, slot: Slot): Int {
            val raw = computeMaxValue(maxOperand, maxValue, slot)
            // Any negative bound means the slot is unusable; large bounds are cut to Int.MAX_VALUE
            // so they fit the Int arithmetic in fillSlot.
            if (raw < 0L) return -1
            return minOf(raw, Int.MAX_VALUE.toLong()).toInt()
        }

        /**
         * Detects a precedence-2 operator whose right child is another precedence-2 operator
         * that would be printed without parentheses.
         */
        private fun hasAmbiguousNesting(slot: Slot): Boolean = when (slot) {
            is Slot.Leaf -> false
            is Slot.Op -> {
                // generateExpression throws away every shape this flags, so such a bare
                // right-nested operator never reaches fillSlot.
                val right = slot.right
                if (slot.operator.precedence == 2 && right is Slot.Op &&
                    right.operator.precedence == 2 && !needsParentheses(slot.operator, right.operator, true)
                ) {
                    true
                } else {
                    hasAmbiguousNesting(slot.left) || hasAmbiguousNesting(slot.right)
                }
            }
        }

        private fun hasPrecedenceConflict(slot: Slot): Boolean = when (slot) {
            is Slot.Leaf -> false
            is Slot.Op -> {
                // A child counts as a conflict exactly when toDisplayString would wrap it in
                // parentheses. generateExpression keeps a shape only when this matches its
                // conflict flag, so without the flag the output has no parentheses at all.
                val leftConflict = slot.left is Slot.Op && needsParentheses(slot.operator, slot.left.operator, false)
                val rightConflict = slot.right is Slot.Op && needsParentheses(slot.operator, slot.right.operator, true)
                leftConflict || rightConflict ||
                    hasPrecedenceConflict(slot.left) || hasPrecedenceConflict(slot.right)
            }
        }

        /**
         * Used when generateExpression is told to require a multiplication or division somewhere
         * in the shape.
         */
        private fun containsMulOrDiv(slot: Slot): Boolean = when (slot) {
            is Slot.Leaf -> false
            is Slot.Op -> slot.operator == Operator.MULTIPLICATION || slot.operator == Operator.DIVISION ||
                containsMulOrDiv(slot.left) || containsMulOrDiv(slot.right)
        }

        /**
         * Renders the expression, adding parentheses only where precedence requires them.
         */
        @Suppress("NestedBlockDepth")
        fun toDisplayString(expr: Expr, parentOp: Operator?, isRight: Boolean): String = when (expr) {
            is Expr.Num -> expr.value.toString()
            is Expr.Bin -> {
                val op = expr.operator
                val left = toDisplayString(expr.left, op, false)
                val right = toDisplayString(expr.right, op, true)
                // The operator text comes from Operator's own string form, with single spaces
                // around it.
                val inner = "$left $op $right"
                // Top-level calls pass a null parent, so the whole expression is never wrapped.
                if (parentOp != null && needsParentheses(parentOp, op, isRight)) "($inner)" else inner
            }
        }
    }

    /**
     * Returns expr rendered as an equation, sometimes first extending it with one more addition or
     * subtraction, with expr as the left operand.
     */
    fun toExpressionEquation(
        expr: Expr,
        operators: List<Operator>,
        operandCount: Int,
        maxOperand: Int,
        allowZero: Boolean
    ): String {
        // The extension applies only to exactly two operations, with a 25% chance; it tries
        // addition and subtraction in random order, each only when the round allows it.
        if (operandCount == 2 && random.nextDouble() < 0.25) {
            val eligible = listOf(Operator.ADDITION, Operator.SUBTRACTION)
                .filter { it in operators }
            for (op in eligible.shuffled(random)) {
                val minVal = if (allowZero) 0 else 1
                val result = when (op) {
                    Operator.ADDITION -> {
                        if (maxOperand < minVal) continue
                        // The addend is in [minVal, maxOperand]; when both expr and the addend
                        // would be 0, it is redrawn from [1, maxOperand] so the sum has a nonzero
                        // term.
                        val b = minVal + random.nextInt(maxOperand - minVal + 1)
                        val finalB = if (expr.value == 0 && b == 0) {
                            if (maxOperand < 1) continue else 1 + random.nextInt(maxOperand)
                        } else {
                            b
                        }
                        val sum = expr.value.toLong() + finalB
                        if (sum > Int.MAX_VALUE) continue
                        Expr.Bin(expr, op, Expr.Num(finalB), sum.toInt())
                    }
                    Operator.SUBTRACTION -> {
                        // A zero-valued expression cannot be decreased without going negative, so
                        // subtraction is skipped for it.
                        if (expr.value == 0) continue
                        val bMin = if (allowZero && random.nextDouble() < 0.15) 0 else 1
                        val bMax = minOf(expr.value, maxOperand)
                        if (bMax < bMin) continue
                        // The subtrahend is at most both expr.value and maxOperand, so the
                        // difference stays non-negative. Example: value 9 and maxOperand 20 give a
                        // subtrahend of 1..9, or 0 with a 15% roll when zeros are allowed.
                        val subtrahend = bMin + random.nextInt(bMax - bMin + 1)
                        val diff = expr.value - subtrahend
                        Expr.Bin(expr, op, Expr.Num(subtrahend), diff)
                    }
                    else -> continue
                }
                // A subtraction is taken as is; an addition only when it is not trivial
                if (op == Operator.SUBTRACTION || !isTrivial(result)) {
                    return "${toDisplayString(result, null, false)} = ${result.value}"
                }
            }
        }
        // Reached when the 25% roll fails, no listed operator fits, or the only candidate addition
        // was trivial.
        return "${toDisplayString(expr, null, false)} = ${expr.value}"
    }

    /**
     * Describes only the shape of a tree: which operator sits where, and which positions are
     * number leaves.
     */
    private sealed class Slot {
        data object Leaf : Slot()
        data class Op(val operator: Operator, val left: Slot, val right: Slot) : Slot()
    }

    /**
     * leafCount is the number of operator nodes, so the tree has one leaf more. Example: 2 gives
     * two operators and three leaves, split at random between the left and right subtrees.
     * operators must be non-empty, since Random.nextInt(0) throws.
     */
    private fun randomSlot(leafCount: Int, operators: List<Operator>): Slot {
        if (leafCount <= 0) return Slot.Leaf
        val leftCount = random.nextInt(leafCount)
        val right = leafCount - 1 - leftCount
        return Slot.Op(operators[random.nextInt(operators.size)], randomSlot(leftCount, operators), randomSlot(right, operators))
    }

    @Suppress("ReturnCount", "CyclomaticComplexMethod", "NestedBlockDepth")
    private fun fillSlot(
        slot: Slot,
        targetValue: Int,
        maxOperand: Int,
        maxValue: Int,
        allowZero: Boolean
    ): Expr? {
        // Builds an expression of this shape whose value is exactly targetValue, or null. Each
        // operator node splits the target into two child targets and recurses, up to 12 attempts
        // per node.
        if (targetValue < 0) return null
        if (slot == Slot.Leaf) {
            // A leaf succeeds only when the target fits under maxOperand.
            return if (targetValue > maxOperand) null else Expr.Num(targetValue)
        }
        check(slot is Slot.Op)

        // Each attempt redraws the split, so one failed child can be retried with different child
        // targets.
        repeat(12) {
            val op = slot.operator
            val l = slot.left
            val r = slot.right
            val isAdd = op == Operator.ADDITION
            val isSub = op == Operator.SUBTRACTION
            val isDiv = op == Operator.DIVISION
            val isMul = op == Operator.MULTIPLICATION

            val pair: Pair<Int, Int>? = when {
                isAdd -> {
                    // A zero sum is refused even when zeros are allowed, since both addends would
                    // be 0 and isTrivial rejects 0 + 0.
                    if (targetValue == 0) {
                        null
                    } else {
                        val minChild = if (allowZero) 0 else 1
                        val leftMax = minOf(clampedMaxValue(maxOperand, maxValue, l), targetValue)
                        val rightMax = minOf(clampedMaxValue(maxOperand, maxValue, r), targetValue)
                        if (leftMax < 0 || rightMax < 0) {
                            null
                        } else {
                            // The left target a runs from rMin to lMax so that both a and target −
                            // a fit their bounds. Example: target 10, leaf bounds 100 and no zeros
                            // give a in [1, 9] and b = 10 − a.
                            val rMin = maxOf(minChild, targetValue - rightMax)
                            val lMax = minOf(leftMax, targetValue - minChild)
                            if (rMin > lMax) {
                                null
                            } else {
                                val a = rMin + random.nextInt(lMax - rMin + 1)
                                a to (targetValue - a)
                            }
                        }
                    }
                }
                isSub -> {
                    if (!allowZero && targetValue == 0) {
                        null
                    } else {
                        val leftMax = clampedMaxValue(maxOperand, maxValue, l)
                        val rightMax = clampedMaxValue(maxOperand, maxValue, r)
                        if (leftMax < 0 || rightMax < 0 || targetValue > leftMax) {
                            null
                        } else {
                            // The right target b makes the left target b + target, which stays
                            // within leftMax. Example: target 7 and leaf bounds 20 give b in [1,
                            // 13] and a in [8, 20].
                            val maxB = minOf(rightMax, leftMax - targetValue)
                            val minB = if (allowZero && targetValue != 0 && random.nextDouble() < 0.15) 0 else 1
                            if (maxB < minB) {
                                null
                            } else {
                                val b = minB + random.nextInt(maxB - minB + 1)
                                val a = targetValue + b
                                a to b
                            }
                        }
                    }
                }
                isMul -> {
                    val leftMax = minOf(clampedMaxValue(maxOperand, maxValue, l), maxValue)
                    val rightMax = minOf(clampedMaxValue(maxOperand, maxValue, r), maxValue)
                    if (leftMax < 0 || rightMax < 0) {
                        null
                    } else if (targetValue == 0) {
                        if (!allowZero) {
                            null
                        } else {
                            // A zero product puts 0 on one side and a positive value on the other,
                            // choosing a side that can hold a value of at least 1.
                            val nonZeroChild = when {
                                leftMax >= 1 && rightMax >= 1 -> random.nextBoolean()
                                rightMax >= 1 -> true
                                leftMax >= 1 -> false
                                else -> null
                            }
                            when (nonZeroChild) {
                                null -> null
                                true -> 0 to (1 + random.nextInt(rightMax))
                                false -> (1 + random.nextInt(leftMax)) to 0
                            }
                        }
                    } else {
                        val minC = if (allowZero) 1 else 2
                        if (leftMax < minC || rightMax < minC) {
                            null
                        } else {
                            // Collects left factors whose cofactor also lies in [minC, rightMax].
                            // Example: target 12, caps 5 and minC 2 leave 3 and 4, so the result
                            // is 3 × 4 or 4 × 3. A target with no such factor pair, such as 7,
                            // fails all 12 attempts.
                            val divisors = (minC..leftMax).filter { a ->
                                targetValue % a == 0 && (targetValue / a) in minC.rangeTo(rightMax)
                            }
                            if (divisors.isEmpty()) {
                                null
                            } else {
                                val a = divisors[random.nextInt(divisors.size)]
                                a to targetValue / a
                            }
                        }
                    }
                }
                isDiv -> {
                    val leftMax = minOf(clampedMaxValue(maxOperand, maxValue, l), maxValue)
                    val rightMax = minOf(clampedMaxValue(maxOperand, maxValue, r), maxValue)
                    val minDiv = if (allowZero) 1 else 2
                    if (leftMax < 0 || rightMax < minDiv || targetValue > leftMax) {
                        null
                    } else if (targetValue == 0) {
                        // 0 ÷ b with b in [1, rightMax] is the only split for a zero quotient.
                        if (allowZero) 0 to (1 + random.nextInt(rightMax)) else null
                    } else {
                        // Divisors b keep the dividend target × b within leftMax. Example: target
                        // 3, bounds 25 and minDiv 2 give b in 2..8 and dividends 6..24.
                        val divisors = (minDiv..rightMax).filter { b -> targetValue.toLong() * b <= leftMax }
                        if (divisors.isEmpty()) {
                            null
                        } else {
                            val b = divisors[random.nextInt(divisors.size)]
                            val a = targetValue * b
                            a to b
                        }
                    }
                }
                else -> null
            }

            // The left child is filled first, and the right one only if that succeeds; a failure
            // on either side uses up this attempt.
            if (pair != null) {
                val leftExpr = fillSlot(slot.left, pair.first, maxOperand, maxValue, allowZero)
                if (leftExpr != null) {
                    val rightExpr = fillSlot(slot.right, pair.second, maxOperand, maxValue, allowZero)
                    if (rightExpr != null) {
                        val lv = leftExpr.value
                        val rv = rightExpr.value
                        // The value is recomputed from the children as a check, and it must equal
                        // the target before the node is accepted.
                        val resultValue = if (lv < 0 || rv < 0) {
                            null
                        } else {
                            when {
                                isAdd -> (lv.toLong() + rv).let { if (it > Int.MAX_VALUE) null else it.toInt() }
                                isSub -> (lv - rv).let { if (it < 0) null else it }
                                isMul -> (lv.toLong() * rv).let { if (it > Int.MAX_VALUE) null else it.toInt() }
                                isDiv -> if (rv == 0 || lv % rv != 0) null else lv / rv
                                else -> null
                            }
                        }
                        if (resultValue != null && resultValue == targetValue) {
                            val expr = Expr.Bin(leftExpr, op, rightExpr, resultValue)
                            if (!isTrivial(expr)) {
                                val olv = leftExpr.value
                                val orv = rightExpr.value
                                // Multiplication and division children must also stay within
                                // maxValue, since the recursive results are bounded only by their
                                // own slot limits.
                                if (!isMul && !isDiv || (olv <= maxValue && orv <= maxValue && orv >= 0)) {
                                    return expr
                                }
                            }
                        }
                    }
                }
            }
        }
        return null
    }

    /**
     * Tries up to 80 random shapes, with leafCount operations each, and returns the first one
     * fillSlot can fill, or null. Each shape must meet requireMulDiv, avoid ambiguous nesting, and
     * have a precedence conflict exactly when conflict is true.
     */
    fun generateExpression(
        operators: List<Operator>,
        leafCount: Int,
        maxOperand: Int,
        maxValue: Int,
        allowZero: Boolean,
        requireMulDiv: Boolean,
        conflict: Boolean
    ): Expr? {
        repeat(80) {
            val slot = randomSlot(leafCount, operators)
            if (requireMulDiv && !containsMulOrDiv(slot)) return@repeat
            if (hasAmbiguousNesting(slot)) return@repeat
            if (hasPrecedenceConflict(slot) != conflict) return@repeat
            val max = clampedMaxValue(maxOperand, maxValue, slot)
            if (max < 0) return@repeat
            // The target is drawn uniformly from [0, max], where max is the largest value the
            // shape can produce under the caps.
            val target = random.nextInt(max + 1)
            val expr = fillSlot(slot, target, maxOperand, maxValue, allowZero) ?: return@repeat
            return expr
        }
        return null
    }

    /**
     * A value tree whose value is stored rather than computed; the Bins built here hold the result
     * of their operator on their children's values, and that value is what the equations print
     * after " = ".
     */
    sealed class Expr {
        abstract val value: Int

        data class Bin(val left: Expr, val operator: Operator, val right: Expr, override val value: Int) : Expr()

        data class Num(override val value: Int) : Expr()
    }
}
