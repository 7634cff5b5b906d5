/*
 * Connects the Google Mobile Ads interstitial load and event callbacks to an ironSource
 * InterstitialAdListener, logging each event. Load results update the adapter's stored ad and
 * availability through a weak reference, and that update is skipped if the adapter is gone. Click,
 * impression, dismiss and show-failure events go straight to the listener.
 */
package com.ironsource.adapters.admob.interstitial

import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAd
import com.google.android.libraries.ads.mobile.sdk.interstitial.InterstitialAdEventCallback
import com.ironsource.adapters.admob.AdMobAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.InterstitialAdListener
import com.ironsource.mediationsdk.logger.IronLog
import java.lang.ref.WeakReference
import unnamed.MiscUtils

internal class AdMobInterstitialListener(
    private val listener: InterstitialAdListener,
    private val adapter: WeakReference<AdMobInterstitialAdapter>,
) :
    AdLoadCallback<InterstitialAd>,
    InterstitialAdEventCallback {

    override fun onAdClicked() {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdDismissedFullScreenContent() {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClosed()
    }

    override fun onAdFailedToLoad(adError: LoadAdError) {
        MiscUtils.formatAndLogError(
            arrayOf(adError.code, adError.message),
            2,
            "failed to load, error code = %s, message = %s",
            IronLog.ADAPTER_CALLBACK,
        )
        // Availability is cleared before the failure is reported, so the adapter never shows as
        // ready after a failed load.
        adapter.get()?.setInterstitialAdAvailability(false)

        val code = AdMobAdapter.getLoadErrorType(adError.code)
        // The error code's enum ordinal is sent as the numeric code, and the message gets the code
        // name appended in parentheses.
        listener.onAdLoadFailed(code, adError.code.ordinal, adError.message + " (${adError.code})")
    }

    override fun onAdFailedToShowFullScreenContent(error: FullScreenContentError) {
        MiscUtils.formatAndLogError(
            arrayOf("${error.message} (${error.code})"),
            1,
            "failed to show - %s",
            IronLog.ADAPTER_CALLBACK,
        )

        // Every show failure reports the fixed code 1000, whatever error.code holds; the real code
        // survives only inside the message text.
        listener.onAdShowFailed(
            1000,
            "${error.message} (${error.code})",
        )
    }

    override fun onAdImpression() {
        IronLog.ADAPTER_CALLBACK.verbose()
        // The impression event, not onAdShowedFullScreenContent, is what reports the ad as opened.
        listener.onAdOpened()
    }

    override fun onAdLoaded(ad: InterstitialAd) {
        val logger = IronLog.ADAPTER_CALLBACK
        logger.verbose()
        adapter.get()?.apply {
            // The ad is stored before availability turns true, so the adapter already holds the ad
            // once it reports ready.
            setInterstitialAd(ad)
            setInterstitialAdAvailability(true)
        }

        // A non-null, non-empty value from d() is sent as creativeId; otherwise success is
        // reported without extras.
        ad.responseInfo?.d().takeIf { !it.isNullOrEmpty() }?.let {
            MiscUtils.formatAndLogVerbose(arrayOf(it), 1, "creativeId = %s", logger)
            listener.onAdLoadSuccess(
                mapOf(
                    "creativeId" to it,
                ),
            )
        } ?: run { listener.onAdLoadSuccess() }
    }

    override fun onAdPaid(value: AdValue) {
        // not used
    }

    override fun onAdShowedFullScreenContent() {
        // not used
    }

    override fun onAppEvent(name: String, data: String?) {
        // not used
    }
}
