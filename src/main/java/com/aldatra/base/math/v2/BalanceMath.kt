/*
 * Builds a BalanceState for two sides with known values, picking at random which comparison
 * direction is asked and which answer code fits it.
 */
package com.aldatra.base.math.v2

import java.util.Random

object BalanceMath {

    fun create(
        firstQuestion: String,
        secondQuestion: String,
        firstAnswer: Int,
        secondAnswer: Int,
        useEquation: Boolean,
    ): BalanceState {
        val typeQuestion = Random().nextInt(2) + 1
        val leftShouldBeGreater = typeQuestion == 1
        // Equal answers give 1; otherwise 0 if the left side fits typeQuestion (1 wants it
        // greater, 2 wants it smaller), else 2: 12 vs 8 gives 0 for type 1 and 2 for type 2.
        val typeAnswer = if (firstAnswer > secondAnswer) {
            if (leftShouldBeGreater) 0 else 2
        } else if (firstAnswer < secondAnswer) {
            if (leftShouldBeGreater) 2 else 0
        } else {
            1
        }

        val questionText = if (useEquation) {
            "$firstQuestion = $firstAnswer\n$secondQuestion = $secondAnswer"
        } else {
            "$firstQuestion, $secondQuestion"
        }

        return BalanceState(
            firstQuestion = firstQuestion,
            secondQuestion = secondQuestion,
            firstAnswer = firstAnswer,
            secondAnswer = secondAnswer,
            typeAnswer = typeAnswer,
            typeQuestion = typeQuestion,
            questionText = questionText,
        )
    }
}
