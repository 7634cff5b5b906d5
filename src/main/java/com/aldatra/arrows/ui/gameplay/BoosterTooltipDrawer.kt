package com.aldatra.arrows.ui.gameplay

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class BoosterTooltipDrawer(
    val metrics: BoosterTooltipShapeMetrics,
    val offsetY: Float,
    val fillColor: Color,
    val borderColor: Color,
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val size = drawScope.size
        val height = size.height
        val tailTipY = height - metrics.tailTipBleedPx
        val bodyBottom = tailTipY - metrics.tailHeightPx
        val cornerRadius = metrics.cornerRadiusPx
        val halfWidth = size.width / 2.0f
        // Radius is capped by half the width and half the body height, e.g. width 200, height 80,
        // bleed 2, tail 10, corner 12: bodyBottom 68, min(12, 100, 34) = 12.
        var radius = minOf(cornerRadius, minOf(halfWidth, bodyBottom / 2.0f))
        // A tail taller than the height gives a negative bodyBottom, so the radius is clamped to
        // 0.
        if (radius < 0.0f) {
            radius = 0.0f
        }
        val divisor = 2f
        val centerX = size.width / divisor
        val halfTailWidth = metrics.tailWidthPx / divisor
        // Rounded body with a tail pointing down from the horizontal center
        val path = Path()
        // Points go clockwise from (radius, 0): top edge, right side, bottom edge with the tail
        // points between centerX ± halfTailWidth, then left side.
        path.moveTo(radius, 0.0f)
        path.lineTo(size.width - radius, 0.0f)
        path.quadraticTo(size.width, 0.0f, size.width, radius)
        path.lineTo(size.width, bodyBottom - radius)
        path.quadraticTo(size.width, bodyBottom, size.width - radius, bodyBottom)
        path.lineTo(centerX + halfTailWidth, bodyBottom)
        path.lineTo(centerX, tailTipY)
        path.lineTo(centerX - halfTailWidth, bodyBottom)
        path.lineTo(radius, bodyBottom)
        path.quadraticTo(0.0f, bodyBottom, 0.0f, bodyBottom - radius)
        path.lineTo(0.0f, radius)
        path.quadraticTo(0.0f, 0.0f, radius, 0.0f)
        path.close()
        // Border is drawn shifted by offsetY, then the fill over it at the original position, so the
        // border shows only as the offset edge below the body and tail
        drawScope.drawContext.canvas.save()
        // Only the border sits inside the save()/restore() pair, so the offset applies to the border alone.
        drawScope.drawContext.canvas.translate(0.0f, offsetY)
        drawScope.drawPath(path, borderColor)
        drawScope.drawContext.canvas.restore()
        drawScope.drawPath(path, fillColor)
    }
}
