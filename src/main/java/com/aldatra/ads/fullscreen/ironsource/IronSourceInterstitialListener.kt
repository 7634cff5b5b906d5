/*
 * Receives LevelPlay interstitial events for one manager. A successful load and a failed load both
 * call the manager's onAdLoaded, as long as the activity is at least CREATED, so a pending
 * show-after-load request goes to showAd either way. On display it logs an analytics event and
 * records the shown ad unit. It also grants a reward when the client's view model holds a
 * particular callback event, and it stamps the shared pacing time that showAd reads.
 */
package com.aldatra.ads.fullscreen.ironsource

import androidx.lifecycle.Lifecycle

import com.aldatra.ads.analytics.MonitoringAction
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.unity3d.mediation.LevelPlayAdError
import com.unity3d.mediation.LevelPlayAdInfo
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAdListener
import com.unity3d.mediation.rewarded.LevelPlayReward

import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl

import android.os.SystemClock

import timber.log.Timber

class IronSourceInterstitialListener(
    private val manager: IronSourceAdsInterstitialManager,
    private val analytics: AnalyticsImpl?
) : LevelPlayInterstitialAdListener {

    override fun onAdLoaded(adInfo: LevelPlayAdInfo) {
        Timber.d("onInterstitialAdReady()")
        // isAtLeast(CREATED) is false once the activity is destroyed, so late callbacks are
        // ignored.
        if (manager.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            manager.onAdLoaded()
        }
    }

    override fun onAdLoadFailed(error: LevelPlayAdError) {
        Timber.d("onInterstitialAdLoadFailed() error = $error")
        if (manager.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            manager.onAdLoaded()
        }
    }

    override fun onAdDisplayed(adInfo: LevelPlayAdInfo) {
        Timber.d("onInterstitialAdOpened()")
        analytics?.logEvent(MonitoringAction.InterstitialShow.create())
        if (manager.activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
            manager.lastShownAdUnit = manager.adUnit
        }

        manager.interstitialClient?.let {
            if (it.fragment.viewModel.jsCallbackEvent.value?.peekContent() == "JsInterstitialRewarded") {
                // The reward name falls back to the view model's default when no name event is
                // set, and the amount is always 1.
                val description = it.fragment.viewModel.rewardNameEvent.value?.peekContent()
                    ?: it.fragment.viewModel.defaultRewardName.value
                it.fragment.viewModel.onRewardReceived(LevelPlayReward(description, 1))
            }
        }

        val pacingManager = manager.pacingManager.value
        // Uses elapsedRealtime, the same clock showAd compares against, so pacing is unaffected by
        // wall-clock changes.
        val currentTime = android.os.SystemClock.elapsedRealtime()
        pacingManager.lastShowTime = currentTime
        FirebaseCrashlytics.getInstance().setCustomKey("last_showed_ad_type", "interstitial")
    }

    override fun onAdInfoChanged(adInfo: LevelPlayAdInfo) {
        Timber.d("onAdInfoChanged() adInfo = $adInfo")
    }

    override fun onAdClicked(adInfo: LevelPlayAdInfo) {
        Timber.d("onInterstitialAdClicked()")
    }

    override fun onAdClosed(adInfo: LevelPlayAdInfo) {
        Timber.d("onInterstitialAdClosed()")
    }

    override fun onAdDisplayFailed(error: LevelPlayAdError, adInfo: LevelPlayAdInfo) {
        Timber.d("onInterstitialAdShowFailed() error = $error")
    }
}
