/*
 * Passes a captured placeable to PlacementScope.l with the negated offset on one axis and 0 on the
 * other. kind 0 puts the offset on the second coordinate, and any other kind puts it on the first.
 */
package unnamed;

import androidx.compose.material3.internal.AccessibilityUtilKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceableOffsetLambda implements Function1 {

    public final byte kind;
    public final int offset;
    public final Placeable placeable;

    public PlaceableOffsetLambda(Placeable placeable, int i, byte b) {
        this.kind = b;
        this.placeable = placeable;
        this.offset = i;
    }

    @Override
    public final Object invoke(Object p1) {
        byte b = kind;
        final Unit unit = Unit.INSTANCE;
        final int offset = this.offset;
        final Placeable placeable = this.placeable;
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
        switch (b) {
            case 0: {
                final Modifier modifier = AccessibilityUtilKt.a;
                // With offset 12, this branch passes (0, -12) and the other passes (-12, 0). A
                // negative offset flips the sign, so -12 yields 12.
                Placeable.PlacementScope.l(placementScope, placeable, 0, -offset);
                return unit;
            }
            default: {
                final Modifier modifier = AccessibilityUtilKt.a;
                Placeable.PlacementScope.l(placementScope, placeable, -offset, 0);
                return unit;
            }
        }
    }
}
