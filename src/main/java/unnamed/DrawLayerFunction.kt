package unnamed

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates

/**
 * Kind 6: the system-gesture exclusion rect of a strip along the bottom edge, value * 200 high.
 */
class DrawLayerFunction(val value: Float, val kind: Byte) : (LayoutCoordinates) -> Rect {

    override fun invoke(layoutCoordinates: LayoutCoordinates): Rect {
        val height = layoutCoordinates.size.height
        // The rect spans at most value * 200 from the bottom, clamped at 0. For value 0.5 and
        // height 150, top = 150 - 100 = 50.
        val rectTop = (height - value * 200.0f).coerceAtLeast(0.0f)
        return Rect(0.0f, rectTop, layoutCoordinates.size.width.toFloat(), height.toFloat())
    }
}
