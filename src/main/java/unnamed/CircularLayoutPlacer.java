/*
 * Places an optional background, a ring of items and an optional center element in one placement
 * scope, in that order, and skips the background or center when it is null. Each item is first
 * centered on the midpoint derived from Constraints.i and Constraints.h of the stored constraints.
 * It is then pushed out by radius along an angle that grows by angleStep for each index.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CircularLayoutPlacer implements Function1 {
    public final Placeable background;
    public final ArrayList items;
    public final Placeable center;
    public final long constraints;
    public final float radius;
    public final float angleStep;

    public CircularLayoutPlacer(Placeable background, ArrayList items, Placeable center, long constraints, float radius, float angleStep) {
        this.background = background;
        this.items = items;
        this.center = center;
        this.constraints = constraints;
        this.radius = radius;
        this.angleStep = angleStep;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        Placeable placeable = this.background;
        if (placeable != null) {
            // The background is placed first, at the origin, so elements placed later in this
            // block draw above it when their z-indices are equal.
            Placeable.PlacementScope.l(placementScope, placeable, 0, 0);
        }
        ArrayList arrayList = this.items;
        int size = arrayList.size();
        int i = 0;
        while (true) {
            long constraints = this.constraints;
            // The center element is placed only after every item, and it is still placed when the
            // list is empty and the loop ends at once.
            if (i >= size) {
                Placeable centerPlaceable = this.center;
                if (centerPlaceable != null) {
                    // The offsets use integer division, so an odd difference such as 51 gives an
                    // offset of 25.
                    Placeable.PlacementScope.l(placementScope, centerPlaceable, (Constraints.k(constraints) - centerPlaceable.a) / 2, (Constraints.j(constraints) - centerPlaceable.b) / 2);
                }
                return Unit.INSTANCE;
            }
            Placeable item = (Placeable) arrayList.get(i);
            int offsetX = (Constraints.i(constraints) / 2) - (item.a / 2);
            int offsetY = (Constraints.h(constraints) / 2) - (item.b / 2);
            double distance = this.radius;
            // items are spread around a circle, the first one at the top
            double angle = (this.angleStep * i) - 1.5707963267948966d;
            Placeable.PlacementScope.l(placementScope, item, MathKt.roundToInt((Math.cos(angle) * distance) + offsetX), MathKt.roundToInt((Math.sin(angle) * distance) + offsetY));
            i++;
        }
    }
}
