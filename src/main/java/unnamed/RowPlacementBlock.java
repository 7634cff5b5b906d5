/*
 * Places a row's measured children during layout. Each child's left edge is read from positions at
 * the child's index. Its top comes from the child's own cross-axis alignment when its parent data
 * carries one, and otherwise from the measure policy's b alignment; then the scope places it.
 */
package unnamed;

import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.foundation.layout.RowMeasurePolicy;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowPlacementBlock implements Function1 {
    public final Placeable[] placeables;
    public final RowMeasurePolicy measurePolicy;
    public final int crossAxisSize;
    public final int mainAxisSize;
    public final int[] positions;


    public RowPlacementBlock(Placeable[] placeables, RowMeasurePolicy measurePolicy, int crossAxisSize, int mainAxisSize, int[] positions) {
        this.placeables = placeables;
        this.measurePolicy = measurePolicy;
        this.crossAxisSize = crossAxisSize;
        this.mainAxisSize = mainAxisSize;
        this.positions = positions;


    }

    @Override
    public final Object invoke(Object scopeArg) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) scopeArg;
        int index = 0;
        Placeable[] placeableArr = this.placeables;
        // positions must hold at least as many entries as placeables, since index advances once
        // per child.
        for (Placeable placeable : placeableArr) {
            int nextIndex = index + 1;
            placeable.getClass();
            Object parentData = placeable.f();
            // Parent data of any other type, or null, counts as having no alignment and falls back
            // to the policy.
            RowColumnParentData rowColumnParentData = parentData instanceof RowColumnParentData ? (RowColumnParentData) parentData : null;
            CrossAxisAlignment crossAxisAlignment = rowColumnParentData != null ? rowColumnParentData.c : null;
            int crossSize = this.crossAxisSize;
            int top;
            if (crossAxisAlignment != null) {
                // The child alignment is given the full cross size, the child's b value,
                // left-to-right direction, the child itself and the main-axis size.
                top = crossAxisAlignment.a(crossSize, placeable.b, LayoutDirection.Ltr, placeable, this.mainAxisSize);
            } else {
                top = this.measurePolicy.b.a(placeable.b, crossSize);
            }
            int left = this.positions[index];
            Placeable.PlacementScope.l(scope, placeable, left, top);
            index = nextIndex;
        }
        return Unit.INSTANCE;
    }

}
