package com.aldatra.courses.model.domain.games.true_false

/**
 * A statement shown in the true/false game; [answer] tells whether [question] is true. [taskResult]
 * is the worked result shown after answering.
 */
data class CourseTrueFalseQuestion(
    val task: String,
    val question: String,
    val taskResult: String,
    val answer: Boolean
)
