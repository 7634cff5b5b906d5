package com.aldatra.arrows.ui.gameplay;

import androidx.compose.ui.graphics.AndroidPath;
import androidx.compose.ui.graphics.AndroidPath_androidKt;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BoosterTooltipDrawer implements Function1 {

    public final long borderColor;

    public final long fillColor;

    public final float offsetY;

    public final BoosterTooltipShapeMetrics metrics;

    public BoosterTooltipDrawer(BoosterTooltipShapeMetrics boosterTooltipShapeMetrics, float offsetY, long fillColor, long borderColor) {
        this.metrics = boosterTooltipShapeMetrics;
        this.offsetY = offsetY;
        this.fillColor = fillColor;
        this.borderColor = borderColor;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        DrawScope drawScope = (DrawScope) obj;
        drawScope.getClass();
        // The long packs two float bit patterns: the upper 32 bits are read as width, the lower 32
        // as height.
        long size = drawScope.e();
        float height = Float.intBitsToFloat((int) (size & 4294967295L));
        float tailTipY = height - this.metrics.tailTipBleedPx;
        float bodyBottom = tailTipY - this.metrics.tailHeightPx;
        float cornerRadius = this.metrics.cornerRadiusPx;
        float halfWidth = Float.intBitsToFloat((int) (size >> 32)) / 2.0f;
        // Radius is capped by half the width and half the body height, e.g. width 200, height 80,
        // bleed 2, tail 10, corner 12: bodyBottom 68, min(12, 100, 34) = 12.
        float radius = Math.min(cornerRadius, Math.min(halfWidth, bodyBottom / 2.0f));
        // A tail taller than the height gives a negative bodyBottom, so the radius is clamped to
        // 0.
        if (radius < 0.0f) {
            radius = 0.0f;
        }
        float divisor = 2;
        float centerX = Float.intBitsToFloat((int) (size >> 32)) / divisor;
        float halfTailWidth = this.metrics.tailWidthPx / divisor;
        // Rounded body with a tail pointing down from the horizontal center
        AndroidPath path = AndroidPath_androidKt.a();
        // Points go clockwise from (radius, 0): top edge, right side, bottom edge with the tail
        // points between centerX ± halfTailWidth, then left side.
        path.c(radius, 0.0f);
        path.h(Float.intBitsToFloat((int) (size >> 32)) - radius, 0.0f);
        path.n(Float.intBitsToFloat((int) (size >> 32)), 0.0f, Float.intBitsToFloat((int) (size >> 32)), radius);
        path.h(Float.intBitsToFloat((int) (size >> 32)), bodyBottom - radius);
        path.n(Float.intBitsToFloat((int) (size >> 32)), bodyBottom, Float.intBitsToFloat((int) (size >> 32)) - radius, bodyBottom);
        path.h(centerX + halfTailWidth, bodyBottom);
        path.h(centerX, tailTipY);
        path.h(centerX - halfTailWidth, bodyBottom);
        path.h(radius, bodyBottom);
        path.n(0.0f, bodyBottom, 0.0f, bodyBottom - radius);
        path.h(0.0f, radius);
        path.n(0.0f, 0.0f, radius, 0.0f);
        path.j();
        // Fill is drawn shifted by offsetY, the border at the original position
        drawScope.N1().a().o();
        // Only the fill sits inside the o()/i() pair, so the offset applies to the fill alone.
        drawScope.N1().a().h(0.0f, this.offsetY);
        DrawScope.M(drawScope, path, this.fillColor, 0.0f, null, 60);
        drawScope.N1().a().i();
        DrawScope.M(drawScope, path, this.borderColor, 0.0f, null, 60);
        return Unit.INSTANCE;
    }
}
