/*
 * The three states of a round: still playing, won or lost.
 */
package com.aldatra.mathsprint.domain.model

enum class MathSprintRound {
    Playing,
    Won,
    Lost,
}
