package com.aldatra.mathsprint

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/**
 * Passes earned rewards to the collecting screen through an unbounded channel exposed as a flow.
 */
internal object MathSprintRewards {
	/**
	 * With UNLIMITED capacity, trySend does not fail for lack of room, and rewards queue until
	 * they are collected.
	 */
	val rewardChannel: Channel<MathSprintReward> = Channel(Channel.UNLIMITED)
	val rewardFlow: Flow<MathSprintReward> = rewardChannel
		.receiveAsFlow()

	/** Hands an earned reward to the screen collecting rewardFlow. */
	fun applyReward(reward: MathSprintReward) {
		rewardChannel.trySend(reward)
	}

	val rewardCallback: MathSprintAdsDelegate.RewardedCallback = object : MathSprintAdsDelegate.RewardedCallback{}

}
