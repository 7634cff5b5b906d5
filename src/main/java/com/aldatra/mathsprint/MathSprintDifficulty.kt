package com.aldatra.mathsprint

/**
 * Lists the three difficulty levels.
 */
enum class MathSprintDifficulty {
	EASY,
	MEDIUM,
	HARD;

	/**
	 * HARD gives the key hard.
	 */
	val configKey = name.lowercase()

	companion object {}
}
