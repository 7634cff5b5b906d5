/*
 * Models the gameplay screen as a closed set of states: loading, picking a difficulty with one
 * selected, or playing with its running counters and end-of-game fields.
 */
package com.aldatra.mathsprint.ui.gameplay.state

import com.aldatra.mathsprint.MathSprintDifficulty

/** Gameplay screen state. */
internal sealed interface MathSprintUiState {
    data object Loading : MathSprintUiState

    /** The user picks a difficulty before playing. */
    data class PickDifficulty(val selected: MathSprintDifficulty) : MathSprintUiState

    /**
     * Being a data class, a changed Play is made with copy(), and equality compares all seven
     * fields.
     */
    data class Play(
        val difficulty: MathSprintDifficulty,
        val lives: Int,
        val remainingSeconds: Int,
        val lifeLoss: Boolean,
        val showLifeLossHeart: Boolean,
        val result: MathSprintResult?,
        val continueOffer: MathSprintContinueOffer?,
    ) : MathSprintUiState
}
