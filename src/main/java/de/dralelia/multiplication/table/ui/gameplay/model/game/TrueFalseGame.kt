package de.dralelia.multiplication.table.ui.gameplay.model.game

import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame

/**
 * The statement shows wrongAnswerText in place of the result when isTrue is false. A pick is
 * stored as "true" when it is right, so that is the answer counted as correct.
 */
open class TrueFalseGame : BrainGame() {
    var isTrue: Boolean = true
    var wrongAnswerText: String = ""

    override fun correctAnswerText(): String = "true"

    /** The result the statement shows: the right answer, or wrongAnswerText when it is false. */
    fun shownAnswer(): String = if (isTrue) correctAnswer().toString() else wrongAnswerText
}
