/*
 * Picks a random level from 315 through 515 that is not in the history. It throws
 * IllegalArgumentException once all 201 levels have been used.
 */
package com.aldatra.arrows.ui.gameplay.util

object EndlessLevelResolver {
  private val candidateLevels = (315..515).toList()

  fun pickNextLevel(history: List<Int>): Int {
    val usedLevels = history.toSet()
    val availableLevels = candidateLevels.filterNot(usedLevels::contains)
    require(availableLevels.isNotEmpty()) {
      "No endless level candidates left (pool=${candidateLevels.size}, history=${history.size})"
    }
    return availableLevels.random()
  }
}
