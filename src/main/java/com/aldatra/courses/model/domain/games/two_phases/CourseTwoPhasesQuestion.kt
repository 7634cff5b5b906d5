package com.aldatra.courses.model.domain.games.two_phases

/**
 * Phase 1 asks for the parts in [answers], phase 2 for the result among [resultOptions].
 */
data class CourseTwoPhasesQuestion(
    val questionType: CourseTwoPhasesQuestionType,
    val task: String,
    val firstNumber: Int,
    val secondNumber: Int,
    val answers: List<CourseTwoPhaseQuestionAnswer>,
    val resultOptions: List<CourseTwoPhaseQuestionAnswer>
)
