/*
 * Gives one 40 ms vibration at the device's default strength, picking the vibrator service that
 * the running Android version offers.
 */
package com.aldatra.utils

import android.app.Activity
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager

/** A short haptic tick, for game feedback. */
object VibrationManager {
    private const val DURATION_MS = 40L

    @JvmStatic
    fun vibrate(activity: Activity) {
        // From Android 12 (API 31) the vibrator comes from VibratorManager; earlier versions use
        // the older VIBRATOR_SERVICE, deprecated there.
        val vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (activity.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            activity.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        }
        vibrator.vibrate(VibrationEffect.createOneShot(DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE))
    }
}
