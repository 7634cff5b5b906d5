package com.aldatra.ads.banner

import com.aldatra.ads.BaseAdsInterface

/** What a screen tells the banner managers about its banner. */
interface AdsBannerManagerInterface : BaseAdsInterface {
    /** Show a banner on every n-th page launch. */
    fun getRemoteFreq(): Int = 1

    fun getAdUnitId(): String = ""
}
