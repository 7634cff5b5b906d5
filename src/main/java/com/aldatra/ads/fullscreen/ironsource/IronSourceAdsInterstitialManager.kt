/*
 * Drives LevelPlay interstitials for one activity on top of the base manager's show-after-load
 * flow. The constructor builds a wrapper for the settings' ad unit and attaches a listener that
 * reports loads back to onAdLoaded and stamps show times into the shared pacing singleton. showAd
 * shows only when isNeedShow passes, the placement is not capped, the ad is ready and both pacing
 * windows have elapsed. When the ad is not ready, it may instead pass a random candidate to the
 * settings callback, throttled by a process-wide timestamp.
 */
package com.aldatra.ads.fullscreen.ironsource

import android.os.SystemClock

import androidx.appcompat.app.AppCompatActivity

import com.aldatra.ads.fullscreen.InterstitialPacingManager
import com.aldatra.ads.fullscreen.base.AdsFullScreenManagerInterface
import com.aldatra.ads.fullscreen.base.BaseAdsInterstitialManager
import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd

import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl

import timber.log.Timber

class IronSourceAdsInterstitialManager(
    val activity: AppCompatActivity,
    private val settings: AdsFullScreenManagerInterface,
    analytics: AnalyticsImpl?,
) : BaseAdsInterstitialManager(settings) {

    /**
     * Lazy, but forced in init, so the LevelPlay ad object exists from construction.
     */
    private val adWrapper = lazy { LevelPlayInterstitialAdWrapper(settings.getAdUnitId()) }
    
    val pacingManager = lazy { InterstitialPacingManager.getInstance() }

    init {
        val listener = IronSourceInterstitialListener(this, analytics)
        Timber.d("AdsInterstitialManager created")
        // Setting the listener here, before any load call, lets load and display events reach this
        // manager.
        adWrapper.value.ad.value.setListener(listener)
        interstitialClient = null
    }

    override fun isAdReady(): Boolean {
        return adWrapper.value.ad.value?.isAdReady() ?: false
    }

    override fun preloadInterstitial(adUnit: String) {
        Timber.d("preloadInterstitial() adUnit = $adUnit")
        startLoadAd(false)
    }

    override fun showAd() {
        val isCapped: Boolean = LevelPlayInterstitialAd.isPlacementCapped(adUnit)
        val isReadyToShow = isNeedShow && adWrapper.value.ad.value?.isAdReady() == true && !isCapped
        Timber.d("showAd() isReadyToShow = $isReadyToShow")
        if (isNeedShow) {
            if (!isCapped) {
                if (adWrapper.value.ad.value?.isAdReady() == true) {
                    val pacingManager = this.pacingManager.value
                    val settings = this.settings
                    val interstitialPacing = settings.getInterstitialPacingSeconds()
                    val rewardPacing = settings.getRewardPacingSeconds()
                    val now = SystemClock.elapsedRealtime()
                    val lastShowTime = pacingManager.lastShowTime
                    // Pacing applies only once a stamp is set and at least one window is positive.
                    // Example: interstitialPacing 30, lastShowTime 100000 ms, now 120000 ms gives
                    // 20000 < 30000, so showAd returns without showing.
                    if ((lastShowTime != 0L || pacingManager.lastRewardTime != 0L) && (interstitialPacing > 0 || rewardPacing > 0)) {
                        val pacingCheck = !(interstitialPacing > 0 && now - lastShowTime < interstitialPacing * 1000L)
                        if (!pacingCheck) {
                            Timber.d("canShowInterstitial() blocks by global interstitial pacing")
                        }
                        // The reward window is checked against the last reward stamp in the same
                        // way, and either window alone blocks the show.
                        val rewardPacingCheck = !(rewardPacing > 0 && now - pacingManager.lastRewardTime < rewardPacing * 1000L)
                        if (!rewardPacingCheck) {
                            Timber.d("canShowInterstitial() blocks by global interstitial after reward settings")
                        }
                        if (!pacingCheck || !rewardPacingCheck) {
                            return
                        }
                    }
                    Timber.d("showAd() showInterstitial")
                    adWrapper.value.ad.value.showAd(activity, adUnit)
                } else {
                    // Интерстициал не готов - проверяем случайный выбор
                    val candidates = settings.getCandidates()
                    if (!candidates.isNullOrEmpty() && settings.isRandomSelectionEnabled()) {
                        settings.getSelectionCallback()?.let { callback ->
                            val intervalMin = settings.getRandomIntervalMinutes()
                            // Example: 5 minutes gives 300000 ms, so a selection at time T blocks
                            // the next one until T + 300000.
                            val intervalMillis = intervalMin * 60_000
                            val now = System.currentTimeMillis()
                            // The first selection (stamp 0) always passes. The stamp lives in the
                            // companion, so all instances share one throttle.
                            val shouldSelect = lastRandomSelectionTime == 0L || intervalMillis <= (now - lastRandomSelectionTime)
                            if (shouldSelect) {
                                lastRandomSelectionTime = now
                                val chosen = candidates.random()
                                callback(chosen)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun showOrLoadAndShow() {
        Timber.d("showOrLoadAndShow() isNeedShow = $isNeedShow")
        // Goes through showAd so capping and pacing still apply when the ad is already ready.
        if (isNeedShow && adWrapper.value.ad.value?.isAdReady() == true) {
            showAd()
        } else {
            // Loads with show-after-load set, so onAdLoaded shows the ad once it is ready.
            startLoadAd(true)
        }
    }

    override fun startLoadAd(showAfterLoadAd: Boolean) {
        super.startLoadAd(showAfterLoadAd)
        Timber.d("startLoadAd()")
        // Skips the load when an ad is already ready, so a ready ad is not reloaded, while the
        // show-after-load flag is still recorded.
        if (adWrapper.value.ad.value?.isAdReady() != true) {
            adWrapper.value.ad.value?.loadAd()
        }
    }

    companion object {
        /** Время последнего случайного выбора (в миллисекундах) */
        private var lastRandomSelectionTime: Long = 0
    }
}
