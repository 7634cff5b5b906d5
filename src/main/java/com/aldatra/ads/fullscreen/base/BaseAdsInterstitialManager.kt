/*
 * Base lifecycle-aware interstitial manager that tracks whether the page is resumed, whether a
 * show was requested for the next load, and which ad unit was last shown. Subclasses call
 * startLoadAd to record the show-after-load flag before loading. The load callback then reaches
 * onAdLoaded, which shows only if that flag is set and the page is resumed. Pausing cancels a
 * pending show, and resuming clears the last shown unit.
 */
package com.aldatra.ads.fullscreen.base

import android.text.TextUtils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import de.dralelia.multiplication.table.ui.brainover.gameplay.InterstitialClient

import timber.log.Timber

abstract class BaseAdsInterstitialManager(
        private val fullScreenManager: AdsFullScreenManagerInterface?
) : DefaultLifecycleObserver {
    var interstitialClient: InterstitialClient? = null
    private var showAfterLoad = false
    private var pageResumed = true
    var lastShownAdUnit: String? = ""

    var customAdUnit: String = ""

    /**
     * Uses customAdUnit when it is non-empty, otherwise the settings' ad unit id, or an empty
     * string when there are no settings.
     */
    val adUnit: String get() {
        return customAdUnit.takeIf { it.isNotEmpty() } ?: fullScreenManager?.getAdUnitId().orEmpty()
    }

    override fun onResume(owner: LifecycleOwner) {
        pageResumed = true
        // Clearing the last shown unit lets the same unit pass the repeat check in isNeedShow
        // again after each resume.
        lastShownAdUnit = null
    }

    override fun onPause(owner: LifecycleOwner) {
        pageResumed = false
        // Dropping the flag means a load that finishes while paused does not show the ad later on
        // resume.
        showAfterLoad = false
    }

    override fun onDestroy(owner: LifecycleOwner) {
        interstitialClient = null
    }

    open fun isAdReady(): Boolean {
        return false
    }

    protected val isNeedShow: Boolean get() {
        val countPageLaunches = 1
        val interstitialFrequency = 1
        val needShow = fullScreenManager?.isAdsEnabled() == false
        if (needShow) {
            Timber.tag("BaseInterstitialManager").d("needShow $needShow InterstitialFrequency = $interstitialFrequency countPageLaunches = $countPageLaunches")
            val canShowNextAd = !TextUtils.equals(lastShownAdUnit, adUnit)
            Timber.tag("BaseInterstitialManager").d("canShowNextAd = $canShowNextAd")
            if (canShowNextAd) {
                return true
            }
        }
        return false
    }

    open fun preloadInterstitial(adUnit: String) {
        // do nothing
    }

    open fun showAd() {
        Timber.tag("BaseInterstitialManager").d("showAd()")
    }

    open fun showOrLoadAndShow() {
        // do nothing
    }

    fun onAdLoaded() {
        val canShow = showAfterLoad
        Timber.tag("BaseInterstitialManager").d("onAdLoaded() canShow = $canShow pageIsResumed = $pageResumed")
        if (canShow && pageResumed) {
            showAd()
            showAfterLoad = false
        }
    }

    open fun startLoadAd(showAfterLoadAd: Boolean) {
        showAfterLoad = showAfterLoadAd
        Timber.tag("BaseInterstitialManager").d("startLoadAd() showAfterLoadAd = $showAfterLoadAd")
    }
}
