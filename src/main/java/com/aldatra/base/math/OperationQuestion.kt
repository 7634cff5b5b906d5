/*
 * Equation template with one %s blank, the value that fills it, the operands and the operation.
 */
package com.aldatra.base.math

data class OperationQuestion internal constructor(
    val template: String,
    val rightAnswer: Int,
    val first: Int,
    val second: Int,
    val operation: MathOp
)
