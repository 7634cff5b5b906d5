/*
 * The result of a game: won with a star count, or lost with a LossReason.
 */
package com.aldatra.blockpuzzle.engine

sealed class Outcome {
    data class Won(val stars: Int) : Outcome()
    data class Lost(val reason: LossReason) : Outcome()
}
