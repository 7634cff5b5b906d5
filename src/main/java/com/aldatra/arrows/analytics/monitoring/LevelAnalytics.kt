package com.aldatra.arrows.analytics.monitoring

/**
 * Level 100 passes the every-50th rule, while 16 and 75 are not tracked.
 */
object LevelAnalytics {
    @JvmField
    val specialLevels: Set<Int> = setOf(20, 30, 50)

    // Levels 1 to 15, the special levels and every 50th level above 50 are tracked.
    @JvmStatic
    fun isTrackedLevel(level: Int): Boolean =
        level in 1..<16 ||
                level in specialLevels ||
                (level > 50 && level % 50 == 0)
}
