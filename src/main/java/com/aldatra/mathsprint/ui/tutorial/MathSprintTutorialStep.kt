/*
 * Lists the four tutorial stages in declaration order, which their ordinal values follow.
 */
package com.aldatra.mathsprint.ui.tutorial

internal enum class MathSprintTutorialStep {
    Swipe,
    Catch,
    LetWrong,
    SelectDifficulty,
}
