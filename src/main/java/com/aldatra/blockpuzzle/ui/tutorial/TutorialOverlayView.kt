package com.aldatra.blockpuzzle.ui.tutorial

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.PointF
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View

/**
 * Dims the screen except for its holes. Touches inside a hole reach the views below; a touch
 * elsewhere is kept and reported to the outside-touch listener.
 */
class TutorialOverlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    /** The holes, in this view's coordinates. */
    val targets = ArrayList<RectF>()
    var pendingTarget: RectF? = null

    private var outsideTouchListener: Function0<*>? = null
    private var pointerFrom: PointF? = null
    private var pointerTo: PointF? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val path = Path()

    fun setHoles(holes: List<RectF>) {
        targets.clear()
        targets.addAll(holes)
        invalidate()
    }

    /** The pointer moves from [from] (the hand slot) to [to] (the board); nulls hide it. */
    fun updatePointer(from: PointF?, to: PointF?) {
        pointerFrom = from
        pointerTo = to
        invalidate()
    }

    fun setOnOutsideTouchListener(listener: Function0<*>?) {
        outsideTouchListener = listener
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (targets.any { it.contains(event.x, event.y) }) return false
        if (event.actionMasked == MotionEvent.ACTION_UP) outsideTouchListener?.invoke()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        path.reset()
        path.fillType = Path.FillType.EVEN_ODD
        path.addRect(0f, 0f, width.toFloat(), height.toFloat(), Path.Direction.CW)
        for (hole in targets) path.addRoundRect(hole, 16f, 16f, Path.Direction.CW)
        paint.color = Color.argb(150, 0, 0, 0)
        canvas.drawPath(path, paint)
        val from = pointerFrom
        val to = pointerTo
        if (from != null && to != null) {
            paint.color = Color.WHITE
            paint.strokeWidth = 6f
            canvas.drawLine(from.x, from.y, to.x, to.y, paint)
            canvas.drawCircle(to.x, to.y, 24f, paint)
        }
    }
}
