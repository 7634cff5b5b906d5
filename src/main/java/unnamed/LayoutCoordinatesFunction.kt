package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Opcode 2: the system-gesture exclusion rect of a strip along the bottom edge, as high as the
 * state's Number scaled by 200.
 */
class LayoutCoordinatesFunction(val state: State<*>, val opcode: Byte) : (LayoutCoordinates) -> Rect {

    override fun invoke(layout: LayoutCoordinates): Rect {
        // The bottom edge is the full height.
        val bottom = layout.size.height.toFloat()
        // For example, height 500 with state 0.5 gives top 400, and state 3 gives -100, which is
        // clamped to 0.
        val top = (bottom - (state.value as Number).toFloat() * 200.0f).coerceAtLeast(0.0f)
        // Left is always 0 and right is the width.
        return Rect(0.0f, top, layout.size.width.toFloat(), bottom)
    }
}
