package com.aldatra.mathsprint.ui.components

import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Draws each bar in [bars] as a rounded rectangle; bars with an index below filledCount use
 * filledColor and the rest use emptyColor.
 */
class DifficultyBarsDrawer(
    filledCount: Int,
    val filledColor: Color,
    val emptyColor: Color,
) : (DrawScope) -> Unit {
    // The count is narrowed to a byte, so values above 127 wrap and then no bar is filled.
    val filledCount: Byte = filledCount.toByte()

    override fun invoke(canvas: DrawScope) {
        // Bar coordinates are in 24ths of the canvas width; for example 240 gives a unit of 10, a
        // corner radius of 15 and a bar width of 30.
        val unit = canvas.size.width / 24f
        val radius = 1.5f * unit
        bars.forEachIndexed { i, bar ->
            val color = if (i < filledCount) filledColor else emptyColor
            // The size is always 3 units by bar.height units.
            canvas.drawRoundRect(
                color = color,
                topLeft = Offset(bar.x * unit, bar.y * unit),
                size = Size(3f * unit, bar.height * unit),
                cornerRadius = CornerRadius(radius, radius),
            )
        }
    }
}
