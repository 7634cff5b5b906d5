/*
 * Every constructor field is cast on each call to the type the chosen branch needs, so a creator
 * must put objects in the positions that branch expects or the cast throws. For kind 0, the float
 * ref and object ref persist between calls as a cache. The border outline is rebuilt into the
 * given path only when the stroke width changes, and each call draws whatever path the object ref
 * holds with the brush. Any other kind only adjusts the draw context around the block.
 */
package unnamed

import androidx.compose.foundation.border.BorderLogic
import androidx.compose.foundation.border.a
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.PathOperation
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.LayoutNodeDrawScope
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import java.io.Serializable
import kotlin.jvm.internal.Ref

/**
 * Shared draw lambda: kind 0 draws a border path, any other kind runs a draw block
 * with a temporarily swapped density and layout direction.
 */
class DrawCacheLambda(
    val logicOrBlock: Any?,
    val rectOrScope: Any?,
    val widthRefOrCacheScope: Any?,
    val pathRefOrDirection: Serializable?,
    val pathOrDensity: Any?,
    val brushOrDirection: Any?,
    kind: Byte,
) : Function1<Any?, Any?> {

    val kind: Byte = kind

    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val logic = logicOrBlock as BorderLogic
                val rect = rectOrScope as RoundRect
                val lastWidth = widthRefOrCacheScope as Ref.FloatRef
                val cachedPath = pathRefOrDirection as Ref.ObjectRef<Any?>
                val path = pathOrDensity as Path
                val brush = brushOrDirection as Brush
                val scope = p1 as DrawScope
                // Negative widths are clamped to 0, so a width of -2 is treated as no border.
                var strokeWidth = logic.b.value
                if (strokeWidth < 0.0f) {
                    strokeWidth = 0.0f
                }
                // A stroke wider than half the smaller side covers the whole shape
                val fillsShape = 2.0f * strokeWidth > Math.min(Math.abs(rect.b()), Math.abs(rect.a()))
                // The rect, path and brush are fixed for each instance, so the stroke width is the
                // only input checked before rebuilding. The same width on a later frame skips
                // straight to drawing.
                if (lastWidth.element != strokeWidth) {
                    path.reset()
                    path.addRoundRect(rect)
                    // If the smaller side is 50, a width of 30 gives 60 > 50, so the outline stays
                    // the full rounded rect with nothing cut out.
                    if (!fillsShape) {
                        val innerPath = Path()
                        // Each edge moves inward by the stroke width: rect (0, 0, 100, 40) with
                        // width 4 gives the inner rect (4, 4, 96, 36).
                        val left = rect.left + strokeWidth
                        val top = rect.top + strokeWidth
                        val right = rect.right - strokeWidth
                        val bottom = rect.bottom - strokeWidth
                        val topLeft = a(strokeWidth, rect.topLeftCornerRadius)
                        val topRight = a(strokeWidth, rect.topRightCornerRadius)
                        val bottomLeft = a(strokeWidth, rect.bottomLeftCornerRadius)
                        val bottomRight = a(strokeWidth, rect.bottomRightCornerRadius)
                        // The RoundRect constructor takes its corners in the order top-left,
                        // top-right, bottom-right, bottom-left, which is why bottomRight comes
                        // before bottomLeft here.
                        innerPath.addRoundRect(RoundRect(left, top, right, bottom, topLeft, topRight, bottomRight, bottomLeft))
                        // Subtracting the inner rounded rect from the outer one in place leaves a
                        // ring along the edges, as wide as the stroke.
                        path.op(path, innerPath, PathOperation.Difference)
                    }
                    cachedPath.element = path
                    lastWidth.element = strokeWidth
                }
                scope.drawPath(cachedPath.element as Path, brush)
                return Unit
            }
            else -> {
                val block = logicOrBlock as ContentDrawBlock
                val nodeScope = rectOrScope as LayoutNodeDrawScope
                val cacheScope = widthRefOrCacheScope as CacheDrawScope
                val direction = pathRefOrDirection as LayoutDirection
                val density = pathOrDensity as Density
                val previousDirection = brushOrDirection as LayoutDirection
                val drawScope = p1 as DrawScope
                val context = drawScope.drawContext
                // The swapped values last only while the block runs. The finally step puts back
                // the stored density and direction even if the block throws.
                context.density = cacheScope
                context.layoutDirection = direction
                try {
                    block.invoke(nodeScope)
                } finally {
                    val restored = drawScope.drawContext
                    restored.density = density
                    restored.layoutDirection = previousDirection
                }
                return Unit
            }
        }
    }
}
