/*
 * Lets a gf2 be shown through iv3 by showing the interstitial in delegate.d, and throws
 * UninitializedPropertyAccessException when delegate.d is null.
 */
package unnamed

import ads_mobile_sdk.gf2
import ads_mobile_sdk.iv3

import android.content.Context

class InterstitialAdapterBridge(
    @JvmField val delegate: gf2
) : iv3 {
    override fun showAd(context: Context) {
        val interstitialAd = delegate.d
            ?: throw UninitializedPropertyAccessException("lateinit property interstitialAd has not been initialized")
        interstitialAd.showInterstitial()
    }
}
