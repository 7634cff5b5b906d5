/*
 * Bundles template, returned text and answer with optional wrong-answer text, truth flag,
 * operands, operation, balance and hasNext, each defaulted.
 */
package com.aldatra.base.math.v2

data class ProducedQuestion(
    val template: String,
    val returnedText: String,
    val rightAnswer: Int,
    val wrongAnswerText: String = "",
    val statementIsTrue: Boolean = true,
    val first: Int = 0,
    val second: Int = 0,
    val operation: MathOp = MathOp.PLUS,
    val balance: BalanceState? = null,
    val hasNext: Boolean = true
)
