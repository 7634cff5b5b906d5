/*
 * Wraps one ad unit's LevelPlay interstitial, created on first access to ad.
 */
package com.aldatra.ads.fullscreen.ironsource

import com.unity3d.mediation.interstitial.LevelPlayInterstitialAd

class LevelPlayInterstitialAdWrapper(adUnit: String) {

    companion object {
        @Volatile
        private var instance: LevelPlayInterstitialAdWrapper? = null
    }

    val ad = lazy { LevelPlayInterstitialAd(adUnit) }
}
