/*
 * Sets up the Math Sprint ad managers as a callable taking a readiness flag. When IronSource is
 * not ready, it asks the init manager to start, immediately the first time and after 30000 ms once
 * an init was requested. When ready, it rebuilds the managers only if the host activity changed or
 * either manager is missing. It binds the interstitial manager to the host's lifecycle and routes
 * rewarded events to MathSprintRewardedAdCollector, then stores both managers on the shared
 * delegate.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint

import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.mathsprint.MathSprintAdsDelegate

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager

class MathSprintInitObserver(
    val initManager: IronSourceInitManager,
    val delegate: MathSprintAdsDelegateImpl,
    val hostActivity: MathSprintHostActivity,
    val rewardsCallback: MathSprintAdsDelegate.RewardedCallback,
) : (Boolean) -> Unit {

    override fun invoke(isReady: Boolean) {
        if (!isReady) {
            // Retry after 30 seconds once an init has already been requested
            initManager.startInit(if (initManager.initRequested) 30000L else 0L)
        } else if (delegate.activityIdentityHash != System.identityHashCode(hostActivity) ||
            delegate.interstitialManager == null ||
            delegate.rewardedVideoManager == null
        ) {
            // (Re)create the ad managers for a new host activity
            delegate.activityIdentityHash = System.identityHashCode(hostActivity)
            // The delegate is passed in two argument positions because it implements both ad
            // interfaces this manager takes.
            val mgr = IronSourceInterstitialAndActivityBannerManager(
                hostActivity,
                delegate,
                null,
                delegate,
                AnalyticsManager.analytics,
            )
            // Registering as a lifecycle observer lets the manager follow the host activity's
            // lifecycle events.
            hostActivity.lifecycle.addObserver(mgr)
            // The preload runs only when the manager exposes a non-null interstitial manager.
            mgr.interstitialManager?.preloadInterstitial("")
            delegate.interstitialManager = mgr

            // Built from the application rather than the activity, with the Math Sprint rewarded
            // placement id.
            val rvMgr = IronSourceRewardedVideoManager.create(
                delegate.application,
                delegate.application.getString(R.string.ad_id_ironsource_rewarded_video_math_sprint),
                AnalyticsManager.analytics,
            )
            collectIn(
                hostActivity,
                rvMgr,
                MathSprintRewardedAdCollector(rewardsCallback, delegate),
            )
            rvMgr.loadRewardedVideo()
            // Stored last; if an earlier step throws, this stays null, and the next ready call
            // rebuilds even though the identity hash was already updated.
            delegate.rewardedVideoManager = rvMgr
        }
    }
}
