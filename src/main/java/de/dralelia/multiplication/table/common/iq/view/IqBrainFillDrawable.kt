/*
 * Paints a bottom-up fill: the base drawable is drawn tinted with baseColor, then redrawn tinted
 * with overlayColor but clipped to the lowest fillFraction of the bounds, and finally
 * overlayDrawable is drawn unclipped on top. setBounds passes the same rectangle to both children,
 * which draw relies on, and setFillFraction triggers a redraw. With a null base drawable, nothing
 * at all is drawn, not even the overlay.
 */
package de.dralelia.multiplication.table.common.iq.view

import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.PixelFormat
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.graphics.Rect
import android.graphics.drawable.Drawable

class IqBrainFillDrawable(
    private val baseDrawable: Drawable?,
    private val overlayDrawable: Drawable?,
    private var fillFraction: Float,
    baseColor: Int,
    overlayColor: Int,
) : Drawable() {
    /**
     * Reused by every draw call instead of allocating a new rectangle each frame.
     */
    private val clipBounds = Rect()
    /**
     * SRC_IN keeps the drawable's shape and alpha but replaces its colors with the given color.
     */
    private val baseColorFilter = PorterDuffColorFilter(baseColor, PorterDuff.Mode.SRC_IN)
    private val overlayColorFilter = PorterDuffColorFilter(overlayColor, PorterDuff.Mode.SRC_IN)

    /**
     * Clamps to 0..1, so 1.5 becomes 1, and skips invalidation when the value is unchanged.
     */
    fun setFillFraction(fillFraction: Float) {
        val clamped = fillFraction.coerceIn(0f, 1f)
        if (this.fillFraction == clamped) return
        this.fillFraction = clamped
        invalidateSelf()
    }

    override fun draw(canvas: Canvas) {
        val bounds = bounds
        if (bounds.isEmpty) return

        baseDrawable?.let { drawable ->
            drawable.colorFilter = baseColorFilter
            drawable.draw(canvas)

            if (fillFraction > 0f && bounds.height() > 0) {
                // The result is truncated: a height of 200 and a fraction of 0.35 give 70, so the
                // clip runs from bottom minus 70 to bottom.
                val fillHeight = (bounds.height() * fillFraction).toInt().coerceAtLeast(0)
                if (fillHeight > 0) {
                    val saveCount = canvas.save()
                    try {
                        clipBounds.set(
                            bounds.left,
                            bounds.bottom - fillHeight,
                            bounds.right,
                            bounds.bottom,
                        )
                        canvas.clipRect(clipBounds)
                        // This filter stays set after the draw, and the next draw reapplies
                        // baseColorFilter first.
                        drawable.colorFilter = overlayColorFilter
                        drawable.draw(canvas)
                    } finally {
                        // Removes the clip so the overlay drawable covers the full bounds.
                        canvas.restoreToCount(saveCount)
                    }
                }
            }

            overlayDrawable?.draw(canvas)
        }
    }

    override fun setAlpha(alpha: Int) {
        baseDrawable?.alpha = alpha
        overlayDrawable?.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        baseDrawable?.colorFilter = colorFilter
        overlayDrawable?.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT

    override fun getIntrinsicWidth(): Int = baseDrawable?.intrinsicWidth ?: -1

    override fun getIntrinsicHeight(): Int = baseDrawable?.intrinsicHeight ?: -1

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) {
        super.setBounds(left, top, right, bottom)
        baseDrawable?.setBounds(left, top, right, bottom)
        overlayDrawable?.setBounds(left, top, right, bottom)
    }
}
