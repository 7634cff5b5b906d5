package com.aldatra.base.math.v2

/**
 * An operand may be a MathValue, a nested MathExpression, or any other object, which is rendered
 * with toString.
 */
internal class MathExpression(
    val left: Any,
    val right: Any,
    val sign: MathSign
) {
    /** Whether the left and right operands are rendered in parentheses. */
    val leftNeedsParentheses: Boolean = needsParentheses(left, sign)
    val rightNeedsParentheses: Boolean = needsParentheses(right, sign)

    companion object {

        /**
         * Checks whether an operand requires parentheses when rendered inside
         * a mathematical expression.
         *
         * Parentheses are required when:
         * - the operand is a nested [MathExpression], and
         * - its operator priority is lower than the priority of the current operator.
         *
         * Special case:
         * For subtraction and division, equal priority also requires parentheses
         * to preserve the correct evaluation order.
         *
         * Examples:
         * ```
         * (a - b) - c
         * ```
         *
         * @param operand nested operand candidate
         * @param outerSign operator of the current expression
         * @return true if the operand must be wrapped in parentheses
         */
        fun needsParentheses(operand: Any, outerSign: MathSign): Boolean = when (operand) {
            is MathExpression -> when (outerSign) {
                // This rule applies to both sides. A left (a - b) under subtraction is wrapped
                // too, giving (a - b) - c. Under addition, a nested multiplication is never
                // wrapped because 1 > 2 is false.
                MathSign.SUBTRACTION,
                MathSign.DIVISION -> outerSign.priority >= operand.sign.priority
                else -> outerSign.priority > operand.sign.priority
            }

            else -> false
        }

        /**
         * Formats an operand of a binary operation for a string representation.
         *
         * If the operand is a [MathValue], its numeric value is extracted.
         * If it represents the unknown value being found, it is replaced with '?'.
         *
         * If the operand is a nested [MathExpression], it is rendered using its
         * own string representation.
         *
         * Parentheses are added only when required by [needsParentheses].
         */
        fun formatOperand(
            operand: Any,
            needsParentheses: Boolean,
            foundValue: MathValue
        ): String {
            // The "?" match uses identity, so a different MathValue holding the same number still
            // prints its number.
            val result = when (operand) {
                is MathValue -> if (operand === foundValue) "?" else operand.value.toString()
                is MathExpression -> operand.render(foundValue)
                else -> operand.toString()
            }

            return if (needsParentheses) {
                "($result)"
            } else {
                result
            }
        }
    }

    /**
     * Renders the expression into a human-readable string form.
     */
    fun render(foundValue: MathValue): String {
        // Produces a single-spaced form, for example "(3 + 4) × 2" when the left operand is 3 + 4
        // under multiplication.
        return buildString {
            append(formatOperand(left, leftNeedsParentheses, foundValue))
            append(" ")
            append(sign.symbol)
            append(" ")
            append(formatOperand(right, rightNeedsParentheses, foundValue))
        }
    }

    /**
     * Appends depth-first from left to right, the same order the values are rendered in. Operands
     * of any other type are skipped, and the list is never cleared first.
     */
    fun collectValues(list: ArrayList<MathValue>) {
        if (left is MathValue) {
            list.add(left)
        } else if (left is MathExpression) {
            left.collectValues(list)
        }

        if (right is MathValue) {
            list.add(right)
        } else if (right is MathExpression) {
            right.collectValues(list)
        }
    }
}
