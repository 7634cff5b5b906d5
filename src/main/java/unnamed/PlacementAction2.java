/*
 * Placement block that puts one Placeable into a PlacementScope. Kind 1 centers it inside the
 * given horizontal and vertical extent, and every other kind places it at those values directly.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class PlacementAction2 implements Function1 {
    public final byte kind;
    public final int horizontal;
    public final Placeable placeable;
    public final int vertical;

    /**
     * This constructor always sets kind 1, the centering case.
     */
    public PlacementAction2(int horizontal, Placeable placeable, int vertical) {
        this.kind = 1;
        this.horizontal = horizontal;
        this.placeable = placeable;
        this.vertical = vertical;
    }

    @Override
    public final Object invoke(Object obj) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int vertical = this.vertical;
        int horizontal = this.horizontal;
        Placeable placeable = this.placeable;
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        switch (kind) {
            case 0:
                Placeable.PlacementScope.l(placementScope, placeable, horizontal, vertical);
                return unit;
            case 1:
                // Center the placeable within the given width and height
                Placeable.PlacementScope.l(placementScope, placeable, MathKt.roundToInt((horizontal - placeable.a) / 2.0f), MathKt.roundToInt((vertical - placeable.b) / 2.0f));
                return unit;
            default:
                Placeable.PlacementScope.l(placementScope, placeable, horizontal, vertical);
                return unit;
        }
    }

    /**
     * Takes kind explicitly, with the placeable first in its parameter list, unlike the
     * three-argument constructor.
     */
    public PlacementAction2(Placeable placeable, int horizontal, int vertical, byte kind) {
        this.kind = kind;
        this.placeable = placeable;
        this.horizontal = horizontal;
        this.vertical = vertical;
    }
}
