/*
 * Function1 that receives a Placeable.PlacementScope and positions three Placeables along one
 * axis: x for kind 0 and y for any other kind. Placeable 0 goes at the origin, and placeable 1 is
 * offset by placeable 0's a (or b). The anchor sits at that same offset minus half its own a (or
 * b).
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PlacementBlock implements Function1 {
    public final byte kind;

    public PlacementBlock(ArrayList placeables, Placeable anchor, byte kind) {
        this.kind = kind;
        this.placeables = placeables;
        this.anchor = anchor;
    }

    public final ArrayList placeables;
    public final Placeable anchor;

    @Override
    public final Object invoke(Object argument) {
        Unit result = Unit.INSTANCE;
        Placeable placeable;
        switch (kind) {
            case 0: {
                // Lay out horizontally, centering the anchor on the first placeable's right edge.
                placeable = (Placeable)this.placeables.get(0);
                Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
                // The list needs at least two entries, or get(1) throws IndexOutOfBoundsException,
                // and entries past index 1 are never placed.
                Placeable.PlacementScope.l(scope, placeable, 0, 0);
                placeable = (Placeable)this.placeables.get(1);
                scope.k(placeable, ((Placeable)this.placeables.get(0)).a, 0, 0.0F);
                placeable = this.anchor;
                scope = (Placeable.PlacementScope)argument;
                // Integer division truncates the half: with placeable 0 at a=100 and anchor a=25,
                // the anchor's x is 100-12=88.
                scope.k(placeable, ((Placeable)this.placeables.get(0)).a - this.anchor.a / 2, 0, 0.0F);
                break;
            }
            default: {
                // Lay out vertically, centering the anchor on the first placeable's bottom edge.
                placeable = (Placeable)this.placeables.get(0);
                Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
                Placeable.PlacementScope.l(scope, placeable, 0, 0);
                placeable = (Placeable)this.placeables.get(1);
                scope.k(placeable, 0, ((Placeable)this.placeables.get(0)).b, 0.0F);
                placeable = this.anchor;
                scope = (Placeable.PlacementScope)argument;
                scope.k(placeable, 0, ((Placeable)this.placeables.get(0)).b - this.anchor.b / 2, 0.0F);
            }
        }

        return result;
    }
}
