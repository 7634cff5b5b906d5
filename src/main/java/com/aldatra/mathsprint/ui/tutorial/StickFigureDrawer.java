/*
 * Draws a horizontal ground line and a blocky stick figure standing on it, when called with a
 * Compose DrawScope. All sizes, the horizontal position, the animation phase and the facing
 * direction are fixed at construction, so each frame needs a new instance. The figure's rows and
 * layers come from lists shared in MathSprintTutorialRunnerKt and are painted through its
 * drawLayer at a whole-number block scale. The saved draw-context value is handed back to
 * MiscUtils.resetTransform in a finally block, so that call runs even if a layer throws.
 */
package com.aldatra.mathsprint.ui.tutorial;

import androidx.compose.ui.graphics.AndroidPaint;
import androidx.compose.ui.graphics.AndroidPaint_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import com.aldatra.mathsprint.ui.theme.MathSprintTheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

import unnamed.MiscUtils;

public final class StickFigureDrawer implements Function1 {
    public final float groundOffset;
    public final float lineWidth;
    public final float figureX;
    public final float edgePadding;
    public final float figureHeight;
    public final float phase;
    public final int direction;

    public StickFigureDrawer(float groundOffset, float lineWidth, float figureX, float edgePadding, float figureHeight, float phase, int direction) {
        this.groundOffset = groundOffset;
        this.lineWidth = lineWidth;
        this.figureX = figureX;
        this.edgePadding = edgePadding;
        this.figureHeight = figureHeight;
        this.phase = phase;
        this.direction = direction;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object drawScope) {
        DrawScope Canvas = (DrawScope) drawScope;
        // Reads the float held in the low 32 bits of the scope's packed e() value and moves it up
        // by groundOffset.
        float groundY = Float.intBitsToFloat((int) (Canvas.e() & 4294967295L)) - this.groundOffset;
        MathSprintTheme mathSprintTheme = MathSprintTheme.INSTANCE;
        Canvas.j0(MathSprintTheme.colors().outline, Float.floatToRawIntBits(groundY) & 4294967295L, ((long) Float.floatToRawIntBits(Float.intBitsToFloat((int) (Canvas.e() >> 32))) << 32) | (Float.floatToRawIntBits(groundY) & 4294967295L), this.lineWidth);
        float requestedX = this.figureX;
        // A non-positive position centres the figure horizontally
        float centerX = requestedX <= 0.0f ? Float.intBitsToFloat((int) (Canvas.e() >> 32)) / 2.0f : RangesKt.coerceIn(requestedX, this.edgePadding, Float.intBitsToFloat((int) (Canvas.e() >> 32)) - this.edgePadding);
        List list = MathSprintTutorialRunnerKt.upperRows;
        // One swing cycle per unit of phase: phase 0.25 gives sin 1, so the limbs swing forward;
        // phase 0 gives 0, inside the ±0.2 dead band, so neither flag is set.
        float sin = (float) Math.sin((this.phase * 2.0d) * 3.141592653589793d);
        boolean swingForward = sin > 0.2f;
        boolean swingBack = sin < -0.2f;
        float size = MathSprintTutorialRunnerKt.upperRows.size() + MathSprintTutorialRunnerKt.lowerRows.size();
        // Splits the height evenly over all rows, for example 40 / 20 rows gives 2. The result is
        // clamped to at least 1 so that very small figures still draw.
        int scale = MathKt.roundToInt(this.figureHeight / size);
        if (scale < 1) {
            scale = 1;
        }
        // Floors to whole pixels and treats the figure as 16 blocks wide, centred on centerX: with
        // scale 2 that is centerX minus 16.
        float left = (float) Math.floor(centerX - (16 * scale) / 2.0f);
        float top = (float) Math.floor(groundY - (scale * size));
        AndroidPaint paint = AndroidPaint_androidKt.a();
        paint.a.setAntiAlias(false);
        // The sign of direction alone picks the overlay layer, so 0 selects the neutral one.
        ArrayList overlay = this.direction > 0 ? MathSprintTutorialRunnerKt.positiveLayer : this.direction < 0 ? MathSprintTutorialRunnerKt.negativeLayer : MathSprintTutorialRunnerKt.neutralLayer;
        long pivotX = (long) Float.floatToRawIntBits(centerX) << 32;
        // Packs centerX into the high 32 bits and groundY into the low 32 bits.
        long pivot = (Float.floatToRawIntBits(groundY) & 4294967295L) | pivotX;
        CanvasDrawScope$drawContext$1 drawContext = Canvas.N1();
        long previousSize = drawContext.d();
        drawContext.a().o();
        try {
            drawContext.a.e(1.0f, 1.0f, pivot);
            Canvas canvas = Canvas.N1().a();
            // Paints the fixed body, then the legs, then the arms, and lastly the direction
            // overlay with no part filter, so later layers paint over earlier ones.
            MathSprintTutorialRunnerKt.drawLayer(left, scale, top, paint, canvas, swingForward, swingBack, MathSprintTutorialRunnerKt.bodyLayer, Part.Fixed);
            MathSprintTutorialRunnerKt.drawLayer(left, scale, top, paint, canvas, swingForward, swingBack, MathSprintTutorialRunnerKt.bodyLayer, Part.LeftLeg);
            MathSprintTutorialRunnerKt.drawLayer(left, scale, top, paint, canvas, swingForward, swingBack, MathSprintTutorialRunnerKt.bodyLayer, Part.RightLeg);
            MathSprintTutorialRunnerKt.drawLayer(left, scale, top, paint, canvas, swingForward, swingBack, MathSprintTutorialRunnerKt.bodyLayer, Part.LeftArm);
            MathSprintTutorialRunnerKt.drawLayer(left, scale, top, paint, canvas, swingForward, swingBack, MathSprintTutorialRunnerKt.bodyLayer, Part.RightArm);
            MathSprintTutorialRunnerKt.drawLayer(left, scale, top, paint, canvas, swingForward, swingBack, overlay, null);
            return Unit.INSTANCE;
        } finally {
            MiscUtils.resetTransform(drawContext, previousSize);
        }
    }
}
