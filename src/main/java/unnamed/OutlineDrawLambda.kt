/*
 * Wraps two unrelated actions in one Function1 chosen by kind, where the shared fields hold
 * different types per constructor and are cast back in invoke. Kind 0 takes a DrawScope and calls
 * resolver.N1().a.f with minus the rect's left and top. It then passes the outline's path, the
 * brush and a Stroke of twice the width to DrawScope.H0, and passes the second path under a scale
 * that adds one unit to each of two packed values. Every transform is undone in finally blocks.
 * Kind 1 takes a Long and passes it, strokeWidth and the captured animation objects to
 * SuspendAnimationKt.g. Both branches return Unit.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationScope
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.SuspendAnimationKt
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import kotlin.jvm.internal.Ref

class OutlineDrawLambda : Function1<Any?, Any?> {

    /**
     * 0 comes from the Rect and outline constructor, 1 from the animation constructor; any
     * non-zero value takes the animation branch.
     */
    val kind: Byte
    /**
     * For kind 0 this is the stroke width, doubled when drawn; for kind 1 it is passed unchanged
     * to SuspendAnimationKt.g.
     */
    val strokeWidth: Float
    val target: Any?
    val source: Any?
    val paint: Any?
    val content: Any?

    constructor(scopeRef: Ref.ObjectRef<*>, scale: Float, animation: Animation<*, *>, state: AnimationState<*, *>, block: Function1<*, *>) {
        kind = 1
        target = scopeRef
        strokeWidth = scale
        source = animation
        paint = state
        content = block
    }

    constructor(rect: Rect, outline: Outline.Generic, brush: Brush, width: Float, path: androidx.compose.ui.graphics.Path) {
        kind = 0
        target = rect
        source = outline
        paint = brush
        strokeWidth = width
        content = path
    }

    override fun invoke(value: Any?): Any? {
        val unit = Unit
        val font = content
        val text = paint
        val layoutCoordinates = source
        val jsonTokenType = target
        return when ( kind.toInt() ) {
            0 -> {
                val rect = jsonTokenType as Rect
                val layoutResult = layoutCoordinates as Outline.Generic
                val textStyle = text as Brush
                val width = strokeWidth
                val path = font as androidx.compose.ui.graphics.Path
                val resolver = value as DrawScope
                // These values are negated again in the outer finally, so the two calls to f
                // cancel even if drawing throws. For example, a rect at (10, 20) gives -10, -20
                // first and 10, 20 afterwards.
                val translateX = - rect.left
                val translateY = - rect.top
                resolver.N1().a.f(translateX, translateY)
                try {
                    DrawScope.H0(
                        resolver,
                        layoutResult.a,
                        textStyle,
                        0.0f,
                        Stroke(width * 2.0f, 0.0f, 0, 0, null, 30),
                        null,
                        0,
                        52
                    )
                    // e() packs two floats into one Long: the high 32 bits hold the first and the
                    // low 32 bits the second. Each factor is (v + 1) / v, so v = 100 gives 1.01
                    // and v = 50 gives 1.02, while v = 0 gives Infinity.
                    val widthPlusOne = Float.fromBits((resolver.e() shr 32).toInt()) + 1.0f
                    val scaleX = widthPlusOne / Float.fromBits((resolver.e() shr 32).toInt())
                    val heightPlusOne = Float.fromBits((resolver.e() and 0xffffffffL).toInt()) + 1.0f
                    val scaleY = heightPlusOne / Float.fromBits((resolver.e() and 0xffffffffL).toInt())
                    val pivot = resolver.U1()
                    val drawContext = resolver.N1()
                    // The value from d() is saved so h can restore it in the inner finally, paired
                    // with the a().o() and a().i() calls around the scaled draw.
                    val savedSize = drawContext.d()
                    drawContext.a().o()
                    try {
                        drawContext.a.e(scaleX, scaleY, pivot)
                        DrawScope.H0(
                            resolver,
                            path,
                            textStyle,
                            0.0f,
                            null,
                            null,
                            0,
                            28
                        )
                    } finally {
                        drawContext.a().i()
                        drawContext.h(savedSize)
                    }
                } finally {
                    resolver.N1().a.f(- translateX, - translateY)
                }
                unit
            }
            else -> {
                // ref.element is read when invoke runs, not at construction. value must be a boxed
                // Long or the cast throws ClassCastException.
                val ref = jsonTokenType as Ref.ObjectRef<*>
                @Suppress("UNCHECKED_CAST")
                SuspendAnimationKt.g(ref.element as AnimationScope<*, *>, value as Long, strokeWidth, layoutCoordinates as Animation<*, *>, text as AnimationState<*, *>, font as Function1<Any?, Any?>)
                unit
            }
        }
    }
}
