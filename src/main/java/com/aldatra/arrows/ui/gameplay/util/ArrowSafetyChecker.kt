/*
 * Walks outward from an arrow's head in steps of (dx, dy) and returns the first other arrow found
 * on that path, or null if the path leaves the grid first. Cells are indexed row-major.
 */
package com.aldatra.arrows.ui.gameplay.util

import com.aldatra.arrows.ui.gameplay.model.ArrowConfig
import com.aldatra.arrows.ui.gameplay.model.LevelConfig

object ArrowSafetyChecker {
  fun findBlockingArrow(
    arrow: ArrowConfig,
    arrows: List<ArrowConfig>,
    level: LevelConfig,
  ): ArrowConfig? {
    val arrowCells = arrow.indices.toSet()
    val occupiedCells = mutableMapOf<Int, ArrowConfig>()

    for (other in arrows) {
      // Matching on position and cells skips the arrow itself, and also skips any exact duplicate
      // of it.
      if (other.x == arrow.x && other.y == arrow.y && other.indices == arrow.indices) {
        continue
      }
      // When arrows share a cell, the last one in the list owns it.
      other.indices.forEach { index -> occupiedCells[index] = other }
    }

    val dx = arrow.dx
    val dy = arrow.dy
    // A zero step would never advance, so it is treated as unblocked.
    if (dx == 0 && dy == 0) return null

    var x = arrow.x + dx
    var y = arrow.y + dy

    while (x in 0 until level.xSize && y in 0 until level.ySize) {
      // For example, with xSize 5, the cell x=2, y=3 has index 3 × 5 + 2 = 17.
      val index = y * level.xSize + x
      // The arrow's own cells never count as blocking.
      if (index !in arrowCells) {
        val blocker = occupiedCells[index]
        if (blocker != null) {
          return blocker
        }
      }
      x += dx
      y += dy
    }

    return null
  }
}
