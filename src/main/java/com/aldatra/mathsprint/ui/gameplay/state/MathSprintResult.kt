package com.aldatra.mathsprint.ui.gameplay.state

/** Outcome of a finished game. */
internal enum class MathSprintResult {
    /**
     * Play.result holds one of these, or null when no result is set.
     */
    Won,
    Lost,
}
