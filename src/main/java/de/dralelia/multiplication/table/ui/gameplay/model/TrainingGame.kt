package de.dralelia.multiplication.table.ui.gameplay.model

import de.dralelia.multiplication.table.ui.gameplay.model.game.base.BrainGame

/**
 * A run of questions for one complication. Each question is its own [BrainGame] (currentGame);
 * the answer helpers read it.
 */
abstract class TrainingGame(val complication: Complication) : BrainGame() {

    var currentGame: BrainGame? = null

    /** False once a learn game has asked every question of its table. */
    open fun hasLearnMode(): Boolean = true

    open fun getGame(): BrainGame = currentGame ?: this

    override fun correctAnswer(): Int = getGame().let { if (it === this) correctAnswer else it.correctAnswer() }

    override fun correctAnswerText(): String = getGame().let { if (it === this) correctAnswer.toString() else it.correctAnswerText() }

    override fun questionFormat(): String = getGame().let { if (it === this) template ?: "" else it.questionFormat() }
}
