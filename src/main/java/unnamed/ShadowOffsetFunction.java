package unnamed;

import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.IntOffset;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

/**
 * Kind 0 draws a line across the top of the DrawScope. Any other kind returns an IntOffset. The
 * two constructors differ only in parameter order, and that order picks the kind.
 */
public final class ShadowOffsetFunction implements Function1 {
    public final byte kind;
    public final float dp;
    public final long packedValue;

    public ShadowOffsetFunction(float dp, long packedValue) {
        kind = 0;
        this.dp = dp;
        this.packedValue = packedValue;
    }

    public ShadowOffsetFunction(long packedValue, float dp) {
        kind = 1;
        this.packedValue = packedValue;
        this.dp = dp;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        float dp = this.dp;
        switch (kind) {
            case 0: {
                DrawScope drawScope = (DrawScope) obj;
                float strokeWidth = drawScope.J1(dp);
                // Line from (0, strokeWidth / 2) to (width, strokeWidth / 2)
                long start = Float.floatToRawIntBits(drawScope.J1(dp) / 2.0f) & 4294967295L;
                float width = Float.intBitsToFloat((int) (drawScope.e() >> 32));
                float y = drawScope.J1(dp) / 2.0f;
                long end = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(y) & 4294967295L;
                drawScope.j0(packedValue, start, end, strokeWidth);
                return Unit.a;
            }
            default: {
                ((Density) obj).getClass();
                // Subtracts dp from both packed float halves and repacks them as x << 32 | y. For
                // example, (10.0, 3.0) with dp 2 gives (8, 1). The mask keeps a negative y from
                // spilling into x.
                long jL3 = (long) MathKt.b(Float.intBitsToFloat((int) (packedValue >> 32)) - dp) << 32 | MathKt.b(Float.intBitsToFloat((int) (packedValue & 4294967295L)) - dp) & 4294967295L;
                return new IntOffset(jL3);
            }
        }
    }
}
