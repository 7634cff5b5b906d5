// Stand-in for the LevelPlay mediation SDK (com.unity3d.mediation.rewarded): a rewarded ad that never loads, so it never pays.
package com.unity3d.mediation.rewarded

import android.app.Activity
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo

class LevelPlayRewardedAd(val adUnitId: String) {

    private var listener: LevelPlayRewardedAdListener? = null

    fun setListener(listener: LevelPlayRewardedAdListener?) {
        this.listener = listener
    }

    /** No ad network here: the listener hears at once that no ad could be loaded. */
    fun loadAd() {
        listener?.onAdLoadFailed(LevelPlayAdError(adUnitId, NO_FILL, "No ads to show"))
    }

    fun isAdReady(): Boolean = false

    fun showAd(activity: Activity, placementName: String? = null) {
        listener?.onAdDisplayFailed(
            LevelPlayAdError(adUnitId, NO_FILL, "No ads to show"),
            LevelPlayAdInfo(adUnitId, "REWARDED")
        )
    }

    companion object {
        const val NO_FILL = 509

        @JvmStatic
        fun isPlacementCapped(placementName: String): Boolean = false
    }
}

interface LevelPlayRewardedAdListener {
    fun onAdLoaded(adInfo: LevelPlayAdInfo)

    fun onAdLoadFailed(error: LevelPlayAdError)

    fun onAdDisplayed(adInfo: LevelPlayAdInfo)

    fun onAdRewarded(reward: LevelPlayReward, adInfo: LevelPlayAdInfo)

    fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {}

    fun onAdClicked(adInfo: LevelPlayAdInfo) {}

    fun onAdClosed(adInfo: LevelPlayAdInfo) {}

    fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {}
}
