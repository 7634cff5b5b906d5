/*
 * Fills the draw scope with the stored colour at the stored alpha. It then draws a second shape
 * over rect in Color.f, turning the rectangle's edges into the packed topLeft and size values that
 * DrawScope.K1 takes.
 */
package unnamed;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawRectFunction implements Function1 {
    public final long color;
    public final float alpha;
    public final Rect rect;
    public final float strokeWidth;

    public DrawRectFunction(final long color, final float alpha, final Rect rect, final float strokeWidth) {
        this.color = color;
        this.alpha = alpha;
        this.rect = rect;
        this.strokeWidth = strokeWidth;
    }

    @Override
    public final Object invoke(final Object o) {
        final DrawScope drawScope = (DrawScope)o;
        // Color.b combines alpha with color before the fill.
        DrawScope.L(drawScope, Color.b(this.alpha, this.color), 0L, 0L, 0.0f, null, null, 126);
        final Rect rect = this.rect;
        final float left = rect.a;
        final float top = rect.b;
        // Offset, size and corner radius are each packed as two floats in one long
        final long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
        // The extent is rect.c minus left and rect.d minus top; for example, rect.c 110 with left
        // 10 gives 100.
        final float width = rect.c - left;
        final float height = rect.d - top;
        final long size = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
        final float strokeWidth = this.strokeWidth;
        // strokeWidth fills both halves of the packed value, so its two components are always
        // equal.
        DrawScope.K1(drawScope, Color.f, topLeft, size,
                (long) Float.floatToRawIntBits(strokeWidth) << 32 | Float.floatToRawIntBits(strokeWidth) & 0xffffffffL, null, 0.0f, 112);
        return Unit.INSTANCE;
    }
}
