/*
 * Operator signs with display symbols; higher priority binds tighter, and equality binds loosest.
 */
package com.aldatra.base.math

internal enum class MathSign(val priority: Int, val symbol: String) {
    ADDITION(1, "+"),
    SUBTRACTION(1, "-"),
    MULTIPLICATION(2, "×"),
    DIVISION(2, "÷"),
    EQUALITY(0, "=")
}
