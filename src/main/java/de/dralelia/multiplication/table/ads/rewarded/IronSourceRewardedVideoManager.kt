/*
 * Connects the IronSource rewarded-video SDK to the app's RewardedVideoCallback. Construction
 * registers this object as the SDK's rewarded-video listener and then initialises the SDK with the
 * activity. Reward, show-failure and availability events are passed to the one optional listener
 * inside main-dispatcher coroutines, and the other SDK events are only logged. Callers set a
 * listener, check isAdAvailable, then call show or showAd, which play only when the SDK reports a
 * video ready.
 */
package de.dralelia.multiplication.table.ads.rewarded

import android.app.Activity
import analytics.EventTracker
import callbacks.RewardedVideoCallback
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.model.Placement
import com.ironsource.mediationsdk.sdk.RewardedVideoListener
import events.AnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLog

class IronSourceRewardedVideoManager(
        activity: Activity,
        private val adUnitId: String = ""
) : RewardedVideoListener {

    init {
        // Registering before init lets this object receive events from the start of
        // initialisation.
        IronSource.setRewardedVideoListener(this)
        IronSource.shouldTrackNetworkState(activity, true)
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY")
    }

    /**
     * Set by loadAd and reset to false by the started, show-failure and availability callbacks.
     */
    private var loadRequested = false
    private var listener: RewardedVideoCallback? = null

    /**
     * Makes no SDK call: it only logs current availability and records the request.
     */
    fun loadAd() {
        AppLog.log("loadAd() isLoaded before = ${isAdAvailable()}")
        loadRequested = true
    }

    fun showAd(adUnit: String) {
        if (isAdAvailable()) {
            IronSource.showRewardedVideo(adUnit)
        } else {
            AppLog.log("The rewarded ad wasn't loaded yet.")
        }
    }

    override fun onRewardedVideoAdRewarded(placement: Placement?) {
        AppLog.log("onRewardedVideoAdRewarded() placement = $placement")
        // Analytics and the listener run in a new coroutine on the main dispatcher, and a null
        // placement becomes an empty name.
        CoroutineScope(Dispatchers.Main).launch {
            EventTracker.getAnalytics()?.trackEvent(AnalyticsEvent.RewardedVideoRewarded.serialize())
            listener?.onRewardedVideoAdRewarded(placement?.placementName ?: "")
        }
    }

    override fun onRewardedVideoAdClicked(placement: Placement?) {
        AppLog.log("onRewardedVideoAdClicked() placement = $placement")
    }

    override fun onRewardedVideoAdShowFailed(errorCode: IronSourceError?) {
        loadRequested = false
        CoroutineScope(Dispatchers.Main).launch {
            listener?.onRewardedVideoAdShowFailed()
        }
        AppLog.log("onRewardedVideoAdShowFailed() errorCode = $errorCode")
    }

    override fun onRewardedVideoAdClosed() {
        AppLog.log("onRewardedVideoAdClosed()")
    }

    override fun onRewardedVideoAdStarted() {
        loadRequested = false
        AppLog.log("onRewardedVideoAdStarted()")
    }

    override fun onRewardedVideoAvailabilityChanged(available: Boolean) {
        loadRequested = false
        AppLog.log("onRewardedVideoAvailabilityChanged() before thread = ${Thread.currentThread().name}")
        CoroutineScope(Dispatchers.Main).launch {
            AppLog.log("onRewardedVideoAvailabilityChanged() thread = ${Thread.currentThread().name}")
            // When available is true the listener gets onRewardedAdLoaded before the availability
            // call, and when false it gets only the availability call.
            if (available) listener?.onRewardedAdLoaded()
            listener?.onRewardedVideoAvailabilityChanged(available)
        }
        AppLog.log("onRewardedVideoAvailabilityChanged() available = $available")
    }

    override fun onRewardedVideoAdEnded() {
        AppLog.log("onRewardedVideoAdEnded()")
    }

    override fun onRewardedVideoAdOpened() {
        AppLog.log("onRewardedVideoAdOpened()")
    }

    fun getListener(): RewardedVideoCallback? {
        return listener
    }

    fun isAdAvailable(): Boolean {
        return IronSource.isRewardedVideoAvailable()
    }

    fun clearListener() {
        this.listener = null
    }

    fun setListener(listener: RewardedVideoCallback?) {
        this.listener = listener
    }

    /**
     * Uses the adUnitId given at construction.
     */
    fun show() {
        showAd(adUnitId)
    }
}
