/*
 * Level goal: collect crystals, reach a score, or survive moves.
 */
package com.aldatra.blockpuzzle.level

sealed class Objective {
    data class CollectCrystals(val count: Int) : Objective()
    data class ReachScore(val target: Int) : Objective()
    data class SurviveMoves(val moves: Int) : Objective()
}
