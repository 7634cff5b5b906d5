/*
 * Draws a wrapped Drawable into a Compose DrawScope after stretching its bounds from the origin
 * over the scope's packed size. The two variants compute the same bounds and differ only in
 * whether a Rect is built, and both return Unit.
 */
package unnamed;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.compose.ui.graphics.AndroidCanvas_androidKt;
import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DrawableDrawLambda implements Function1 {
    public final byte variant;
    public final Drawable target;

    public DrawableDrawLambda(Drawable drawable, byte b) {
        this.variant = b;
        this.target = drawable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        byte b = this.variant;
        Unit unit = Unit.a;
        Drawable drawable = this.target;
        DrawScope drawScope = (DrawScope) obj;
        switch (b) {
            case 0:
                // The size long holds two float bit patterns, the upper 32 bits for the right edge
                // and the lower 32 (masked with 4294967295L) for the bottom. For example,
                // 0x43C80000_43480000 gives 400.0f and 200.0f, so Rect(0, 0, 400, 200). The int
                // casts truncate fractions, so 199.7 becomes 199.
                drawable.setBounds(new Rect(0, 0, (int) Float.intBitsToFloat((int) (drawScope.e() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.e() & 4294967295L))));
                drawable.draw(AndroidCanvas_androidKt.b(drawScope.N1().a()));
                return unit;
            default:
                Canvas canvas = drawScope.N1().a();
                // Same bounds as variant 0 but passed as four ints, with no Rect allocated.
                drawable.setBounds(0, 0, (int) Float.intBitsToFloat((int) (drawScope.e() >> 32)), (int) Float.intBitsToFloat((int) (drawScope.e() & 4294967295L)));
                drawable.draw(AndroidCanvas_androidKt.b(canvas));
                return unit;
        }
    }
}
