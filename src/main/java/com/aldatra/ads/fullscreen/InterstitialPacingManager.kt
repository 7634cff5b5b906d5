/*
 * Holds one process-wide pair of elapsed-time stamps, created lazily with double-checked locking,
 * which the interstitial display listener updates and showAd reads for pacing.
 */
package com.aldatra.ads.fullscreen

class InterstitialPacingManager {
    @JvmField
    var lastShowTime: Long = 0L
    @JvmField
    var lastRewardTime: Long = 0L

    companion object {
        @Volatile
        private var instance: InterstitialPacingManager? = null

        fun getInstance(): InterstitialPacingManager =
            instance ?: synchronized(this) {
                instance ?: InterstitialPacingManager().also { instance = it }
            }
    }
}
