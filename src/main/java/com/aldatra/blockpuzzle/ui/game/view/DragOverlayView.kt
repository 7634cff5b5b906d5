package com.aldatra.blockpuzzle.ui.game.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PointF
import android.util.AttributeSet
import android.view.View
import com.aldatra.blockpuzzle.engine.Shape

/**
 * Draws the piece under the finger. The piece is centred on the touch horizontally and sits one
 * cell above it, so the finger does not hide it.
 */
class DragOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    var shape: Shape? = null
    var cellSize: Float = 0f

    /** Scratch array for this view's screen location. */
    val location = IntArray(2)

    private var touchX = 0f
    private var touchY = 0f
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    /** The touch in screen coordinates. */
    fun setTouchPosition(x: Float, y: Float) {
        touchX = x
        touchY = y
        invalidate()
    }

    /** Top-left corner of [shape]'s first cell in this view's coordinates. */
    fun originFor(shape: Shape): PointF {
        val screen = IntArray(2).also { getLocationOnScreen(it) }
        // Shape.width counts rows, Shape.height columns.
        return PointF(
            touchX - screen[0] - shape.height * cellSize / 2f,
            touchY - screen[1] - shape.width * cellSize - cellSize,
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val s = shape ?: return
        val origin = originFor(s)
        paint.color = blockColor(s.colorIndex)
        for (p in s.cells) {
            val l = origin.x + p.col * cellSize
            val t = origin.y + p.row * cellSize
            canvas.drawRect(l + 1, t + 1, l + cellSize - 1, t + cellSize - 1, paint)
        }
    }
}
