/*
 * Lifecycle observer that keeps an activity's interstitial and banner ad managers in line with the
 * current ad settings. On every create and resume it calls updateInterstitial and then
 * updateBanner. Each one decides whether ads should show and keeps the current manager if it
 * already fits. Otherwise it tears the old one down and registers a replacement, either an
 * IronSource-backed manager or an empty placeholder. The remaining public methods forward to the
 * current interstitial manager and do nothing while it is null.
 */
package com.aldatra.ads

import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.aldatra.ads.banner.AdsBannerManagerInterface
import com.aldatra.ads.banner.BannerType
import com.aldatra.ads.banner.admob.AdmobBannerManager
import com.aldatra.ads.banner.base.BaseAdsBannerManager
import com.aldatra.ads.banner.base.EmptyAdsBannerManager
import com.aldatra.ads.banner.ironsource.IronSourceBannerManager
import com.aldatra.ads.fullscreen.base.AdsFullScreenManagerInterface
import com.aldatra.ads.fullscreen.base.BaseAdsInterstitialManager
import com.aldatra.ads.fullscreen.base.EmptyAdsInterstitialManager
import com.aldatra.ads.fullscreen.ironsource.IronSourceAdsInterstitialManager
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl

class IronSourceInterstitialAndActivityBannerManager(
    private val activity: AppCompatActivity,
    private val fullScreenManager: AdsFullScreenManagerInterface,
    private val bannerConfig: AdsBannerManagerInterface?,
    private val activityAds: AdsActivityInterface,
    private val analytics: AnalyticsImpl,
) : DefaultLifecycleObserver {


    /**
     * Null until the first updateInterstitial; public so callers can reach the current manager
     * directly.
     */
    var interstitialManager: BaseAdsInterstitialManager? = null

    private var bannerManager: BaseAdsBannerManager? = null

    /**
     * Replaces the banner manager when banner ads have been switched on or off.
     */
    fun updateBanner() {
        // Without a banner config this activity has no banner, and the current manager is left as
        // is.
        bannerConfig ?: return

        if (activityAds.shouldSkipAds()) {
            return
        }

        val isEnabled =
            AdsHelper.shouldShowAds(bannerConfig.getRemoteFreq(), 1, bannerConfig.isAdsEnabled())

        // Any existing manager, empty placeholder included, is kept while banners are enabled, and
        // an empty one is kept while they are disabled. Only a real manager under a disabled flag,
        // or no manager at all, falls through to a rebuild.
        if (bannerManager != null && isEnabled || bannerManager is EmptyAdsBannerManager && !isEnabled) {
            return
        }

        // The old manager is driven through pause, stop and destroy by hand before it is replaced.
        bannerManager?.onPause(activity)
        bannerManager?.onStop(activity)
        bannerManager?.onDestroy(activity)

        bannerManager =
            when {
                !isEnabled -> {
                    EmptyAdsBannerManager(null, null)
                }

                else -> {
                    // A layout without an R.id.adView container gets an empty manager even when
                    // banners are enabled.
                    val adView = activity.findViewById<ViewGroup>(R.id.adView)
                    when {
                        adView != null -> when (BannerType.IRON_SOURCE) {
                            BannerType.IRON_SOURCE -> {
                                IronSourceBannerManager(
                                    adView = adView,
                                    bannerConfig = bannerConfig,
                                    activity = activity,
                                    analytics = analytics,
                                )
                            }

                            BannerType.ADMOB -> {
                                AdmobBannerManager(
                                    adView = adView,
                                    bannerConfig = bannerConfig,
                                    analytics = analytics,
                                )
                            }
                        }

                        else -> EmptyAdsBannerManager(null, null)
                    }
                }
            }

        // The new manager joins the activity lifecycle, so it receives the following lifecycle
        // callbacks itself.
        activity.lifecycle.addObserver(bannerManager!!)
    }

    /**
     * Replaces the interstitial manager when interstitial ads have been switched on or off.
     */
    fun updateInterstitial() {
        // Both frequencies are fixed at 1; only the enabled flag varies. The full-screen managers
        // answer isAdsEnabled() with true when ads are removed, the sense the show gate reads.
        val isEnabled = AdsHelper.shouldShowAds(
            remoteFreq = 1,
            localFreq = 1,
            isEnabled = !fullScreenManager.isAdsEnabled()
        )

        // An empty manager is kept while ads are off and an IronSource one while they are on. A
        // null manager matches neither check, so the first call always builds one.
        if (interstitialManager is EmptyAdsInterstitialManager && !isEnabled) {
            return
        }

        if (interstitialManager is IronSourceAdsInterstitialManager && isEnabled) {
            return
        }

        interstitialManager?.onPause(activity)
        interstitialManager?.onDestroy(activity)
        // Removing the observer stops the discarded manager from getting further lifecycle
        // callbacks.
        interstitialManager?.let { activity.lifecycle.removeObserver(it) }

        interstitialManager = when {
            !isEnabled -> {
                EmptyAdsInterstitialManager(onFullScreenAdDismissListener = null)
            }

            else -> {
                IronSourceAdsInterstitialManager(
                    activity = activity,
                    settings = fullScreenManager,
                    analytics = analytics,
                )
            }
        }

        activity.lifecycle.addObserver(interstitialManager!!)
    }

    fun isInterstitialLoaded(): Boolean {
        return interstitialManager?.isAdReady() ?: false
    }

    fun showInterstitial(adUnit: String) {
        interstitialManager?.preloadInterstitial(adUnit)
    }

    fun preloadInterstitial() {
        // This method and showInterstitialAd act only when canShowFullScreenAd returns true.
        if (fullScreenManager.canShowFullScreenAd()) {
            interstitialManager?.showAd()
        }
    }

    fun showInterstitialAd() {
        if (fullScreenManager.canShowFullScreenAd()) {
            interstitialManager?.showOrLoadAndShow()
        }
    }

    override fun onCreate(owner: LifecycleOwner) {
        updateInterstitial()
        updateBanner()
    }

    /**
     * Resume re-runs both updates, so a settings change made while the activity was away takes
     * effect on return.
     */
    override fun onResume(owner: LifecycleOwner) {
        updateInterstitial()
        updateBanner()
    }
}
