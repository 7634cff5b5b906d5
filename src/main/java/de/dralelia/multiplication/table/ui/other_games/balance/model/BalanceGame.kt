package de.dralelia.multiplication.table.ui.other_games.balance.model

import de.dralelia.multiplication.table.ui.gameplay.model.QuestionGame

/**
 * Two sides to compare: each has its text, value and count.
 */
abstract class BalanceGame : QuestionGame() {
    abstract val leftValue: Int
    abstract val leftText: String
    abstract val rightValue: Int
    abstract val rightText: String
    abstract val leftCount: Int
    abstract val rightCount: Int
    override val correctAnswer: Int get() = leftValue.compareTo(rightValue)
}
