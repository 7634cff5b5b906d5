package de.dralelia.multiplication.table.ui.gameplay.model.game.base

/**
 * One question at a time: produceText draws the next one and fills template, correctAnswer and
 * firstOperand; operations holds the wrong answers offered next to the correct one.
 */
open class BrainGame {
    var template: String? = null
    var correctAnswer: Int = 0
    var firstOperand: Int = 0
    var userAnswer: String = ""

    open val operations: ArrayList<Int> get() = arrayListOf()

    open fun produceText(gameId: Int, levelId: Int): String = template ?: ""

    open fun correctAnswer(): Int = correctAnswer

    /** The text that counts as the right answer in the answers list. */
    open fun correctAnswerText(): String = correctAnswer().toString()

    open fun answerOptions(): List<Int> = operations

    /** The question with "%s" where the answer goes. */
    open fun questionFormat(): String = template ?: ""
}
