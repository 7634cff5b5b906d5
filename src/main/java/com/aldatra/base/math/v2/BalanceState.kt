/*
 * Holds one balance puzzle: side texts, their values, byte-coded answer and question types and the
 * display text; compare labels the true relation.
 */
package com.aldatra.base.math.v2

data class BalanceState internal constructor(
    val firstQuestion: String,
    val secondQuestion: String,
    val firstAnswer: Int,
    val secondAnswer: Int,
    val typeAnswer: Byte,
    val typeQuestion: Byte,
    val questionText: String,
) {
    /**
     * The Int overload narrows both codes with toByte, so values outside -128..127 wrap.
     */
    constructor(
        firstQuestion: String,
        secondQuestion: String,
        firstAnswer: Int,
        secondAnswer: Int,
        typeAnswer: Int,
        typeQuestion: Int,
        questionText: String,
    ) : this(
        firstQuestion = firstQuestion,
        secondQuestion = secondQuestion,
        firstAnswer = firstAnswer,
        secondAnswer = secondAnswer,
        typeAnswer = typeAnswer.toByte(),
        typeQuestion = typeQuestion.toByte(),
        questionText = questionText,
    )

    /**
     * The relation comes from the stored answers, not the arguments: with 5 and 9 stored,
     * compare("a", "b") returns "a < b".
     */
    fun compare(firstAnswer: String, secondAnswer: String): String = when {
        this.firstAnswer > this.secondAnswer -> "$firstAnswer > $secondAnswer"
        this.firstAnswer < this.secondAnswer -> "$firstAnswer < $secondAnswer"
        else -> "$firstAnswer = $secondAnswer"
    }
}
