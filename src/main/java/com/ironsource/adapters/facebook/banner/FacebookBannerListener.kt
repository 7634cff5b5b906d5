/*
 * Forwards each Facebook banner callback to the mediation BannerAdListener as one event, after
 * logging it. Load success hands over the AdView and layout parameters given at construction.
 * Errors are mapped to a mediation error type through FacebookAdapter.getLoadErrorType, with the
 * network code and message passed on unchanged.
 */
package com.ironsource.adapters.facebook.banner

import android.widget.FrameLayout
import com.facebook.ads.Ad
import com.facebook.ads.AdError
import com.facebook.ads.AdListener
import com.facebook.ads.AdView
import com.ironsource.adapters.facebook.FacebookAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.BannerAdListener
import com.ironsource.mediationsdk.logger.IronLog
import unnamed.MiscUtils

/**
 * Listener for Facebook Banner ads.
 */
class FacebookBannerListener(private val listener: BannerAdListener,
                             private val adView: AdView,
                             private val layoutParams: FrameLayout.LayoutParams) : AdListener {

    override fun onAdClicked(ad: Ad) {
        IronLog.ADAPTER_CALLBACK.verbose()
        listener.onAdClicked()
    }

    override fun onAdLoaded(ad: Ad) {
        IronLog.ADAPTER_CALLBACK.verbose()
        // The ad argument is ignored; the caller receives the same AdView and layout it supplied
        // when building this listener.
        listener.onAdLoadSuccess(adView, layoutParams)
    }

    override fun onError(ad: Ad, adError: AdError) {
        val log = IronLog.ADAPTER_CALLBACK
        MiscUtils.formatAndLog(arrayOf<Any?>(adError.errorCode, adError.errorMessage), 2,
            "Failed to load, errorCode = %s, errorMessage = %s", log)

        listener.onAdLoadFailed(FacebookAdapter.getLoadErrorType(adError), adError.errorCode, adError.errorMessage)
    }

    override fun onLoggingImpression(ad: Ad) {
        IronLog.ADAPTER_CALLBACK.verbose()
        // In this listener, only the impression-logging callback is reported upward as the ad
        // being opened.
        listener.onAdOpened()
    }
}
