/*
 * Holds one process-wide vibration flag, volatile so writes are visible across threads.
 */
package com.aldatra.arrows.audio

object ArrowsVibrationSettings {
    @JvmField
    @Volatile
    var enabled = true
}
