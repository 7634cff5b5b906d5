/*
 * Maps raw orientation degrees into four rotation buckets and calls onRotationChanged only when
 * the bucket differs from the last one seen, passing the starting rotation, the previous bucket
 * and the new bucket.
 */
package com.aldatra.jscore.sensor

import android.content.Context
import android.view.OrientationEventListener

internal abstract class SimpleOrientationEventListener(context: Context) : OrientationEventListener(context) {

    companion object {
        const val ROTATION_NONE = 0
    }

    var lastRotation: Int = ROTATION_NONE
    var currentRotation: Int = ROTATION_NONE

    final override fun onOrientationChanged(orientation: Int) {
        if (orientation < 0) {
            return
        }

        // Readings of 0–80 and 316–359 give 0, 81–135 give 3, 136–225 give 2 and 226–315 give 1,
        // so 200 degrees gives 2.
        val rotation = when {
            orientation <= 80 -> ROTATION_NONE
            orientation <= 135 -> 3 // landscape
            orientation <= 225 -> 2
            orientation <= 315 -> 1 // landscape
            else -> ROTATION_NONE
        }
        // The first reading only sets the starting rotation
        if (lastRotation == -1) {
            lastRotation = rotation
            currentRotation = rotation
            return
        }

        // lastRotation is set only by the first reading, so it keeps the starting rotation while
        // currentRotation follows each change.
        if (rotation != currentRotation) {
            onRotationChanged(lastRotation, currentRotation, rotation)
            currentRotation = rotation
        }
    }

    abstract fun onRotationChanged(lastRotation: Int, previousRotation: Int, currentRotation: Int)
}
