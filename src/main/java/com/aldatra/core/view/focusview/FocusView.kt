/*
 * Draws a translucent black layer over the whole view and then clears the focus rectangle out of
 * it, leaving a see-through window. The four focus fields are plain properties, so callers must
 * invalidate the view after changing them for the new window to appear.
 */
package com.aldatra.core.view.focusview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

/**
 * Dims everything but the rectangle focusLeft/Top/Right/Bottom (pixels in this view).
 */
class FocusView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    var focusLeft = 0f
    var focusTop = 0f
    var focusRight = 0f
    var focusBottom = 0f

    private val dimPaint = Paint().apply { color = Color.argb(160, 0, 0, 0) }
    private val clearPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
    }

    init {
        // The view draws into its own software layer, so the CLEAR rectangle erases only this
        // view's dim and not the content beneath it.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), dimPaint)
        // All four coordinates start at 0, which makes an empty rectangle, so the whole view stays
        // dimmed until the focus is set.
        canvas.drawRect(focusLeft, focusTop, focusRight, focusBottom, clearPaint)
    }
}
