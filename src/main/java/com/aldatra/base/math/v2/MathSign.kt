/*
 * Symbols and priorities used to decide where MathExpression adds parentheses.
 */
package com.aldatra.base.math.v2

internal enum class MathSign(
    val priority: Int,
    val symbol: String
) {
    ADDITION(1, "+"),
    SUBTRACTION(1, "-"),
    MULTIPLICATION(2, "×"),
    DIVISION(2, "÷"),
    EQUALITY(0, "=")
}
