/*
 * Reports when the device has been turned into a target position for a given sensorKind. It calls
 * onTargetReached and disables itself the first time the target is met. Kinds 57 and 218 target
 * turning to 2 from a start of 0, or back to 0 from a start of 2. Kind 21 targets 3 from a start
 * of 0, or 1 from a start of 2. Any other kind never fires.
 */
package com.aldatra.jscore.sensor

import android.app.Application

internal class StartSensorOrientationListener(
    application: Application,
    private val sensorKind: Int,
    private val onTargetReached: () -> Unit,
) : SimpleOrientationEventListener(application) {

    init {
        // -1 makes the base class take the first reading as the starting rotation instead of
        // reporting it as a change.
        lastRotation = -1
        currentRotation = -1
    }

    override fun onRotationChanged(lastRotation: Int, previousRotation: Int, currentRotation: Int) {
        // The start was upright, so only the new bucket, and for kind 21 the previous one, decides
        // the result.
        if (lastRotation == SimpleOrientationEventListener.ROTATION_NONE) {
            val isTargetReached = when (sensorKind) {
                in listOf(57, 218) -> {
                    currentRotation == 2
                }
                in listOf(21) -> {
                    // Starting at 0, moving 0 → 3 or 2 → 3 fires, while 0 → 1 does not.
                    previousRotation == SimpleOrientationEventListener.ROTATION_NONE && currentRotation == 3 ||
                            previousRotation == 2 && currentRotation == 3
                }
                else -> {
                    false
                }
            }
            if (isTargetReached) {
                onTargetReached()
                disable()
            }
            return
        }

        // The start was not upright, so every target needs a start of 2.
        val isTargetReached = when (sensorKind) {
            in listOf(57, 218) ->
                lastRotation == 2 && currentRotation == SimpleOrientationEventListener.ROTATION_NONE
            in listOf(21) ->
                lastRotation == 2 && (previousRotation == 2 && currentRotation == 1 ||
                        previousRotation == SimpleOrientationEventListener.ROTATION_NONE && currentRotation == 1)
            else -> false
        }

        if (isTargetReached) {
            onTargetReached()
            disable()
        }
    }
}
