package com.aldatra.ads.banner.base

import android.view.ViewGroup
import androidx.lifecycle.DefaultLifecycleObserver
import com.aldatra.ads.banner.AdsBannerManagerInterface

/** Runs one banner in [adView] along the lifecycle it observes. */
abstract class BaseAdsBannerManager(
    protected val adView: ViewGroup?,
    protected val bannerConfig: AdsBannerManagerInterface?,
) : DefaultLifecycleObserver
