package com.aldatra.ads.fullscreen.base

import com.aldatra.ads.BaseAdsInterface

interface AdsFullScreenManagerInterface : BaseAdsInterface {

    fun getAdUnitId(): String = ""
    
    /**
     * A value of zero or less turns off the matching pacing check in showAd.
     */
    fun getInterstitialPacingSeconds(): Int = 0
    
    fun getRewardPacingSeconds(): Int = 0
    
    fun getPlacementId(): String?
    
    fun getCandidates(): List<Int> = emptyList()
    
    fun isRandomSelectionEnabled(): Boolean = false
    
    fun getSelectionCallback(): ((Int) -> Unit)? = null

    /**
     * Zero lets a new random candidate be picked on every call.
     */
    fun getRandomIntervalMinutes(): Int = 0

    /** Whether a full-screen ad may be shown now. */
    fun canShowFullScreenAd(): Boolean = true

    fun isAdsEnabled2(): Boolean = true
}
