/*
 * Relays Google Mobile Ads banner callbacks to a BannerAdListener for one AdView. A load result
 * becomes either a success carrying the view with centered wrap-content params, or a failure with
 * a mapped error type, code and message. A successful load also subscribes this object to the
 * banner's show, impression, dismiss and click events.
 */
package com.ironsource.adapters.admob.banner

import android.view.Gravity
import android.widget.FrameLayout
import com.google.android.libraries.ads.mobile.sdk.banner.AdView
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAd
import com.google.android.libraries.ads.mobile.sdk.banner.BannerAdEventCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdLoadCallback
import com.google.android.libraries.ads.mobile.sdk.common.AdValue
import com.google.android.libraries.ads.mobile.sdk.common.FullScreenContentError
import com.google.android.libraries.ads.mobile.sdk.common.LoadAdError
import com.ironsource.adapters.admob.AdMobAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener
import com.ironsource.mediationsdk.logger.IronLog

class AdMobBannerListener(
    private val listener: BannerAdListener,
    private val adView: AdView
) : AdLoadCallback<BannerAd>, BannerAdEventCallback {

    // AdLoadCallback
    override fun onAdLoaded(ad: BannerAd) {
        IronLog.ADAPTER_CALLBACK.verbose()

        // Without this assignment, no impression, click or dismissal would reach the listener.
        ad.adEventCallback = this@AdMobBannerListener

        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT,
            Gravity.CENTER
        )

        // creativeId goes into the ad data only when this value is non-empty. A null response info
        // or an empty value uses the overload without ad data.
        val extraData = ad.responseInfo?.d()
        if (extraData != null && extraData.isNotEmpty()) {
            IronLog.ADAPTER_CALLBACK.verbose("creativeId = $extraData")

            val adData = mapOf("creativeId" to extraData)
            listener.onAdLoadSuccess(adView, params, adData)
        } else {
            listener.onAdLoadSuccess(adView, params)
        }
    }

    override fun onAdFailedToLoad(error: LoadAdError) {
        IronLog.ADAPTER_CALLBACK.error("failed to load, error code = ${error.a()}, message = ${error.b()}")

        // The same value from error.a() picks the error type, supplies its ordinal as the numeric
        // code, and is appended in parentheses to the message text.
        listener.onAdLoadFailed(
            AdMobAdapter.getLoadErrorType(error.a()),
            error.a().ordinal,
            "${error.b()} (${error.a()})"
        )
    }

    // BannerAdEventCallback
    override fun onAdShowedFullScreenContent() {
        IronLog.ADAPTER_CALLBACK.verbose()

        listener.onAdScreenPresented()
    }

    /**
     * The impression callback, not the presentation callback, is what reports the ad as opened.
     */
    override fun onAdImpression() {
        IronLog.ADAPTER_CALLBACK.verbose()

        listener.onAdOpened()
    }

    override fun onAdFailedToShowFullScreenContent(e: FullScreenContentError) {
    }

    override fun onAdDismissedFullScreenContent() {
        IronLog.ADAPTER_CALLBACK.verbose()

        listener.onAdScreenDismissed()
    }

    override fun onAdClicked() {
        IronLog.ADAPTER_CALLBACK.verbose()

        listener.onAdClicked()
    }

    override fun onAppEvent(name: String, data: String?) {
    }

    override fun onAdPaid(adValue: AdValue) {
    }
}
