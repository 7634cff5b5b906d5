/*
 * The kinds of sum a two-phase question can ask for.
 */
package com.aldatra.courses.model.domain.games.two_phases

enum class CourseTwoPhasesQuestionType {
    DIGITS_MULTIPLICATION,
    DIGITS_ADDITION,
    TWO_DIGIT_NUMBERS_ADDITION,
    THREE_DIGIT_NUMBERS_ADDITION
}
