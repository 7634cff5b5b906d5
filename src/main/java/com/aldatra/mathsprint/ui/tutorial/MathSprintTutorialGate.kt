package com.aldatra.mathsprint.ui.tutorial

/**
 * Whether the tutorial is still loading, is showing, or is done.
 */
sealed interface MathSprintTutorialGate {
    /**
     * As data objects, the variants get value equality and a readable toString.
     */
    data object Loading : MathSprintTutorialGate

    data object Done : MathSprintTutorialGate

    data object Showing : MathSprintTutorialGate
}
