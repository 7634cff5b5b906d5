package com.aldatra.ads.fullscreen.base

/** Used when interstitials are off: a show request ends at once, as if the ad was dismissed. */
class EmptyAdsInterstitialManager(
    private val onFullScreenAdDismissListener: (() -> Unit)?,
) : BaseAdsInterstitialManager(null) {
    override fun showOrLoadAndShow() {
        onFullScreenAdDismissListener?.invoke()
    }
}
