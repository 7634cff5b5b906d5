package com.aldatra.mathsprint

/**
 * Names the two rewards: extra time and an extra life.
 */
enum class MathSprintReward {
	ADD_TIME, ADD_LIFE
}
