/*
 * Manages an IronSource banner inside a given container for one FragmentActivity, driven by
 * lifecycle callbacks. onResume checks AdConfig, the ad-free flag and the block flag, builds a
 * banner layout into the container, sizes or hides the container, and loads an ad. onPause
 * destroys the layout and empties the container, so every resume starts over. The banner listener
 * records success in hasLoadedAd and shows the container, while a failure re-adds the layout and
 * schedules a retry load 30 seconds later on the main looper. onStop cancels a pending retry, and
 * onDestroy drops the container reference.
 */
package de.dralelia.multiplication.table.ads.banner

import adconfig.AdConfig
import android.annotation.SuppressLint
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import de.dralelia.multiplication.table.R
import display.DisplayUtils
import network.NetworkUtils
import settings.AppSettings
import settings.BannerSettings

@SuppressLint("LogNotTimber")
class IronSourceAdsBannerManager(
    private var container: ViewGroup?,
    private val adConfig: AdConfig?,
    val activity: FragmentActivity
) :
    DefaultLifecycleObserver {

    private var bannerLayout: IronSourceBannerLayout? = null
    /**
     * Set by the listener on a successful load and reset on pause or destroy. While true, load
     * failures are ignored.
     */
    private var hasLoadedAd = false
    private var handler: Handler? = null

    init {
        Log.d("IronSourceAdsBanner", "AdsBannerManager created")
        // The SDK is initialized for the banner ad unit each time a manager is constructed.
        IronSource.init(activity, "YOUR_IRONSOURCE_APP_KEY", IronSource.AD_UNIT.BANNER);
    }

    private fun createAdView(container: ViewGroup) {
        Log.d("IronSourceAdsBanner", "AdsBannerManager createAdView")
        // The layout uses SMART size with adaptive enabled. The LARGE or BANNER choice in onResume
        // only sets the container's minimum height.
        val size = com.ironsource.mediationsdk.ISBannerSize.SMART
        size.setAdaptive(true);
        val layout = IronSource.createBanner(activity, size)
        // If createBanner returns null, the container is left untouched and bannerLayout becomes
        // null, so loadAd2 and the load in onResume do nothing.
        if (layout != null) {
            layout.setPlacementName(getAdUnitId());
            val layoutParams = FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT
            );
            // Clearing first keeps at most one banner view in the container.
            container.removeAllViews();
            container.addView(layout, 0, layoutParams);

            layout.setBannerListener(bannerListener)
        }
        bannerLayout = layout
    }

    private fun canShowAd(): Boolean {
        // A null config, a frequency of 0 or less, ad-free mode or a blocked banner each yields
        // false. For example, frequency 3 with neither flag set yields true.
        return adConfig?.let {
            val frequency = it.getBannerFrequency()
            val canShow = frequency > 0
            Log.d("IronSourceAdsBanner", "canShow = $canShow frequency = $frequency")
            return@let canShow && !AppSettings.isAdFree() && !BannerSettings.isBannerBlocked()
        } ?: false
    }

    private fun loadAd2() {
        Log.d("IronSourceAdsBanner", "loadAd() adUnit = ${getAdUnitId()}")
        bannerLayout?.let {
            // Without an id the default placement loads; otherwise the configured id is passed as
            // the placement name.
            if (getAdUnitId().isNullOrBlank()) {
                IronSource.loadBanner(it)
            } else {
                IronSource.loadBanner(it, getAdUnitId());
            }
        }
    }

    /**
     * A single shared Runnable lets removeCallbacks cancel exactly what postDelayed queued.
     */
    private val refreshRunnable = Runnable { loadAd2() }

    private fun scheduleRefresh() {
        if (handler == null) {
            handler = Handler(Looper.getMainLooper())
        }
        handler!!.postDelayed(refreshRunnable, 30000L)
    }

    override fun onResume(owner: LifecycleOwner) {
        // A container with any child counts as filled, whether or not that child is a loaded
        // banner.
        val hasAddContent = container?.childCount?.let { it > 0 } ?: false
        val hasBannerAndAdContent = bannerLayout != null && hasLoadedAd && hasAddContent

        Log.d(
            "IronSourceAdsBanner",
            " onStart() isCanShowAd() = ${canShowAd()} hasLoadedAd = $hasBannerAndAdContent"
        )
        // Proceeds if a banner already shows content or the config allows one; otherwise the
        // container is hidden.
        if (hasBannerAndAdContent || canShowAd()) {
            container?.let {
                // A filled container is left alone, so no new layout is created on this resume.
                if (hasAddContent) return@let
                createAdView(it)
                if (isBannerEnabled()) {
                    if (NetworkUtils.isNetworkAvailable(it.context)) {
                        // The tablet flag picks the LARGE or BANNER height in dp, and dpToPx
                        // converts it to pixels to reserve the container's minimum height.
                        val isTablet = activity.resources.getBoolean(R.bool.is_tablet)
                        val adSize =
                            if (isTablet) com.ironsource.mediationsdk.ISBannerSize.LARGE else com.ironsource.mediationsdk.ISBannerSize.BANNER
                        it.minimumHeight =
                            DisplayUtils.dpToPx(
                                it.context,
                                adSize.getHeight().toFloat()
                            ).toInt()
                    } else {
                        // Without network, or with banners disabled, the container is hidden, but
                        // the layout was still created and the load below still runs.
                        it.visibility = View.GONE
                    }
                } else {
                    it.visibility = View.GONE
                }
            }
            // Because onPause resets hasLoadedAd, each resume that created a layout loads once
            // here.
            if (bannerLayout != null && !hasLoadedAd) {
                loadAd2()
            }
        } else {
            container?.visibility = View.GONE
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // The listener is detached before destroying the layout so no callback touches it
        // afterwards. A pending retry then finds bannerLayout null and does nothing.
        hasLoadedAd = false
        bannerLayout?.setBannerListener(null)
        IronSource.destroyBanner(bannerLayout)
        bannerLayout = null
        container?.removeAllViews()
    }

    override fun onDestroy(owner: LifecycleOwner) {
        Log.d("IronSourceAdsBanner", "onDestroy() isCanShowAd = ${canShowAd()}")
        hasLoadedAd = false
        container?.removeAllViews()
        // Nulling the container keeps later listener callbacks from changing the view after
        // destruction.
        container = null
    }

    override fun onStart(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d("IronSourceAdsBanner", "onStop()")
        cancelScheduledRefresh()
    }

    private fun cancelScheduledRefresh() {
        handler?.removeCallbacks(refreshRunnable)
    }

    private fun getAdUnitId(): String? {
        return adConfig?.getAdUnitId()
    }

    private fun isBannerEnabled(): Boolean {
        return adConfig?.isBannerEnabled() == true
    }

    private val bannerListener: BannerListener = object : BannerListener {

        override fun onBannerAdLoaded() {
            Log.d("IronSourceAdsBanner", "onBannerAdLoaded()")
            hasLoadedAd = true
            // View changes are posted with runOnUiThread and made only while the activity is at
            // least CREATED.
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                activity.runOnUiThread {
                    container?.let {
                        it.visibility = View.VISIBLE
                    }
                }
            }
            // A success cancels any retry still queued from an earlier failure.
            cancelScheduledRefresh()
        }

        override fun onBannerAdLoadFailed(error: IronSourceError) {
            Log.d("IronSourceAdsBanner", "onBannerAdLoadFailed() - $error")
            // A failure after a success keeps the shown banner and schedules no retry.
            if (hasLoadedAd) return
            if (activity.lifecycle.currentState.isAtLeast(Lifecycle.State.CREATED)) {
                activity.runOnUiThread {
                    container?.let {
                        it.removeAllViews()
                        bannerLayout?.let { layout ->
                            it.addView(
                                layout,
                                0,
                                FrameLayout.LayoutParams(
                                    FrameLayout.LayoutParams.MATCH_PARENT,
                                    FrameLayout.LayoutParams.WRAP_CONTENT
                                )
                            )
                        }
                        // When banners are enabled, the container stays visible on failure,
                        // holding space for the retry.
                        val visibility =
                            if (isBannerEnabled()) View.VISIBLE else View.GONE
                        it.visibility = visibility
                    }
                }
            }
            // Retries loadAd2 after 30 seconds. Repeated failures keep rescheduling until onStop
            // or a success cancels the retry.
            scheduleRefresh()
        }

        override fun onBannerAdClicked() {
            Log.d("IronSourceAdsBanner", "onBannerAdClicked()")
        }

        override fun onBannerAdLeftApplication() {
            Log.d("IronSourceAdsBanner", "onBannerAdLeftApplication()")
        }

        override fun onBannerAdScreenDismissed() {
            Log.d("IronSourceAdsBanner", "onBannerAdScreenDismissed()")
        }

        override fun onBannerAdScreenPresented() {
            Log.d("IronSourceAdsBanner", "onBannerAdScreenPresented()")
        }
    }

    companion object
}
