/*
 * The four arithmetic operations that OperationMath picks and builds questions for.
 */
package com.aldatra.base.math

enum class MathOp {
    PLUS,
    MINUS,
    MULTIPLICATION,
    DIVISION
}
