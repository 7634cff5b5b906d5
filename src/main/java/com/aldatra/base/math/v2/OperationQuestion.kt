/*
 * Holds one equation template with a placeholder, its answer, operands and operation.
 */
package com.aldatra.base.math.v2

data class OperationQuestion(
    val template: String,
    val rightAnswer: Int,
    val first: Int,
    val second: Int,
    val operation: MathOp
)
