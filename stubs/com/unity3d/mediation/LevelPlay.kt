// Stand-in for the LevelPlay mediation SDK (com.unity3d.mediation): initialisation and the test suite; there is no ad network here.
package com.unity3d.mediation

import android.content.Context

object LevelPlay {
    /** Initialises at once: ad units can then be created, and every load fails for lack of ads. */
    @JvmStatic
    fun init(context: Context, initRequest: LevelPlayInitRequest, listener: LevelPlayInitListener) {
        listener.onInitSuccess(LevelPlayConfiguration(initRequest.appKey))
    }

    @JvmStatic
    fun launchTestSuite(context: Context) {}
}

class LevelPlayInitRequest private constructor(val appKey: String) {
    class Builder(private val appKey: String) {
        fun build(): LevelPlayInitRequest = LevelPlayInitRequest(appKey)
    }
}

class LevelPlayConfiguration(val appKey: String)

class LevelPlayInitError(val errorCode: Int, val errorMessage: String)

interface LevelPlayInitListener {
    fun onInitSuccess(configuration: LevelPlayConfiguration)

    fun onInitFailed(error: LevelPlayInitError)
}

class LevelPlayAdSize private constructor(val width: Int, val height: Int) {
    companion object {
        @JvmField
        val BANNER = LevelPlayAdSize(320, 50)
    }
}

class LevelPlayAdInfo(val adUnitId: String, val adFormat: String = "")

class LevelPlayAdError(val adUnitId: String?, val errorCode: Int, val errorMessage: String)
