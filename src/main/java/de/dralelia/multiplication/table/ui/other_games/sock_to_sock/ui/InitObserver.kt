/*
 * Reacts to the ad SDK initialization state. When initialized, it builds a rewarded video manager
 * for the sock-to-sock ad unit, routes its callbacks to RewardedAdCollectorImpl, stores it on the
 * activity and preloads an interstitial if none is loaded. Otherwise it asks the init manager to
 * start again.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui

import android.app.Application
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.collectIn
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager

internal class InitObserver(
    private val ironSourceInitManager: IronSourceInitManager,
    private val activity: SockToSockActivity
) : (Boolean) -> Unit {
    override fun invoke(initialized: Boolean) {
        if (initialized) {
            val rewardedManager = IronSourceRewardedVideoManager.create(
                activity.applicationContext as Application,
                activity.getString(R.string.iron_source_reward_sock_to_sock_ad_unit_name),
                AnalyticsManager.analytics
            )
            collectIn(activity, rewardedManager, RewardedAdCollectorImpl(activity))
            activity.rewardedVideoManager = rewardedManager

            val interstitialAds = activity.ironSourceInterstitialAndActivityBannerManager
            // The preload is skipped when the manager is absent or an interstitial is already
            // loaded.
            if (interstitialAds != null && !interstitialAds.isInterstitialLoaded()) {
                interstitialAds.interstitialManager?.preloadInterstitial("")
            }
        } else {
            // A first attempt starts with no delay; once initRequested is true, the retry waits
            // 30,000 ms.
            ironSourceInitManager.startInit(
                if (ironSourceInitManager.initRequested) 30_000L else 0L
            )
        }
    }
}
