/*
 * Holds two stateless ad helpers: a page-launch frequency gate, and a suspending wrapper that
 * turns LevelPlay's callback-based initialisation into one returned value. Gate example:
 * remoteFreq 3 shows ads on launches 3, 6 and 9 but not on 4. With remoteFreq 0 it never shows,
 * and the check stops before the modulo, so no division by zero occurs.
 */
package com.aldatra.ads

import android.content.Context
import com.unity3d.mediation.LevelPlay
import com.unity3d.mediation.LevelPlayConfiguration
import com.unity3d.mediation.LevelPlayInitError
import com.unity3d.mediation.LevelPlayInitListener
import com.unity3d.mediation.LevelPlayInitRequest
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

object AdsHelper {

    /** Ads show when enabled and on every [remoteFreq]-th of the [localFreq] page launches. */
    fun shouldShowAds(remoteFreq: Int, localFreq: Int, isEnabled: Boolean): Boolean =
        isEnabled && remoteFreq > 0 && localFreq % remoteFreq == 0

    /** Initialises LevelPlay with [appKey]; null on success, otherwise the error. */
    suspend fun initializeIronSource(context: Context, appKey: String): LevelPlayInitError? =
        suspendCancellableCoroutine { continuation ->
            LevelPlay.init(context, LevelPlayInitRequest.Builder(appKey).build(), object : LevelPlayInitListener {
                override fun onInitSuccess(configuration: LevelPlayConfiguration) {
                    // Success resumes with null, and the configuration is not passed on.
                    continuation.resume(null)
                }

                override fun onInitFailed(error: LevelPlayInitError) {
                    continuation.resume(error)
                }
            })
        }
}
