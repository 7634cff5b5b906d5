/*
 * Builds a BalanceState for comparing two values, drawing a random display type of 1 or 2 that
 * decides how the greater and smaller outcomes are coded.
 */
package com.aldatra.base.math

import java.util.Random

object BalanceMath {
    fun createBalanceState(
        firstText: String,
        secondText: String,
        firstValue: Int,
        secondValue: Int,
        typed: Boolean,
    ): BalanceState {
        val type = Random().nextInt(2) + 1

        val i = if (type == 1) 1 else 0

        // Equal values give 1; 5 versus 3 gives 0 with type 1 and 2 with type 2, so type 2 mirrors
        // the code.
        val answerType = if (firstValue > secondValue) {
            if (i == 1) 0 else 2
        } else if (firstValue < secondValue) {
            if (i == 1) 2 else 0
        } else 1 // It's equal

        val questionText = if (typed) {
            "$firstText = $firstValue\n$secondText = $secondValue"
        } else {
            "$firstText, $secondText"
        }
        return BalanceState(
            firstText,
            secondText,
            firstValue,
            secondValue,
            answerType.toByte(),
            type.toByte(),
            questionText
        )
    }
}
