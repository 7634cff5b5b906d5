/*
 * Placement block for a Compose layout that positions two Placeables. The order of the
 * constructor's parameters selects the variant, and the variant decides how the two ints are used.
 * invoke receives the PlacementScope and calls n once for each Placeable.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlaceablePairPlacer implements Function1 {
    public final byte variant;

    public final Placeable component1;
    public final int component2;
    public final Placeable component3;
    public final int component4;

    public PlaceablePairPlacer(Placeable placeable, int first, Placeable placeable2, int second) {
        this.variant = 0;
        this.component1 = placeable;
        this.component2 = first;
        this.component3 = placeable2;
        this.component4 = second;
    }

    public PlaceablePairPlacer(Placeable placeable, Placeable placeable2, int first, int second) {
        this.variant = 1;
        this.component1 = placeable;
        this.component3 = placeable2;
        this.component2 = first;
        this.component4 = second;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                placementScope.getClass();
                // Variant 0: the first Placeable goes at x 0, y component2. The second goes at y 0
                // and x component4 minus component3.a; for example, 100 and 30 give x 70. The
                // second call passes 1.0f where the first passes 0.0f.
                placementScope.n(this.component1, 0, this.component2, 0.0f);
                placementScope.n(this.component3, this.component4 - this.component3.a, 0, 1.0f);
                return Unit.INSTANCE;
            default:
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                placementScope2.getClass();
                placementScope2.n(this.component1, 0, 0, 0.0f);
                // Variant 1: the first Placeable goes at 0, 0. The second goes at x (component2 -
                // component3.a) / 2 using integer division, so 101 and 40 give 30, and at y
                // component4 - component3.b, so 50 and 20 give 30.
                placementScope2.n(this.component3, (this.component2 - this.component3.a) / 2, -this.component3.b + this.component4, 1.0f);
                return Unit.INSTANCE;
        }
    }
}
