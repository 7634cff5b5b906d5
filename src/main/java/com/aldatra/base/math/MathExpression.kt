package com.aldatra.base.math

internal class MathExpression(
    val left: Any,
    val right: Any,
    val sign: MathSign
) {
    val leftNeedsParens = needsParentheses(left, sign)
    val rightNeedsParens = needsParentheses(right, sign)

    fun describe(target: MathValue): String {
        val l = left.toString(target, leftNeedsParens)
        val r = right.toString(target, rightNeedsParens)
        return "$l ${sign.symbol} $r"
    }

    /**
     * The target is matched by identity, so another MathValue with the same number still prints
     * its digits.
     */
    private fun Any.toString(target: MathValue, parens: Boolean): String =
        when (this) {
            is MathValue -> if (this === target) "?" else this.value.toString()
            is MathExpression -> this.describe(target)
            else -> this.toString()
        }.let { if (parens) "($it)" else it }

    /**
     * Example: parent "-" over child "+" gives a - (b + c), since 1 >= 1. Parent "+" over child
     * "-" gives a + b - c.
     */
    private fun needsParentheses(child: Any, parentSign: MathSign): Boolean {
        if (child !is MathExpression) return false
        return when (parentSign) {
            // Вычитание и деление: операнд в скобках, если приоритет его знака не выше родительского
            MathSign.SUBTRACTION,
            MathSign.DIVISION -> parentSign.priority >= child.sign.priority

            // Остальные знаки: операнд в скобках, только если приоритет его знака ниже
            // (a + b) * c или a * (b + c) — скобки нужны, a + b + c — не нужны
            else -> parentSign.priority > child.sign.priority
        }
    }

    /**
     * Appends leaf values from left to right. Operands that are neither values nor expressions are
     * skipped.
     */
    fun collectValues(result: ArrayList<Any>) {
        if (left is MathValue) result.add(left)
        else if (left is MathExpression) left.collectValues(result)
        if (right is MathValue) result.add(right)
        else if (right is MathExpression) right.collectValues(result)
    }
}
