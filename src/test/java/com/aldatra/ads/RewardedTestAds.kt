package com.aldatra.ads

import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.rewarded.LevelPlayReward
import com.unity3d.mediation.rewarded.LevelPlayRewardedAd
import com.unity3d.mediation.rewarded.LevelPlayRewardedAdListener

/**
 * Test helper: answers a screen's rewarded-video manager as an ad network would, through the
 * listener the manager gave its LevelPlay ad (the stand-in never loads one by itself).
 */
object RewardedTestAds {
    private fun listener(manager: IronSourceRewardedVideoManager): LevelPlayRewardedAdListener {
        val ad = IronSourceRewardedVideoManager::class.java.getDeclaredField("rewardedAd")
            .apply { isAccessible = true }.get(manager) as LevelPlayRewardedAd
        return LevelPlayRewardedAd::class.java.getDeclaredField("listener")
            .apply { isAccessible = true }.get(ad) as LevelPlayRewardedAdListener
    }

    /** A video is ready: the manager's availability turns true. */
    fun load(manager: IronSourceRewardedVideoManager) =
        listener(manager).onAdLoaded(LevelPlayAdInfo(manager.adUnitId, "REWARDED"))

    /** The watched video pays [name]. */
    fun reward(manager: IronSourceRewardedVideoManager, name: String) =
        listener(manager).onAdRewarded(LevelPlayReward(name, 1), LevelPlayAdInfo(manager.adUnitId, "REWARDED"))
}
