/*
 * Lists the four arithmetic operations that an Operations game can include.
 */
package com.aldatra.base.math.v2

enum class MathOp {
    PLUS,
    MINUS,
    MULTIPLICATION,
    DIVISION
}
