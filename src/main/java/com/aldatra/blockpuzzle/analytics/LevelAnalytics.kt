package com.aldatra.blockpuzzle.analytics

object LevelAnalytics {
    val specialLevels = setOf(20, 30, 50)

    // Levels 1-15, the special levels and every 50th level above 50 are tracked
    fun shouldTrackLevel(level: Int): Boolean {
        // For example, 12, 30 and 150 are tracked, while 16, 40 and 75 are not.
        return level in 1..15 || level in specialLevels || (level > 50 && level % 50 == 0)
    }
}
