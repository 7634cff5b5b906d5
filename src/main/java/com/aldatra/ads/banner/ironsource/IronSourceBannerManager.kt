/*
 * Ties one IronSource banner to a lifecycle. onCreate builds the banner layout, adds it to the ad
 * container and starts the load; the listener shows the container when a load succeeds and hides
 * it when one fails. onDestroy undoes those steps, and it uses the banner field to tell whether
 * anything was made.
 */
package com.aldatra.ads.banner.ironsource

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.aldatra.ads.banner.AdsBannerManagerInterface
import com.aldatra.ads.banner.base.BaseAdsBannerManager
import com.aldatra.analytics.Analytics
import com.ironsource.mediationsdk.ISBannerSize
import com.ironsource.mediationsdk.IronSource
import com.ironsource.mediationsdk.IronSourceBannerLayout
import com.ironsource.mediationsdk.logger.IronSourceError
import com.ironsource.mediationsdk.sdk.BannerListener
import timber.log.Timber

/** An IronSource banner in [adView]: loaded when the screen is created, gone when it is destroyed. */
class IronSourceBannerManager(
    adView: ViewGroup,
    bannerConfig: AdsBannerManagerInterface,
    private val activity: Activity,
    private val analytics: Analytics?,
) : BaseAdsBannerManager(adView, bannerConfig) {

    /**
     * Non-null only between onCreate and onDestroy, while a banner layout is attached to the
     * container.
     */
    private var banner: IronSourceBannerLayout? = null

    override fun onCreate(owner: LifecycleOwner) {
        val layout = IronSource.createBanner(activity, ISBannerSize.BANNER)
        layout.setBannerListener(object : BannerListener {
            override fun onBannerAdLoaded() {
                adView?.visibility = View.VISIBLE
            }

            override fun onBannerAdLoadFailed(error: IronSourceError) {
                Timber.d("onBannerAdLoadFailed() error = $error")
                adView?.visibility = View.GONE
            }

            override fun onBannerAdClicked() {}

            override fun onBannerAdScreenPresented() {}

            override fun onBannerAdScreenDismissed() {}

            override fun onBannerAdLeftApplication() {}
        })
        adView?.addView(layout)
        banner = layout
        // A missing config gives an empty string as the ad unit id.
        IronSource.loadBanner(layout, bannerConfig?.getAdUnitId().orEmpty())
    }

    override fun onDestroy(owner: LifecycleOwner) {
        banner?.let {
            // The listener is cleared first, so a late load callback can no longer change the
            // container's visibility after teardown.
            it.setBannerListener(null)
            adView?.removeView(it)
            IronSource.destroyBanner(it)
        }
        banner = null
    }
}
