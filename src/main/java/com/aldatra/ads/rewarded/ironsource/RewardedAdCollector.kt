package com.aldatra.ads.rewarded.ironsource

import com.unity3d.mediation.rewarded.LevelPlayReward
import kotlinx.coroutines.flow.FlowCollector

/** What a screen hears from its rewarded ad; each call is optional. */
interface RewardedAdCollector {
    fun onRewardedAvailabilityChanged(isAvailable: Boolean) {}

    fun onLoadingChanged(isLoading: Boolean) {}

    fun onRewardedAdShown() {}

    fun onRewardEarned(reward: LevelPlayReward) {}

    /** The ad was closed. */
    fun reset() {}
}

/** Hands the manager's state changes to [collector]. */
internal class RewardedStateCollector(
    private val collector: RewardedAdCollector,
) : FlowCollector<IronSourceRewardedVideoManager.RewardedState> {
    override suspend fun emit(value: IronSourceRewardedVideoManager.RewardedState) {
        collector.onRewardedAvailabilityChanged(value.isAvailable)
        collector.onLoadingChanged(value.isLoading)
    }
}

/** Hands the manager's show and reward events to [collector]. */
internal class RewardedEventCollector(
    private val collector: RewardedAdCollector,
) : FlowCollector<IronSourceRewardedVideoManager.RewardedEvent> {
    override suspend fun emit(value: IronSourceRewardedVideoManager.RewardedEvent) {
        when (value) {
            IronSourceRewardedVideoManager.RewardedEvent.Shown -> collector.onRewardedAdShown()
            is IronSourceRewardedVideoManager.RewardedEvent.Rewarded -> collector.onRewardEarned(value.reward)
        }
    }
}
