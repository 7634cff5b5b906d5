/*
 * Maps a point total to a level index through ascending thresholds. From that index it gives the
 * IQ label, the next level's label, or the fraction of the way to the next threshold.
 */
package de.dralelia.multiplication.table.common.iq.util

object IqLevelUtils {

    /**
     * Parallel to levelThresholds by index. Index 0 has no label and shows as "?".
     */
    val levelLabels = listOf(null, 60, 80, 90, 100, 120, 150, 200)
    val levelThresholds = listOf(0f, 20f, 40f, 60f, 120f, 500f, 800f, 2000f)

    fun getLevelLabel(points: Float): String {
        val idx = getLevelIndex(points)
        return levelLabels[idx]?.toString() ?: "?"
    }

    /**
     * Scans from the highest threshold down. For example, 130 gives index 4; negative or NaN
     * values give 0.
     */
    fun getLevelIndex(points: Float): Int {
        var idx = 0
        for (i in levelThresholds.indices.reversed()) {
            if (points >= levelThresholds[i]) {
                idx = i
                break
            }
        }
        return idx
    }

    fun getNextLevelLabel(points: Float): String {
        val idx = getLevelIndex(points)
        return if (idx < levelLabels.size - 1) {
            levelLabels[idx + 1]?.toString() ?: "?"
        } else {
            "?"
        }
    }

    /**
     * Example: 130 gives (130-120)/(500-120), about 0.026. The top index returns 1.
     */
    fun getLevelProgress(points: Float): Float {
        val idx = getLevelIndex(points)
        if (idx >= levelThresholds.size - 1) return 1f
        val curThreshold = levelThresholds[idx]
        val nextThreshold = levelThresholds[idx + 1]
        val range = nextThreshold - curThreshold
        if (range <= 0f) return 1f
        val current = (points - curThreshold).coerceIn(0f, range)
        return (current / range).coerceIn(0f, 1f)
    }
}
