/*
 * Computes a ruler-based value during layout placement by calling RulerKt.a with the placement
 * scope, the captured horizontal rulers and a float. Kind 0 passes false as the flag, and any
 * other kind passes true.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalRuler;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerKt;

import kotlin.jvm.functions.Function2;

public final class RulerPlacementFunction implements Function2 {
    public final byte kind;
    public final HorizontalRuler[] rulers;

    public RulerPlacementFunction(HorizontalRuler[] rulers, byte b) {
        this.kind = b;
        this.rulers = rulers;
    }

    @Override
    public final Object invoke(Object scope, Object value) {
        float result;
        switch (kind) {
            default: {
                // The value argument is unboxed from a Float, so passing any other type throws
                // ClassCastException. The result is boxed again on return.
                result = RulerKt.a(((Placeable.PlacementScope)scope), true, rulers, ((float)value));
                break;
            }
            case 0: {
                result = RulerKt.a(((Placeable.PlacementScope)scope), false, rulers, ((float)value));
                break;
            }
        }
        return result;
    }
}
