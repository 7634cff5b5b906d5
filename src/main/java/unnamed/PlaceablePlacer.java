/*
 * Supplies the placement step of a Compose layout as a Kotlin Function1: given the PlacementScope,
 * it places the one held Placeable, choosing the placement helper by mode. Most modes place it at
 * offset 0,0 through PlacementScope.l or p, modes 9 and 13 go through D and r with extra
 * arguments, and mode 7 computes the position itself from the scope's layout direction. Each
 * branch returns the same Unit value.
 */
package unnamed;

import androidx.compose.material3.SliderDefaults;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.IntOffset;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablePlacer implements Function1 {
    /**
     * Selects the branch in invoke; values above 22 share the default branch with the plain l
     * placement.
     */
    public final byte mode;
    public final Placeable placeable;

    public PlaceablePlacer(Placeable placeable, byte b) {
        this.mode = b;
        this.placeable = placeable;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.a;
        Placeable placeable = this.placeable;
        switch (this.mode) {
            case 0:
                // Every plain mode passes 0,0, so the placeable sits at the scope's origin; these
                // modes differ only in whether l or p is called.
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 1:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 2:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 3:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 4:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 5:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 6:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 7:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                // The left-aligned path is taken for left-to-right layouts and also when g() is 0,
                // which keeps the mirrored x from being computed as 0 minus the placeable's a.
                if (placementScope.f() == LayoutDirection.Ltr || placementScope.g() == 0) {
                    placementScope.i(placeable);
                    // The x part of the long passed to IntOffset.c is 0 and the y argument is
                    // placeable.e; i is called on the scope first in both paths.
                    placeable.l0(IntOffset.c(0L, placeable.e), 0.0f, null);
                } else {
                    // right-to-left: mirror the x position into the high 32 bits of the packed offset
                    long offset = ((long) (placementScope.g() - placeable.a)) << 32;
                    // Example: with g() at 300 and placeable.a at 100, the x is 200 and becomes
                    // 200L << 32, leaving the lower 32 bits zero, before being passed to
                    // IntOffset.c with placeable.e.
                    placementScope.i(placeable);
                    placeable.l0(IntOffset.c(offset, placeable.e), 0.0f, null);
                }
                return unit;
            case 8:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 9:
                // Modes 9 and 13 pass null and 12 as extra arguments to D and r; unlike the other
                // branches they read this.placeable rather than the local, which holds the same
                // final reference.
                Placeable.PlacementScope.D((Placeable.PlacementScope) obj, this.placeable, 0, 0, null, 12);
                return unit;
            case 10:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 11:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 12:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 13:
                Placeable.PlacementScope.r((Placeable.PlacementScope) obj, this.placeable, 0, 0, null, 12);
                return unit;
            case 14:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 15:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                SliderDefaults sliderDefaults = SliderDefaults.a;
                Placeable.PlacementScope.l(placementScope2, placeable, 0, 0);
                return unit;
            case 16:
                Placeable.PlacementScope placementScope3 = (Placeable.PlacementScope) obj;
                SliderDefaults sliderDefaults2 = SliderDefaults.a;
                Placeable.PlacementScope.l(placementScope3, placeable, 0, 0);
                return unit;
            case 17:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 18:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 19:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 20:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 21:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            case 22:
                Placeable.PlacementScope.p((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
            default:
                Placeable.PlacementScope.l((Placeable.PlacementScope) obj, placeable, 0, 0);
                return unit;
        }
    }
}
