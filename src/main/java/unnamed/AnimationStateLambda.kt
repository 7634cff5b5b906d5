/*
 * Implements a one-argument function whose branch is fixed by kind, with address holding the state
 * it works on: kind 1 shrinks a float size state to fit a text layout, kind 2 turns an int state
 * into an offset, and other kinds return Unit.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

class AnimationStateLambda(val value: Float, val address: Any?, val kind: Byte) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        when (this.kind.toInt()) {
            1 -> {
                val state = this.address as MutableFloatState
                val layoutResult = arg as TextLayoutResult
                val lineCount = layoutResult.lineCount
                var maxWidth = 0.0f
                for (line in 0 until lineCount) {
                    val width = layoutResult.getLineRight(line) - layoutResult.getLineLeft(line)
                    if (width > maxWidth) {
                        maxWidth = width
                    }
                }
                // Shrink the size until the widest line fits, but never below 18
                if (maxWidth > value && state.floatValue > 18.0f) {
                    // Scaling by value over the widest line aims straight at a fit, while the
                    // upper bound of size minus 0.5 forces a drop of at least half a unit per
                    // layout: size 30, value 100, widest 150 gives 20, and size 18.3 gives 18.
                    state.floatValue = (state.floatValue * value / maxWidth).coerceIn(18.0f, maxOf(18.0f, state.floatValue - 0.5f))
                }
                return Unit
            }
            2 -> {
                val state = this.address as MutableIntState
                arg as Density
                // Value minus half the int state, rounded: value 100 and state 41 give 79.5, which
                // rounds to 80.
                val offset = (value - state.intValue / 2.0f).roundToInt()
                // x stays 0; the offset moves y.
                return IntOffset(0, offset)
            }
            else -> return Unit
        }
    }
}
