/*
 * Runs several Compose callbacks as one Function1, with the mode byte choosing how xOffset and the
 * three captured values are read. Mode 1 visits DragAndDropNode instances and returns a traversal
 * action. Mode 0 draws an image into a ContentDrawScope, and any other mode fills a float array
 * with text boxes one paragraph at a time. In that last mode the captured Ref objects carry state
 * from one call to the next, so the calls must come in paragraph order.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropNode
import androidx.compose.ui.draganddrop.DragAndDropSourceScope
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.RectKt
import androidx.compose.ui.graphics.BlendModeColorFilter
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.node.DelegatableNodeKt
import androidx.compose.ui.node.TraversableNode.Companion.TraverseDescendantsAction
import androidx.compose.ui.text.ParagraphInfo
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextRangeKt
import androidx.compose.ui.unit.IntSizeKt

import kotlin.jvm.internal.Ref

/**
 * Shared lambda body; [mode] selects how the captured values are used.
 */
class ScopedDrawLambda(
    @JvmField val mode: Byte,
    @JvmField val xOffset: Long,
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?
) : Function1<Any?, Any?> {

    /**
     * Builds a mode 0 instance, storing the rect, image ref and color filter as first, second and
     * third.
     */
    constructor(rect: Rect, imageRef: Ref.ObjectRef<*>, xOffset: Long, colorFilter: BlendModeColorFilter) :
        this(0, xOffset, rect, imageRef, colorFilter)

    override fun invoke(input: Any?): Any? {
        val mode = this.mode
        val second = this.second
        val first = this.first
        when (mode) {
            1.toByte() -> {
                val layoutCoordinates = first as LayoutCoordinates
                val dragAndDropSourceScope = second as DragAndDropSourceScope
                val clipData = this.third as DataBuilderAction

                val dragAndDropNode = input as DragAndDropNode
                // Returning SkipSubtreeAndContinueTraversal keeps the traversal out of this node's
                // descendants.
                if (!dragAndDropNode.n) {
                    return TraverseDescendantsAction.SkipSubtreeAndContinueTraversal
                }
                val dragHandler = dragAndDropNode.o
                if (dragHandler == null) {
                    return TraverseDescendantsAction.ContinueTraversal
                }
                // Unless xOffset matches the packed constant, the position is mapped into this
                // node's coordinates, and the handler runs only if the result passes the rect
                // test; with the constant, the handler gets the constant unchanged.
                if (!Offset.d(xOffset, 9205357640488583168L)) {
                    val nodeChain = DelegatableNodeKt.g(dragAndDropNode).H
                    val position = xOffset
                    val coordinator = nodeChain.c
                    val k = coordinator.k(layoutCoordinates, position, true)
                    if (!RectKt.a(0L, IntSizeKt.d(dragAndDropNode.t)).a(k)) {
                        return TraverseDescendantsAction.ContinueTraversal
                    }
                    dragHandler.invoke(dragAndDropSourceScope, Offset(k))
                } else {
                    dragHandler.invoke(dragAndDropSourceScope, Offset(9205357640488583168L))
                }
                // The Boolean returned by the captured DataBuilderAction decides whether traversal
                // stops after this node.
                return if (clipData.invoke() as Boolean) TraverseDescendantsAction.CancelTraversal else TraverseDescendantsAction.ContinueTraversal
            }
            0.toByte() -> {
                val rect = first as Rect
                val objectRef = second as Ref.ObjectRef<*>
                val drawSize = this.xOffset
                val colorFilter = this.third as BlendModeColorFilter
                val contentDrawScope = input as ContentDrawScope
                contentDrawScope.f2()
                val dx = rect.a
                val dy = rect.b
                contentDrawScope.N1().a.f(dx, dy)
                // The call in finally undoes the (dx, dy) shift even if drawing throws, so later
                // drawing in the scope is not left offset.
                try {
                    DrawScope.M1(contentDrawScope, objectRef.element as ImageBitmap, 0L, drawSize, 0L, 0L, 0.0f, colorFilter, 0, 0, 890)
                    return Unit
                } finally {
                    contentDrawScope.N1().a.f(-dx, -dy)
                }
            }
            else -> {
                val boxes = first as FloatArray
                val currentIndex = second as Ref.IntRef
                val yOffset = this.third as Ref.FloatRef

                val paragraphInfo = input as ParagraphInfo

                val paragraphStart = paragraphInfo.b
                val paragraph = paragraphInfo.a
                val paragraphEnd = paragraphInfo.c
                // Clips the range packed in xOffset to the paragraph: ends 3 and 20 over a
                // paragraph spanning 10 to 30 give 10 and 20, which paragraphInfo.b converts
                // before the local range is built.
                val max = Math.max(paragraphStart, TextRange.g(xOffset))
                val min = Math.min(paragraphEnd, TextRange.f(xOffset))
                val range = TextRangeKt.a(paragraphInfo.b(max), paragraphInfo.b(min))

                val layout = paragraph.d
                val startIndex = currentIndex.element

                layout.a(TextRange.g(range), TextRange.f(range), startIndex, boxes)

                val start = currentIndex.element
                // With currentIndex at 8 and TextRange.e(range) equal to 3, end is 8 + 12 = 20, so
                // the loop adjusts indices 8 to 19.
                val end = start + (TextRange.e(range) shl 2)
                // Each box takes four floats; shift its top and bottom by the paragraph's offset.
                for (i in start until end step 4) {
                    val topIndex = i + 1
                    boxes[topIndex] += yOffset.element
                    val bottomIndex = i + 3
                    boxes[bottomIndex] += yOffset.element
                }

                // Advancing both refs lets the next paragraph write after these boxes, shifted
                // down by a further paragraph.f.
                currentIndex.element = end
                yOffset.element = paragraph.f + yOffset.element
                return Unit
            }
        }
    }
}
