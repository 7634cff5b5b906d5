/*
 * Holds the game's tunable settings for interstitials, the booster counts at start and per reward,
 * the idle bounce delay, scoring, the banner and unlimited boosters. BlockPuzzle holds the
 * defaults.
 */
package com.aldatra.blockpuzzle

data class BlockPuzzleConfig(
    val interstitialEnabled: Boolean,
    val interstitialStartLevel: Int,
    val interstitialIntervalSeconds: Int,
    val backsOnStart: Int,
    val backsPerReward: Int,
    val setsOnStart: Int,
    val setsPerReward: Int,
    val bombsOnStart: Int,
    val bombsPerReward: Int,
    val idleBounceDelaySeconds: Int,
    val scorePeakAt40: Int,
    val showBannerOnLevel: Int,
    val unlimitedBoosters: Boolean,
)
