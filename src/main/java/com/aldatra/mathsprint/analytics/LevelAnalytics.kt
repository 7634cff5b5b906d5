package com.aldatra.mathsprint.analytics

internal object LevelAnalytics {

	private val milestoneLevels: Set<Int> = setOf(20, 30, 50)

	/**
	 * Milestones are levels 1–15, 20, 30 and 50, plus each multiple of 50 above 50. So 100
	 * qualifies, but 60 and 0 do not.
	 */
	fun isMilestoneLevel(level: Int): Boolean =
		level in 1..15 || level in milestoneLevels || level > 50 && level % 50 == 0
}
