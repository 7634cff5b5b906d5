/*
 * Compose draw callback that draws the node's content and then a border with a solid brush. It
 * picks one of three drawing calls from whether the area is filled and from how the corner radius
 * compares with half the stroke. All geometry is computed before construction, so invoke only
 * reads fields and the scope it is given.
 */
package unnamed;

import androidx.compose.foundation.BorderKt;
import androidx.compose.ui.graphics.SolidColor;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Stroke;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawAction implements Function1 {
    public final boolean fillArea;
    public final SolidColor brush;
    public final long cornerRadius;
    public final float halfStroke;
    public final float strokeWidth;
    public final long topLeft;
    public final long borderSize;
    public final Stroke borderStroke;

    public BorderDrawAction(boolean fillArea, SolidColor brush, long cornerRadius, float halfStroke, float strokeWidth, long topLeft, long borderSize, Stroke borderStroke) {
        this.fillArea = fillArea;
        this.brush = brush;
        this.cornerRadius = cornerRadius;
        this.halfStroke = halfStroke;
        this.strokeWidth = strokeWidth;
        this.topLeft = topLeft;
        this.borderSize = borderSize;
        this.borderStroke = borderStroke;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope contentScope = (ContentDrawScope) obj;
        // Content is drawn first so the border lands on top of it.
        contentScope.drawContent();
        boolean fill = this.fillArea;
        DrawScope drawScope = contentScope;
        SolidColor brush = this.brush;
        long radius = this.cornerRadius;
        // When fillArea is set, d2 gets the brush and corner radius but none of topLeft,
        // borderSize or the stroke.
        if (fill) {
            DrawScope.d2(drawScope, brush, 0L, 0L, radius, 0.0f, null, null, 0, 246);
        } else {
            // The corner radius is a packed long whose upper 32 bits hold the x radius as float
            // bits; a high word holding the bits of 2.0f gives radiusX 2.0.
            float radiusX = Float.intBitsToFloat((int) (radius >> 32));
            float half = this.halfStroke;
            // A radius below half the stroke takes the clipped path; otherwise the stroke is drawn
            // directly with a radius derived by BorderKt.a.
            if (radiusX < half) {
                // The clip's right and bottom are the two packed components of e() minus
                // strokeWidth; with components 100 and 60 and strokeWidth 4, the clip runs from
                // (4, 4) to (96, 56).
                float clipRight = Float.intBitsToFloat((int) (drawScope.e() >> 32)) - this.strokeWidth;
                float clipBottom = Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)) - this.strokeWidth;
                CanvasDrawScope$drawContext$1 drawContext = drawScope.N1();
                // previousSize is captured before anything changes so the finally block can hand
                // it back to restoreDrawContext.
                long previousSize = drawContext.d();
                drawContext.a().o();
                try {
                    float inset = this.strokeWidth;
                    // Clip out the inner area so only the border band is filled
                    drawContext.a.b(inset, inset, clipRight, clipBottom, 0);
                    DrawScope.d2(drawScope, brush, 0L, 0L, radius, 0.0f, null, null, 0, 246);
                } finally {
                    // Restoring in finally keeps the draw context balanced even if the drawing
                    // call throws.
                    CommonUtils.restoreDrawContext(drawContext, previousSize);
                }
            } else {
                // Only this branch uses topLeft, borderSize and borderStroke.
                DrawScope.d2(drawScope, brush, this.topLeft, this.borderSize, BorderKt.a(half, radius), 0.0f, this.borderStroke, null, 0, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
