/*
 * Computes a float position for a placement scope by passing the stored vertical rulers and an
 * incoming value to RulerKt.a, with a boolean chosen by variant, and returns the result boxed.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.layout.RulerKt;
import androidx.compose.ui.layout.VerticalRuler;

import kotlin.jvm.functions.Function2;

public final class RulerPositionCalculator implements Function2 {
    // 0 passes false to the ruler lookup, anything else true
    public final byte variant;
    public final VerticalRuler[] rulers;

    public RulerPositionCalculator(VerticalRuler[] verticalRulerArr, byte variant) {
        this.variant = variant;
        this.rulers = verticalRulerArr;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        byte variant = this.variant;
        VerticalRuler[] verticalRulerArr = this.rulers;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        // Unboxing the second argument throws NullPointerException if it is null and
        // ClassCastException if it is not a Float.
        float value = (Float) obj2;
        switch (variant) {
            case 0:
                return Float.valueOf(RulerKt.a(placementScope, false, verticalRulerArr, value));
            default:
                return Float.valueOf(RulerKt.a(placementScope, true, verticalRulerArr, value));
        }
    }
}
