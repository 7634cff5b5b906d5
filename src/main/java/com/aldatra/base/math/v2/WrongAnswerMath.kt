/*
 * Produces wrong answer choices for arithmetic quiz questions. wrongAnswersFor returns fixed
 * offsets from the right answer, chosen by operation and template shape. generateWrongAnswers
 * instead builds four distinct random near misses, one call to pickWrongAnswer at a time.
 */
package com.aldatra.base.math.v2

import java.util.Random

internal object WrongAnswerMath {

    fun wrongAnswersFor(question: OperationQuestion): List<Int> {
        val tokens = question.template.split(" ")
        // The unknown is detected only when the fifth space-separated token of the template is the
        // literal placeholder, so shorter templates never match.
        val isUnknownAtThird = tokens.size >= 5 && tokens[4] == "%s"
        val rightAnswer = question.rightAnswer

        return when (question.operation) {
            MathOp.MULTIPLICATION -> if (isUnknownAtThird) {
                val a = question.first
                val b = question.second
                // Each factor is moved by one in turn, so a=3, b=4 gives 8, 16, 9 and 15.
                listOf(
                    (a - 1) * b,
                    (a + 1) * b,
                    (b - 1) * a,
                    (b + 1) * a
                )
            } else {
                neighborValues(rightAnswer)
            }

            MathOp.DIVISION -> if (isUnknownAtThird) {
                listOf(
                    rightAnswer - 2,
                    rightAnswer - 1,
                    rightAnswer + 1,
                    rightAnswer + 2
                )
            } else {
                neighborValues(rightAnswer)
            }

            else -> neighborValues(rightAnswer)
        }
    }

    fun generateWrongAnswers(answer: Int): ArrayList<Int> {
        val results = ArrayList<Int>(4)
        var i = 0
        // A pick is retried until it differs from the answer and from earlier picks, so the four
        // results are distinct.
        while (i < 4) {
            var newAnswer: Int
            do {
                newAnswer = pickWrongAnswer(answer, false)
            } while (newAnswer == answer || results.contains(newAnswer))
            results.add(newAnswer)
            i++
        }
        return results
    }

    fun pickWrongAnswer(trueAnswer: Int, simple: Boolean): Int {
        val random = Random()
        // delta is 1 to 3 and type is 1 to 4, and type 1 always yields answer plus delta.
        val delta = random.nextInt(3) + 1
        val type = random.nextInt(4) + 1

        if (type != 1) {
            if (type == 2 && trueAnswer > 16) {
                return trueAnswer + 10
            }
            if (type == 3 && trueAnswer > 30) {
                return trueAnswer - 10
            }
            if (!simple) {
                // When subtracting would give zero or less, as with answer 2 and delta 3, a random
                // 1 to 5 is returned instead; it may equal the answer, which generateWrongAnswers
                // then retries.
                if (delta >= trueAnswer) {
                    return random.nextInt(5) + 1
                }
                return trueAnswer - delta
            }
            if (trueAnswer > delta) {
                return trueAnswer - delta
            }
        }

        return trueAnswer + delta
    }

    fun neighborValues(value: Int): List<Int> {
        return listOf(
            value - 1,
            value + 1,
            value - 2,
            value + 2,
            value - 10,
            value + 10
        )
    }
}
