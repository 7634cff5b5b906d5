/*
 * Checks OperationMath for each MathOp with 200 random questions apiece: the template filled with
 * its own rightAnswer must read as a true equation, and parseRightAnswer must give the same number
 * back.
 */
package com.aldatra.base.math

import org.junit.Assert.assertEquals
import org.junit.Test

class OperationMathTest {

    /** The answer put into the template's gap makes a true equation, for every sign and gap. */
    @Test
    fun generatedQuestionIsSolvedByItsRightAnswer() {
        for (op in MathOp.values()) {
            repeat(200) {
                val q = OperationMath.generateQuestion(op, 12, 2, 9)
                // The filled template splits on single spaces into operand, sign, operand, a token
                // that is not read, and the result.
                val parts = String.format(q.template, q.rightAnswer).split(" ")
                val a = parts[0].toInt()
                val b = parts[2].toInt()
                val c = parts[4].toInt()
                val expected = when (parts[1]) {
                    "+" -> a + b
                    "-" -> a - b
                    "×" -> a * b
                    else -> { assertEquals("$a ÷ $b", 0, a % b); a / b }
                }
                assertEquals(q.template, expected, c)
                assertEquals(c, OperationMath.parseRightAnswer(q))
            }
        }
    }
}
