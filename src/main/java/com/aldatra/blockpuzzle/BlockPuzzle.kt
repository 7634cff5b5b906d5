/*
 * Holds the block puzzle game's shared settings and hooks in one singleton: an optional analytics
 * sink, an optional ads delegate, a config with default values and an optional level listener.
 * logEvent turns a Monitoring into an analytics event, and the event is dropped while analytics is
 * null. observeAdsInit waits for the delegate's init state before it sets up ads.
 */
package com.aldatra.blockpuzzle

import androidx.appcompat.app.AppCompatActivity
import com.aldatra.analytics.Monitoring
import com.aldatra.blockpuzzle.ads.AdsBridge
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import de.dralelia.multiplication.table.ui.other_games.blockpuzzle.BlockPuzzleAdsDelegateImpl

object BlockPuzzle {

    var analytics: AnalyticsImpl? = null
    var adsDelegate: BlockPuzzleAdsDelegateImpl? = null
    var config: BlockPuzzleConfig = BlockPuzzleConfig(
        interstitialEnabled = false,
        interstitialStartLevel = 2,
        interstitialIntervalSeconds = 90,
        backsOnStart = 1,
        backsPerReward = 1,
        setsOnStart = 1,
        setsPerReward = 1,
        bombsOnStart = 1,
        bombsPerReward = 1,
        idleBounceDelaySeconds = 7,
        scorePeakAt40 = 600,
        showBannerOnLevel = 0,
        unlimitedBoosters = false,
    )
    var listenerWiring: BlockPuzzleListener? = null

    @JvmStatic
    fun logEvent(monitoring: Monitoring) {
        analytics?.logEvent(monitoring.toAnalyticsEvent())
    }

    fun observeAdsInit(activity: AppCompatActivity) {
        // Returns without observing if adsDelegate is still null, so the delegate must be assigned
        // before this call for ads to be set up.
        val delegate = adsDelegate ?: return
        val rewardedCallback = AdsBridge.rewardedCallback
        // Game screen ads are set up once the ads SDK reports it is initialized
        delegate.initManager.initState.observe(activity) { initialized ->
            if (initialized == true) {
                delegate.onAdsInitialized(activity, rewardedCallback)
            }
        }
    }
}
