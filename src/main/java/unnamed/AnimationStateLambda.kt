package unnamed

import androidx.compose.animation.core.Transition
import androidx.compose.foundation.gestures.DraggableGestureConnection
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.SnapshotMutableLongStateImpl
import androidx.compose.runtime.SnapshotMutableStateImpl
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt
import kotlin.math.roundToLong

/**
 * One function object that serves several callbacks. kind picks the branch, and address holds the
 * state that branch works on, cast on every call. If kind and address don't match, the call fails
 * with ClassCastException.
 */
class AnimationStateLambda(val value: Float, val address: Any?, val kind: Byte) : (Any?) -> Any? {

    /**
     * This form always pairs a Transition with kind 3, the per-frame branch.
     */
    constructor(transition: Transition<*>, value: Float) : this(value, transition, 3)

    override fun invoke(arg: Any?): Any? {
        when (this.kind.toInt()) {
            0 -> {
                val ref = this.address as Ref.BooleanRef
                val connection = arg as DraggableGestureConnection
                val waiting = connection.r0() == "waiting"
                // Horizontal accepts values up to 30, any other orientation values in (30, 90]
                val matchesOrientation = if (connection.orientation != null) {
                    val orientation = connection.orientation
                    if (orientation == Orientation.Horizontal) value <= 30.0f else value > 30.0f && value <= 90.0f
                } else {
                    false
                }
                // Once ref is set it stays true, so the result latches. The negation is returned,
                // so the caller gets false from the first match onward.
                val result = ref.element || waiting && matchesOrientation
                ref.element = result
                return !result
            }
            1 -> {
                val state = this.address as MutableFloatState
                val layoutResult = arg as TextLayoutResult
                val lineCount = layoutResult.b.f
                var maxWidth = 0.0f
                for (line in 0 until lineCount) {
                    val width = layoutResult.g(line) - layoutResult.f(line)
                    if (width > maxWidth) {
                        maxWidth = width
                    }
                }
                // Shrink the size until the widest line fits, but never below 18
                if (maxWidth > value && state.a() > 18.0f) {
                    // The upper bound shrinks the size by at least 0.5 on each pass. Size 24,
                    // value 200, widest 300 gives 16, which is clamped to 18. Size 30, value 290,
                    // widest 300 gives 29.
                    state.r((state.a() * value / maxWidth).coerceIn(18.0f, maxOf(18.0f, state.a() - 0.5f)))
                }
                return Unit
            }
            2 -> {
                val state = this.address as MutableIntState
                arg as Density
                // Centres against half the int state. Value 100 with state 40 gives 80.
                val offset = (value - state.intValue / 2.0f).roundToInt()
                // The mask keeps the offset in the low 32 bits and leaves the high 32 bits zero.
                return IntOffset(offset.toLong() and 0xffffffffL)
            }
            else -> {
                val transition = this.address as Transition<*>
                val frameTimeNanos = arg as Long
                val startTimeState = transition.h
                if (!transition.h()) {
                    val startTime = startTimeState as SnapshotMutableLongStateImpl
                    // Long.MIN_VALUE means no start time has been recorded yet. The first frame
                    // becomes time zero and sets the flag state to true.
                    if (startTime.b() == Long.MIN_VALUE) {
                        startTime.C(frameTimeNanos)
                        (transition.a.a as SnapshotMutableStateImpl<Any?>).value = true
                    }
                    var playTime = frameTimeNanos - startTime.b()
                    // Value divides the elapsed time, so 2 halves it. Zero skips the division and
                    // is passed on as a flag instead.
                    if (value != 0.0f) {
                        playTime = (playTime.toDouble() / value).roundToLong()
                    }
                    if (transition.b == null) {
                        (transition.g as SnapshotMutableLongStateImpl).C(playTime)
                    }
                    transition.i(playTime, value == 0.0f)
                }
                return Unit
            }
        }
    }
}
