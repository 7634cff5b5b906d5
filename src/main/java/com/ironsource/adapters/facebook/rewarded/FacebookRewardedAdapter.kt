/*
 * Loads, shows and destroys a Facebook RewardedVideoAd for the mediation layer. Each public method
 * checks its input and updates the cached availability flag on the caller's thread, then posts the
 * SDK work to the main looper through the companion functions. Only those posted functions replace
 * or clear the ad and listener fields. Nothing in this file sets availability to true;
 * setRewardedAdAvailability is internal, and the listener gets a weak reference to this adapter.
 * Availability is cleared on every load, show and destroy.
 */
package com.ironsource.adapters.facebook.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.facebook.ads.RewardData
import com.facebook.ads.RewardedVideoAd
import com.ironsource.adapters.facebook.FacebookAdapter
import com.ironsource.mediationsdk.adunit.adapter.listener.RewardedVideoAdListener
import com.ironsource.mediationsdk.adunit.adapter.utility.AdData
import com.ironsource.mediationsdk.adunit.adapter.utility.AdapterErrorType
import com.ironsource.mediationsdk.bidding.BiddingDataCallback
import com.ironsource.mediationsdk.logger.IronLog
import com.ironsource.mediationsdk.model.NetworkSettings
import com.unity3d.mediation.adapters.levelplay.LevelPlayBaseRewardedVideo
import java.lang.ref.WeakReference
import unnamed.MiscUtils

class FacebookRewardedAdapter(networkSettings: NetworkSettings) : LevelPlayBaseRewardedVideo<FacebookAdapter>(networkSettings) {

    /**
     * Every change to rewardedAd and rewardedAdListener, and every SDK call on the ad, is posted
     * through this handler, so that work runs on the main thread.
     */
    private val mainHandler = Handler(Looper.getMainLooper())

    private var rewardedAd: RewardedVideoAd? = null
    private var rewardedAdListener: FacebookRewardedListener? = null
    /**
     * Cached answer for isAdAvailable, so callers never query the SDK object from their own
     * thread.
     */
    private var isAdAvailableFlag = false

    companion object {
        private fun loadAdOnMain(rewardedAdapter: FacebookRewardedAdapter,
                                 context: Context,
                                 placementId: String,
                                 listener: RewardedVideoAdListener,
                                 serverData: String?,
                                 dynamicUserId: String?) {
            try {
                // Any instance left from an earlier load is destroyed first, so a reload does not
                // keep two ads alive.
                rewardedAdapter.rewardedAd?.destroy()

                val rewardedAdInstance = RewardedVideoAd(context, placementId)
                // The weak reference means the listener does not keep the adapter alive.
                val rewardedAdListenerInstance = FacebookRewardedListener(listener, WeakReference(rewardedAdapter))

                // Stored before loading so showAdOnMain can later mark isShowAttempted on this
                // exact listener.
                rewardedAdapter.rewardedAdListener = rewardedAdListenerInstance

                val configBuilder: RewardedVideoAd.RewardedVideoAdLoadConfigBuilder =
                    rewardedAdInstance.buildLoadAdConfig().withAdListener(rewardedAdListenerInstance)

                // A bid is attached only for non-empty server data; null or empty data loads
                // without one.
                if (serverData?.isNotEmpty() == true) {
                    configBuilder.withBid(serverData)
                }

                // Reward data is added only when a non-empty dynamic user id was captured at load
                // time.
                if (dynamicUserId?.isNotEmpty() == true) {
                    configBuilder.withRewardData(RewardData(dynamicUserId, ""))
                }

                // Assigned before loadAd, so the instance is already reachable by show and destroy
                // while loading runs.
                rewardedAdapter.rewardedAd = rewardedAdInstance
                rewardedAdInstance.loadAd(configBuilder.build())
            } catch (exception: Exception) {
                // An exception from creating or loading the ad becomes a load failure with code
                // 1000, the same code showAdOnMain uses for exceptions.
                val errorMessage = "load failed with an exception = ${exception.message}"
                IronLog.INTERNAL.error(errorMessage)
                listener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, 1000, errorMessage)
            }
        }

