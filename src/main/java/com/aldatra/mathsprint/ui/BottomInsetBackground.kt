/*
 * A drawable that fills its bounds with one colour and paints a strip in a second colour along the
 * bottom edge, as tall as the recorded bottom inset. applyPadding copies the shared inset values
 * into the host view's padding and stores the bottom inset that draw reads. It must therefore run
 * after the insets change for the strip to follow them. When applyInsets is false, both the
 * padding and the strip drop to zero.
 */
package com.aldatra.mathsprint.ui

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.view.View

internal class BottomInsetBackground(
    private val color: Int,
    navigationBarColor: Int,
) : Drawable() {
    val insets = MathSprintBarInsets()
    var applyInsets = true
    private var bottomInset = 0
    var navigationBarColor = navigationBarColor
    private val paint = Paint()

    fun applyPadding(view: View) {
        if (applyInsets) {
            view.setPadding(
                insets.left.intValue,
                insets.top.intValue,
                insets.right.intValue,
                insets.bottom.intValue,
            )
            // Redraws only when the strip height changes, for example from 0 to 48 px.
            if (bottomInset != insets.bottom.intValue) {
                bottomInset = insets.bottom.intValue
                invalidateSelf()
            }
        } else {
            view.setPadding(0, 0, 0, 0)
            if (bottomInset != 0) {
                bottomInset = 0
                invalidateSelf()
            }
        }
    }

    override fun draw(canvas: Canvas) {
        paint.color = color
        canvas.drawRect(bounds, paint)
        // With no bottom inset, only the base fill is drawn.
        if (bottomInset <= 0) return
        paint.color = navigationBarColor
        canvas.drawRect(
            bounds.left.toFloat(),
            (bounds.bottom - bottomInset).toFloat(),
            bounds.right.toFloat(),
            bounds.bottom.toFloat(),
            paint,
        )
    }

    override fun setAlpha(alpha: Int) = Unit
    override fun setColorFilter(colorFilter: ColorFilter?) = Unit

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}
