package com.aldatra.courses.model.domain.games.two_phases

/**
 * One choice of the two-phase game. [explanationIds] are the groups (phase-1 parts) the answer
 * belongs to; wrong answers have none.
 */
data class CourseTwoPhaseQuestionAnswer(
    val answer: String,
    val explanationIds: List<Int> = emptyList(),
    val index: Int,
    val isCorrect: Boolean = false
)
