/*
 * Maps level ids and points onto a fixed ladder of points.
 */
package com.aldatra.arena.data

import com.aldatra.arena.model.domain.ArenaLevelInfo
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The arena's level ladder: level n + 1 is reached with LEVEL_POINTS[n] points.
 */
@Singleton
class ArenaDataSourceRepository @Inject constructor() {

    fun getLevelInfo(id: Int): ArenaLevelInfo {
        // Out-of-range ids are clamped; for example, id 12 gives index 9, which is level 10 with
        // 1700 points.
        val index = id.coerceIn(0, LEVEL_POINTS.lastIndex)
        return ArenaLevelInfo(id = index, level = index + 1, minPoints = LEVEL_POINTS[index])
    }

    companion object {
        private val LEVEL_POINTS = intArrayOf(0, 50, 120, 220, 350, 520, 740, 1000, 1300, 1700)

        /**
         * The last threshold reached wins; for example, 300 points reaches 220 at index 3 but not
         * 350.
         */
        fun levelIdForPoints(points: Int): Int = LEVEL_POINTS.indexOfLast { points >= it }.coerceAtLeast(0)
    }
}
