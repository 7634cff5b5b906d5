package com.aldatra.arena.base

import com.aldatra.arena.ads.ArenaRewardedStatusCallback

/**
 * What the arena asks of its host activity.
 */
interface BaseArenaActivityInterface {
    /** Whether the balance game may be picked for a battle. */
    fun canPlayBalance(): Boolean

    /** Reports the rewarded video's availability and rewards to [callback]. */
    fun observeRewardedVideo(callback: ArenaRewardedStatusCallback)

    fun showRewardedVideo(placement: String, callback: ArenaRewardedStatusCallback)
}
