/*
 * Produces wrong answer choices near a right answer. randomWrongAnswer shifts the answer by 1 to 3
 * or by 10. generateWrongAnswers keeps drawing until it has four distinct values, none equal to
 * the right answer.
 */
package com.aldatra.base.math

import java.util.ArrayList
import java.util.Random

object WrongAnswerMath {
    /**
     * Draw 1 always adds offset, and draws 2 and 3 shift by 10 only above 16 and 30. Otherwise it
     * subtracts offset only when the result stays above 0: right 2 with offset 3 gives a random
     * 1..5, which may equal the right answer.
     */
    internal fun randomWrongAnswer(rightAnswer: Int, isPositiveWrong: Boolean): Int {
        val random = Random()
        val offset = random.nextInt(3) + 1
        val draw = random.nextInt(4) + 1
        if (draw != 1) {
            if (draw == 2 && rightAnswer > 16) {
                return rightAnswer + 10
            }
            if (draw == 3 && rightAnswer > 30) {
                return rightAnswer - 10
            }
            if (!isPositiveWrong) {
                return if (offset >= rightAnswer) random.nextInt(5) + 1 else rightAnswer - offset
            }
            if (rightAnswer > offset) {
                return rightAnswer - offset
            }
        }
        return rightAnswer + offset
    }

    fun generateWrongAnswers(rightAnswer: Int): ArrayList<Int> {
        val result = ArrayList<Int>(4)
        var i = 0
        while (i < 4) {
            var wrongAnswer: Int
            do {
                wrongAnswer = randomWrongAnswer(rightAnswer, false)
            } while (wrongAnswer == rightAnswer || result.contains(wrongAnswer))
            result.add(wrongAnswer)
            i++
        }
        return result
    }
}
