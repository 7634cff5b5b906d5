package com.aldatra.mathsprint

/**
 * Declares an interface that holds an empty nested RewardedCallback type.
 */
interface MathSprintAdsDelegate {
	interface RewardedCallback {
	}
}
