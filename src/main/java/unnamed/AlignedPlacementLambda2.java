/*
 * Places up to three children during one layout placement pass. An optional start child goes at x
 * 0, the required center child at the precomputed centerX with y 0, and an optional end child
 * follows the center one. The start and end children each get a y offset from one shared vertical
 * alignment, applied to their own height within containerHeight.
 */
package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.BiasAlignment;
import androidx.compose.ui.layout.Placeable;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedPlacementLambda2 implements Function1 {
    public final Placeable startPlaceable;
    public final int startHeight;
    public final int containerHeight;
    public final Placeable centerPlaceable;
    public final int centerX;
    public final Placeable endPlaceable;
    public final int endHeight;

    public AlignedPlacementLambda2(Placeable startPlaceable, int startHeight, int containerHeight, Placeable centerPlaceable, int centerX, Placeable endPlaceable, int endHeight) {
        this.startPlaceable = startPlaceable;
        this.startHeight = startHeight;
        this.containerHeight = containerHeight;
        this.centerPlaceable = centerPlaceable;
        this.centerX = centerX;
        this.endPlaceable = endPlaceable;
        this.endHeight = endHeight;
    }

    @Override
    public final Object invoke(Object placementScope) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) placementScope;
        Placeable start = this.startPlaceable;
        int height = this.containerHeight;
        // One alignment object serves both the start and end children, so both line up by the same
        // rule within containerHeight.
        BiasAlignment.Vertical vertical = Alignment.Companion.k;
        if (start != null) {
            // Skipped entirely when there is no start child; the center child is still placed.
            Placeable.PlacementScope.p(scope, start, 0, vertical.a(this.startHeight, height));
        }

        Placeable center = this.centerPlaceable;
        int x = this.centerX;
        Placeable.PlacementScope.p(scope, center, x, 0);
        Placeable end = this.endPlaceable;
        if (end != null) {
            // The end placeable sits right after the center one.
            scope.n(end, x + center.a, vertical.a(this.endHeight, height), 0.0F);
        }

        return Unit.a;
    }
}
