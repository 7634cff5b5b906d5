/*
 * Wraps a Function1 and, depending on the mode byte, adapts the argument or the result around the
 * call. Mode 0 keeps a transformed Throwable only while its message still matches, mode 2 records
 * the returned snapshot in shared state under a lock, and mode 3 passes a Long straight through.
 * The default mode gives the function the center of a LayoutCoordinates.
 */
package unnamed

import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.runtime.snapshots.SnapshotIdSet
import androidx.compose.runtime.snapshots.SnapshotKt
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.platform.InspectorInfo

/**
 * Wraps [function]; [mode] selects how the argument is handled before and after calling it.
 */
class SwitchingFunction1(
    @JvmField val function: Function1<Any?, Any?>,
    @JvmField val mode: Byte
): Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        when(mode) {
            0.toByte() -> {
                val throwable = input as Throwable
                return try {
                    val transformedThrowable = function(throwable) as Throwable
                    // A result with a different message is kept only if that message equals the
                    // original's toString(): IOException("x") mapped to one with message
                    // "java.io.IOException: x" is kept; a throw from the function gives null.
                    if (throwable.message != transformedThrowable.message
                        && transformedThrowable.message != throwable.toString()
                    ) {
                        return null
                    }
                    transformedThrowable
                } catch (e: Throwable) {
                    null
                }
            }
            1.toByte() -> {
                val inspectorInfo = input as InspectorInfo
                throw NullPointerException()
            }
            2.toByte() -> {
                val invalidSnapshots = input as SnapshotIdSet
                val snapshot = function(invalidSnapshots) as Snapshot
                // SnapshotKt.d is updated while holding the SnapshotKt.c monitor, so concurrent
                // callers cannot lose each other's changes.
                synchronized(SnapshotKt.c) {
                    SnapshotKt.d = SnapshotKt.d.h(snapshot.g())
                }
                return snapshot
            }
            3.toByte() -> {
                val maxMicros = input as Long
                return function(maxMicros)
            }
            else -> {
                val layoutCoordinates = input as LayoutCoordinates
                val position = layoutCoordinates.a0(0L)
                // x sits as float bits in the high 32 bits and y in the low 32.
                val positionX = Float.fromBits((position shr 32).toInt())
                val positionY = Float.fromBits((position shr 0).toInt())
                // Center of the laid out bounds: position plus half of the packed integer size.
                val midPointX = (layoutCoordinates.b() shr 32).toInt() / 2.0f + positionX
                val midPointY = (layoutCoordinates.b() shr 0).toInt() / 2.0f + positionY
                // The mask stops y's bits from sign-extending over x; a position of (10, 20) with
                // a size of (100, 40) gives a center of (60, 40).
                val midPoint = (midPointX.toRawBits().toLong() shl 32) or (midPointY.toRawBits().toLong() and 0xFFFFFFFF)

                function(Offset(midPoint))
                return Unit
            }
        }
    }
}
