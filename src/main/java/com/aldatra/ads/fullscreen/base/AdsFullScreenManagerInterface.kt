package com.aldatra.ads.fullscreen.base

import com.aldatra.ads.BaseAdsInterface

interface AdsFullScreenManagerInterface : BaseAdsInterface {

    fun getAdUnitId(): String = ""
    
    /**
     * A value of zero or less turns off the matching pacing check in showAd2.
     */
    fun getInterstitialPacingSeconds(): Int = 0
    
    fun getRewardPacingSeconds(): Int = 0
    
    fun getPlacementId(): String?
    
    fun getCandidates(): List<AdsFullScreenManagerInterface> = emptyList()
    
    fun isRandomSelectionEnabled(): Boolean = false
    
    fun getSelectionCallback(): ((AdsFullScreenManagerInterface) -> Unit)? = null

    /**
     * Zero lets a new random candidate be picked on every call.
     */
    fun getRandomIntervalMinutes(): Int = 0

    fun isAdsEnabled2(): Boolean = true
}
