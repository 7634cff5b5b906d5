/*
 * Connects the Math Sprint game's ad hooks to IronSource ad managers and supplies those managers
 * with placement, pacing and enablement values from app resources, preferences and
 * ConfigRepository. loadRewardedAd hands the work to MathSprintInitObserver, which builds the
 * managers and stores them, with the host's identity hash, in this object's mutable fields. The
 * same object also holds pendingReward, which MathSprintRewardedAdCollector reads and clears when
 * a reward is earned.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint

import android.app.Application

import com.aldatra.ads.AdsActivityInterface
import com.aldatra.ads.IronSourceInterstitialAndActivityBannerManager
import com.aldatra.ads.fullscreen.base.AdsFullScreenManagerInterface
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.mathsprint.MathSprintAdsDelegate
import com.aldatra.mathsprint.MathSprintReward

import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.utils.DisableAdsManager
import de.dralelia.multiplication.table.utils.PreferenceUtils

class MathSprintAdsDelegateImpl(
    val application: Application,
    val ironSourceInitManager: IronSourceInitManager,
) : MathSprintAdsDelegate,
    AdsFullScreenManagerInterface,
    AdsActivityInterface {

    /**
     * Identity hash of the host activity the current managers were built for; the observer
     * compares it with the host it is given and rebuilds the managers when they differ.
     */
    var activityIdentityHash: Int? = null
    /**
     * Set by MathSprintInitObserver together with activityIdentityHash; while it is null, the next
     * ready call rebuilds both managers.
     */
    var interstitialManager: IronSourceInterstitialAndActivityBannerManager? = null
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    /** Reward to grant on the next earned rewarded video; when null, the reward's name decides. */
    var pendingReward: MathSprintReward? = null

    /**
     * Builds the ad managers for [host] once IronSource is ready; earned rewards go to
     * [callback] through MathSprintRewards.
     */
    fun loadRewardedAd(host: MathSprintHostActivity, callback: MathSprintAdsDelegate.RewardedCallback) {
        // Passing true goes straight to the manager-building branch. A repeat call for the same
        // host, with both managers already present, changes nothing.
        MathSprintInitObserver(ironSourceInitManager, this, host, callback).invoke(true)
    }

    override fun getPlacementId(): String =
        application.getString(R.string.ad_id_ironsource_interstitial_middle_game_play)

    override fun isAdsEnabled(): Boolean = PreferenceUtils.isNoAdsPurchased() || DisableAdsManager.isAdsDisabled()

    /**
     * Read from ConfigRepository on every call rather than cached, so config changes apply to the
     * next pacing check.
     */
    override fun getInterstitialPacingSeconds(): Int = ConfigRepository.getInterstitialPacingSeconds()

    override fun shouldSkipAds(): Boolean = true

    override fun getRewardPacingSeconds(): Int = ConfigRepository.getRewardPacingSeconds()
}
