/*
 * Holds one two-sided comparison and renders it with labels the caller supplies, picking >, < or =
 * from the two stored answers.
 */
package com.aldatra.base.math

data class BalanceState(
    val firstQuestion: String,
    val secondQuestion: String,
    val firstAnswer: Int,
    val secondAnswer: Int,
    val typeAnswer: Byte,
    val typeQuestion: Byte,
    val questionText: String,
) {
    fun formatComparison(first: String, second: String): String = when {
        firstAnswer > secondAnswer -> "$first > $second"
        firstAnswer < secondAnswer -> "$first < $second"
        else -> "$first = $second"
    }
}
