package com.aldatra.ads.banner.admob

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.aldatra.ads.banner.AdsBannerManagerInterface
import com.aldatra.ads.banner.base.BaseAdsBannerManager
import com.aldatra.analytics.Analytics

/** The AdMob banner type; the app builds only IronSource banners, so this one keeps its area hidden. */
class AdmobBannerManager(
    adView: ViewGroup,
    bannerConfig: AdsBannerManagerInterface,
    private val analytics: Analytics?,
) : BaseAdsBannerManager(adView, bannerConfig) {
    override fun onCreate(owner: LifecycleOwner) {
        adView?.visibility = View.GONE
    }
}