        private fun destroyAdOnMain(rewardedAdapter: FacebookRewardedAdapter) {
            rewardedAdapter.rewardedAd?.destroy()
            rewardedAdapter.rewardedAd = null
            // Clearing both fields means a later posted show finds no ad and reports 1001.
            rewardedAdapter.rewardedAdListener = null
        }

        private fun showAdOnMain(rewardedAdapter: FacebookRewardedAdapter,
                                 listener: RewardedVideoAdListener) {
            try {
                val rewardedAdInstance = rewardedAdapter.rewardedAd

                // The check is repeated on the main thread because the ad may have been destroyed,
                // invalidated or left unloaded after showAd checked the flag.
                if (rewardedAdInstance != null && rewardedAdInstance.isAdLoaded && !rewardedAdInstance.isAdInvalidated) {
                    // Clearing availability before show means a second showAd call fails at once
                    // with 1001.
                    rewardedAdapter.setRewardedAdAvailability(false)
                    rewardedAdapter.rewardedAdListener?.isShowAttempted = true

                    rewardedAdInstance.show()
                } else {
                    val errorMessage = "ad is not available"
                    IronLog.INTERNAL.error(errorMessage)
                    listener.onAdShowFailed(1001, errorMessage)
                }
            } catch (exception: Exception) {
                val errorMessage = "show failed with an exception = ${exception.message}"
                IronLog.INTERNAL.error(errorMessage)
                listener.onAdShowFailed(1000, errorMessage)
            }
        }
    }

    override fun isAdAvailable(adData: AdData): Boolean {
        return isAdAvailableFlag
    }

    override fun loadAd(adData: AdData, context: Context, listener: RewardedVideoAdListener) {
        // A null or empty placementId fails with code 1002, and nothing is posted.
        val placementId = adData.getString("placementId")
        val log = IronLog.ADAPTER_API
        MiscUtils.logFormatted(arrayOf<Any?>(placementId ?: ""), 1, "placementId = %s", log)

        if (placementId != null && placementId.isNotEmpty()) {
            val serverData = adData.serverData
            // Server data and the user id are captured now, so the posted load uses the values
            // from the moment of this call.
            val dynamicUserId = dynamicUserId
            // The ad is built from the application context rather than the context that was passed
            // in.
            val applicationContext = context.applicationContext

            // Availability is cleared before the load is queued, so isAdAvailable reports false
            // while loading.
            setRewardedAdAvailability(false)

            mainHandler.post { loadAdOnMain(this, applicationContext, placementId, listener, serverData, dynamicUserId) }
            return
        }

        val errorMessage = String.format("Missing params - %s", "placementId")
        IronLog.INTERNAL.error(errorMessage)
        listener.onAdLoadFailed(AdapterErrorType.ADAPTER_ERROR_TYPE_INTERNAL, 1002, errorMessage)
    }

    override fun collectBiddingData(adData: AdData?, context: Context, biddingDataCallback: BiddingDataCallback) {
        IronLog.ADAPTER_API.verbose()

        // The local copy allows a single null check before bidding is delegated to the network
        // adapter.
        val networkAdapter = networkAdapter

        if (networkAdapter == null) {
            val errorMessage = "Network adapter is null"
            IronLog.INTERNAL.error(errorMessage)
            biddingDataCallback.onFailure(errorMessage)

            return
        }

        networkAdapter.collectBiddingData(context, biddingDataCallback)
    }

    override fun showAd(adData: AdData, activity: Activity, listener: RewardedVideoAdListener) {
        IronLog.ADAPTER_API.verbose()

        // This is a quick check on the caller's thread; showAdOnMain checks the ad itself again
        // before showing.
        if (!isAdAvailable(adData)) {
            val errorMessage = "ad is not available"
            IronLog.INTERNAL.error(errorMessage)
            listener.onAdShowFailed(1001, errorMessage)

            return
        }

        mainHandler.post { showAdOnMain(this, listener) }
    }

    override fun destroyAd(adData: AdData) {
        IronLog.ADAPTER_API.verbose()

        // Availability is cleared at once, even though the actual destroy runs later on the main
        // thread.
        setRewardedAdAvailability(false)

        mainHandler.post { destroyAdOnMain(this) }
    }

    internal fun setRewardedAdAvailability(isAvailable: Boolean) {
        isAdAvailableFlag = isAvailable
    }
}
