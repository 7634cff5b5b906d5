package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import kotlin.math.roundToInt

/**
 * Kind 0 draws a line across the top of the DrawScope. Any other kind returns an IntOffset. The
 * two constructors differ only in parameter order, and that order picks the kind; the result type
 * is the one the caller's modifier expects.
 */
@Suppress("UNCHECKED_CAST")
class ShadowOffsetFunction<R> private constructor(
    val kind: Byte,
    val dp: Float,
    val color: Color,
    val offset: Offset,
) : (Density) -> R {

    constructor(dp: Float, color: Color) : this(0, dp, color, Offset.Zero)

    constructor(offset: Offset, dp: Float) : this(1, dp, Color.Unspecified, offset)

    override fun invoke(obj: Density): R {
        val kind = this.kind
        val dp = this.dp
        when (kind.toInt()) {
            0 -> {
                val drawScope = obj as DrawScope
                val strokeWidth = drawScope.run { Dp(dp).toPx() }
                // Line from (0, strokeWidth / 2) to (width, strokeWidth / 2)
                val start = Offset(0f, drawScope.run { Dp(dp).toPx() } / 2.0f)
                val width = drawScope.size.width
                val y = drawScope.run { Dp(dp).toPx() } / 2.0f
                val end = Offset(width, y)
                drawScope.drawLine(color, start, end, strokeWidth)
                return Unit as R
            }
            else -> {
                // Subtracts dp from both halves. For example, (10.0, 3.0) with dp 2 gives (8, 1).
                return IntOffset((offset.x - dp).roundToInt(), (offset.y - dp).roundToInt()) as R
            }
        }
    }
}
