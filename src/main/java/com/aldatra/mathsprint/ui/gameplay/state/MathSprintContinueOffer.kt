package com.aldatra.mathsprint.ui.gameplay.state

/** Kind of continue offered to the player. */
internal enum class MathSprintContinueOffer {
    /**
     * Play.continueOffer holds one of these, or null when none is offered.
     */
    AddTime,
    AddLife,
}
