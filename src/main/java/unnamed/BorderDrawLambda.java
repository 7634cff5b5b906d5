/*
 * Draws a border for a generic outline. It reads the current border width from the logic's
 * provider and clamps it at zero. When twice that width exceeds strokeWidth, the whole outline
 * path is filled with the brush. Otherwise the border is recorded into a graphics layer from
 * layerProvider, with coordinates shifted to the bounds' top-left corner, and that layer is then
 * drawn onto the canvas.
 */
package unnamed;

import androidx.compose.foundation.border.BorderLogic;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.layer.GraphicsLayer;
import androidx.compose.ui.graphics.layer.GraphicsLayerImpl;
import androidx.compose.ui.graphics.layer.GraphicsLayerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BorderDrawLambda implements Function1 {
    public final BorderLogic logic;
    public final float strokeWidth;
    public final Outline.Generic outline;
    public final Brush brush;
    public final ActivityIntSupplier layerProvider;
    public final Rect bounds;
    public final long groupSize;
    public final Path path;

    public BorderDrawLambda(BorderLogic logic, float strokeWidth, Outline.Generic outline, Brush brush, ActivityIntSupplier layerProvider, Rect bounds, long groupSize, Path path) {
        this.logic = logic;
        this.strokeWidth = strokeWidth;
        this.outline = outline;
        this.brush = brush;
        this.layerProvider = layerProvider;
        this.bounds = bounds;
        this.groupSize = groupSize;
        this.path = path;
    }

    @Override
    public final Object invoke(Object drawContext) {
        long size = this.groupSize;
        Path localPath = this.path;
        DrawScope drawScope = (DrawScope) drawContext;
        FloatProvider widthProvider = this.logic.b;
        widthProvider.getClass();
        float width = Float.valueOf(widthProvider.value).floatValue();
        // Negative widths become 0, so they always take the layer path below.
        if (width < 0.0F) {
            width = 0.0F;
        }
        float doubledWidth = 2.0F * width;
        // Example: width 3 with strokeWidth 5 gives 6 > 5 and fills the outline; width 2 gives 4
        // and uses the layer.
        if (doubledWidth > this.strokeWidth) {
            DrawScope.H0(drawScope, this.outline.a, this.brush, 0.0F, null, null, 0, 60);
        } else {
            GraphicsLayer layer = (GraphicsLayer) this.layerProvider.invoke();
            GraphicsLayerImpl graphicsLayerImpl = layer.a;
            // Only calls M(1) when g() does not already return 1, so an already configured layer
            // is left as is.
            if (graphicsLayerImpl.g() != 1) {
                graphicsLayerImpl.M(1);
            }

            Rect localBounds = this.bounds;
            float left = localBounds.a;
            float top = localBounds.b;
            drawScope.N1().a.f(left, top);
            try {
                drawScope.r1(size, layer, new OutlineDrawLambda(localBounds, this.outline, this.brush, width, localPath));
                GraphicsLayerKt.a(drawScope, layer);
            } finally {
                // Runs even when recording throws, undoing the translation so later drawing is not
                // shifted.
                drawScope.N1().a.f(-left, -top);
            }
        }

        return Unit.a;
    }
}
