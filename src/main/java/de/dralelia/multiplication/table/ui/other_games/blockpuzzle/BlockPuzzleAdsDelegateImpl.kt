/*
 * Holds the Block Puzzle's ad managers for one host screen. onAdsInitialized runs once the ads SDK
 * has started. It builds an interstitial-and-banner manager tied to that screen's lifecycle and a
 * rewarded video manager whose events feed AdsBridge. Availability goes to rewardedAvailable, and
 * an earned reward sends pendingBoosterType down rewardChannel. The host and both managers stay in
 * fields, so a repeat call for the same screen keeps them. The remaining overrides answer the
 * managers' questions from AppUtils and ConfigRepository.
 */
package de.dralelia.multiplication.table.ui.other_games.blockpuzzle

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.aldatra.ads.AdsActivityInterface
import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager
import com.aldatra.ads.banner.AdsBannerManagerInterface
import com.aldatra.ads.fullscreen.base.AdsFullScreenManagerInterface
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.blockpuzzle.BlockPuzzleAdsDelegate
import com.aldatra.blockpuzzle.RewardedBoosterType
import com.aldatra.blockpuzzle.ads.AdsBridge
import com.unity3d.mediation.rewarded.LevelPlayReward
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.AppUtils

/**
 * The Block Puzzle's ads for one launch: interstitial and banner managers of the host screen and
 * the rewarded video that pays out boosters through AdsBridge.
 */
class BlockPuzzleAdsDelegateImpl(
    val context: Application,
    val initManager: IronSourceInitManager,
) : AdsFullScreenManagerInterface, AdsBannerManagerInterface, AdsActivityInterface {

    /**
     * The screen the managers were built for; onAdsInitialized compares it by identity to decide
     * whether to rebuild.
     */
    var host: AppCompatActivity? = null
    var rewardedCallback: BlockPuzzleAdsDelegate.RewardedCallback? = null
    var pendingAction: (() -> Unit)? = null
    var dismissCallback: (() -> Unit)? = null
    var interstitialAndBannerManager: IronSourceInterstitialAndActivityBannerManager? = null
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    /** The booster the shown rewarded video pays out. */
    var pendingBoosterType: RewardedBoosterType? = null

    /**
     * True when AppUtils reports ads as disabled.
     */
    fun isAdsRemoved(): Boolean = !AppUtils.isAdsEnabled()

    /** Builds the managers once per host screen after the ads SDK reports it is initialized. */
    fun onAdsInitialized(activity: AppCompatActivity, callback: BlockPuzzleAdsDelegate.RewardedCallback) {
        // Set before the early return, so a repeat call with a new callback replaces the old one
        // even when the managers are kept.
        rewardedCallback = callback
        // A call for the same screen with managers already built stops here; a first call or a new
        // screen falls through and builds a fresh set.
        if (host === activity && interstitialAndBannerManager != null) return
        host = activity
        val manager = IronSourceInterstitialAndActivityBannerManager(activity, this, null, this, AnalyticsManager.analytics)
        // As a lifecycle observer of the screen, the manager receives that screen's lifecycle
        // events.
        activity.lifecycle.addObserver(manager)
        interstitialAndBannerManager = manager
        val rewarded = IronSourceRewardedVideoManager.create(
            context, context.getString(R.string.ironsource_rewarded_ad_unit_id), AnalyticsManager.analytics,
        )
        // Forwards the rewarded manager's availability and reward events to AdsBridge.
        collectIn(activity, rewarded, object : RewardedAdCollector {
            override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                AdsBridge.rewardedAvailable.value = isAvailable
            }

            // Without a pendingBoosterType, because none was set or it was already paid, the
            // reward is dropped.
            override fun onRewardEarned(reward: LevelPlayReward) {
                // Cleared before sending, so one video pays out one booster.
                val type = pendingBoosterType ?: return
                pendingBoosterType = null
                AdsBridge.rewardChannel.trySend(type)
            }
        })
        // Starts loading the first video once the collector is in place.
        rewarded.loadRewardedVideo()
        rewardedVideoManager = rewarded
    }

    override fun isAdsEnabled(): Boolean = isAdsRemoved()

    override fun getPlacementId(): String? = null

    /**
     * Read from ConfigRepository on each call, so a changed config applies without rebuilding the
     * managers.
     */
    override fun getInterstitialPacingSeconds(): Int = ConfigRepository.getInterstitialPacingSeconds()

    override fun getRewardPacingSeconds(): Int = ConfigRepository.getRewardPacingSeconds()

    override fun getAdUnitId(): String = ""

    override fun shouldSkipAds(): Boolean = false
}
