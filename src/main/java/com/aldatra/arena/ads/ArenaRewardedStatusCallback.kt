/*
 * Receives the arena host's rewarded-video availability changes and earned rewards.
 */
package com.aldatra.arena.ads

import com.unity3d.mediation.rewarded.LevelPlayReward

interface ArenaRewardedStatusCallback {
    fun onRewardedVideoAdRewarded(reward: LevelPlayReward)

    fun onRewardedVideoAvailabilityChanged(isAvailable: Boolean)
}
