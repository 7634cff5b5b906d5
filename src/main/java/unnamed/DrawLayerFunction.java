package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.GraphicsLayerScope;
import androidx.compose.ui.graphics.TransformOriginKt;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope$drawContext$1;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import java.util.Arrays;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * One class for several drawing callbacks that share a single float. Kind decides what obj must be
 * and which property the float drives.
 */
public final class DrawLayerFunction implements Function1 {
    public final byte kind;
    public final float value;

    public DrawLayerFunction(float value, byte kind) {
        this.kind = kind;
        this.value = value;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        float value = this.value;
        switch (kind) {
            case 0:
                GraphicsLayerScope graphicsLayerScope = (GraphicsLayerScope) obj;
                // getClass() throws NullPointerException at once if obj is null.
                graphicsLayerScope.getClass();
                graphicsLayerScope.c(value);
                return unit;
            case 1:
                GraphicsLayerScope graphicsLayerScope2 = (GraphicsLayerScope) obj;
                graphicsLayerScope2.getClass();
                graphicsLayerScope2.q(value);
                graphicsLayerScope2.C(value);
                graphicsLayerScope2.P0(TransformOriginKt.a(0.5f, 0.5f));
                graphicsLayerScope2.t(false);
                return unit;
            case 2:
                GraphicsLayerScope graphicsLayerScope3 = (GraphicsLayerScope) obj;
                graphicsLayerScope3.getClass();
                graphicsLayerScope3.c(value);
                return unit;
            case 3:
                GraphicsLayerScope graphicsLayerScope4 = (GraphicsLayerScope) obj;
                graphicsLayerScope4.getClass();
                graphicsLayerScope4.q(value);
                graphicsLayerScope4.C(value);
                return unit;
            case 4:
                ((Density) obj).getClass();
                // Packs x = 0 into the high half and the negated MathKt.b(value) into the low
                // half. The mask stops a negative result from spilling into x.
                return new IntOffset((4294967295L & (-MathKt.b(value))) | (0 << 32));
            case 5:
                ContentDrawScope contentDrawScope = (ContentDrawScope) obj;
                contentDrawScope.getClass();
                long size = contentDrawScope.e();
                // Size packs width in the high 32 bits and height in the low 32. With value 0.25
                // and height 200, top = 0.75 * 200 = 150.
                float top = (1.0f - value) * Float.intBitsToFloat((int) (4294967295L & size));
                long size2 = contentDrawScope.e();
                float right = Float.intBitsToFloat((int) (size2 >> 32));
                long size3 = contentDrawScope.e();
                float bottom = Float.intBitsToFloat((int) (size3 & 4294967295L));
                CanvasDrawScope$drawContext$1 drawContext = contentDrawScope.N1();
                long previousSize = drawContext.d();
                // The finally block restores the draw context to previousSize even if drawing the
                // content throws.
                drawContext.a().o();
                try {
                    drawContext.a.b(0.0f, top, right, bottom, 1);
                    contentDrawScope.f2();
                    return unit;
                } finally {
                    MiscUtils.resetTransform(drawContext, previousSize);
                }
            case 6:
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                layoutCoordinates.getClass();
                long layoutSize = layoutCoordinates.b();
                int height = (int) (4294967295L & layoutSize);
                // The rect spans at most value * 200 from the bottom, clamped at 0. For value 0.5
                // and height 150, top = 150 - 100 = 50.
                float rectTop = height - (value * 200.0f);
                if (rectTop < 0.0f) {
                    rectTop = 0.0f;
                }
                long layoutSize2 = layoutCoordinates.b();
                return new Rect(0.0f, rectTop, (int) (layoutSize2 >> 32), height);
            case 7:
                ContentDrawScope contentDrawScope2 = (ContentDrawScope) obj;
                contentDrawScope2.getClass();
                // The content is drawn first and the gradient rounded rect is painted over it.
                contentDrawScope2.f2();
                float cornerX = contentDrawScope2.J1(value);
                float cornerY = contentDrawScope2.J1(value);
                // Both corner radii use the same converted value, packed x high and y low.
                long cornerRadius = (4294967295L & Float.floatToRawIntBits(cornerY)) | ((long) Float.floatToRawIntBits(cornerX) << 32);
                Pair[] pairs = new Pair[]{new Pair(Float.valueOf(0.0f), new Color(Color.b(0.25f, Color.b))), new Pair(Float.valueOf(1.0f), new Color(Color.f))};
                // The gradient runs from offset 0 to (0, J1(4)), with stops at 0 and 1.
                float gradientEnd = contentDrawScope2.J1(4.0f);
                DrawScope.d2(contentDrawScope2, Brush.Companion.a(Arrays.copyOf(pairs, 2), 0L, (4294967295L & Float.floatToRawIntBits(gradientEnd)) | (0 << 32)), 0L, 0L, cornerRadius, 0.0f, null, null, 0, 246);
                return unit;
            default:
                GraphicsLayerScope graphicsLayerScope5 = (GraphicsLayerScope) obj;
                graphicsLayerScope5.getClass();
                graphicsLayerScope5.q(-1.0f);
                // The pivot is (value, 0.5) in fractions of the layer.
                graphicsLayerScope5.P0(TransformOriginKt.a(value, 0.5f));
                return unit;
        }
    }
}
