package com.aldatra.ads.banner.base

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.aldatra.ads.banner.AdsBannerManagerInterface

/** Used when banners are off: the banner area stays hidden. */
class EmptyAdsBannerManager(
    adView: ViewGroup?,
    bannerConfig: AdsBannerManagerInterface?,
) : BaseAdsBannerManager(adView, bannerConfig) {
    override fun onCreate(owner: LifecycleOwner) {
        adView?.visibility = View.GONE
    }
}
