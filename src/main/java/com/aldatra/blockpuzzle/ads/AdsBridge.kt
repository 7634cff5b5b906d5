/*
 * Shares rewarded-ad state between the ads side and the game. It holds an availability flag, a
 * channel of earned boosters exposed as a flow, the last show time, and the callback used when ads
 * initialize.
 */
package com.aldatra.blockpuzzle.ads

import com.aldatra.blockpuzzle.BlockPuzzleAdsDelegate
import com.aldatra.blockpuzzle.RewardedBoosterType
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow

object AdsBridge {

    val rewardedAvailable: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * With UNLIMITED capacity, sending a reward never suspends, and rewards queue until they are
     * collected.
     */
    val rewardChannel: Channel<RewardedBoosterType> = Channel(Channel.UNLIMITED)

    /**
     * Collectors of this flow share one channel, so each reward reaches only one of them.
     */
    val rewardEvents: Flow<RewardedBoosterType> = rewardChannel.receiveAsFlow()

    var lastRewardedShowTime: Long = 0L

    val rewardedCallback: BlockPuzzleAdsDelegate.RewardedCallback =
        object : BlockPuzzleAdsDelegate.RewardedCallback {}
}
