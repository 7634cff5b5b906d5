/*
 * Computes one x and one y coordinate for a captured placeable, then passes the placement scope,
 * the placeable and those coordinates to PlacementScope.p. The inputs are an optional horizontal
 * alignment line, an offset value and the container's dimensions. The constructor stores all
 * inputs once, and each invoke reads them again and returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Dp;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AlignedPlacementLambda implements Function1 {

    public final float alignmentOffset;
    public final Placeable placeable;
    public final int containerHeight;
    public final int containerWidth;
    public final HorizontalAlignmentLine alignmentLine;
    public final int position;
    public final int inset;

    public AlignedPlacementLambda(HorizontalAlignmentLine horizontalAlignmentLine, float f, int i, int i2, int i3, Placeable placeable, int i4) {
        this.alignmentLine = horizontalAlignmentLine;
        this.alignmentOffset = f;
        this.position = i;
        this.containerWidth = i2;
        this.inset = i3;
        this.placeable = placeable;
        this.containerHeight = i4;
    }

    @Override
    public final Object invoke(Object p1) {
        final Placeable.PlacementScope placementScope = (Placeable.PlacementScope) p1;
        final HorizontalAlignmentLine alignmentLine = this.alignmentLine;
        int x;
        // When an alignment line is given, x is fixed at 0. Otherwise the result of Dp.b on
        // alignmentOffset and NaN chooses x: the captured position when it is false, the far-side
        // value when it is true.
        if (alignmentLine != null) {
            x = 0;
        } else if (!Dp.b(alignmentOffset, Float.NaN)) {
            x = position;
        } else {
            // For example, containerWidth 300, inset 16 and placeable.a 100 give x = 184.
            x = containerWidth - inset - placeable.a;
        }
        // y mirrors x on the other branch. It is 0 without an alignment line, stays at position
        // when Dp.b is false, and becomes containerHeight - inset - placeable.b when it is true.
        int y = position;
        if (alignmentLine == null) {
            y = 0;
        } else if (Dp.b(alignmentOffset, Float.NaN)) {
            y = containerHeight - inset - placeable.b;
        }
        Placeable.PlacementScope.p(placementScope, placeable, x, y);
        return Unit.INSTANCE;
    }
}
