/*
 * Placement lambda for a Compose layout pass, in one of two modes fixed by the constructor used.
 * In column mode (caseId 0) it walks a Placeable array and takes each child's main-axis position
 * from an int array. The cross-axis position comes from the child's own CrossAxisAlignment if it
 * has one, otherwise from the policy's alignment. In segmented-button mode (caseId 1) it centres a
 * leading list vertically at x 0. It then centres a trailing list at an x shifted past the leading
 * slot by a fixed or animated amount. Object-typed fields hold different types per mode and are
 * cast inside the branch.
 */
package unnamed;

import androidx.compose.animation.core.Animatable;
import androidx.compose.foundation.layout.ColumnMeasurePolicy;
import androidx.compose.foundation.layout.CrossAxisAlignment;
import androidx.compose.foundation.layout.RowColumnParentData;
import androidx.compose.material3.SegmentedButtonContentMeasurePolicy;
import androidx.compose.material3.SegmentedButtonDefaults;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.LayoutDirection;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RowColumnPlacementFunction implements Function1 {
    // 0: column placement, 1: segmented button content placement.
    public final byte caseId;
    /**
     * A Placeable[] in column mode, or an ArrayList of the leading placeables in segmented mode.
     */
    public final Object placeables;
    public final MeasureScope measureScope;
    /**
     * A ColumnMeasurePolicy or a SegmentedButtonContentMeasurePolicy, matching the mode.
     */
    public final Object policy;
    /**
     * In column mode, the cross-axis size handed to the alignments. In segmented mode, the
     * fallback shift used when the policy has no Animatable.
     */
    public final int crossAxisSize;
    /**
     * An int[] of main-axis positions in column mode, or an ArrayList of the trailing placeables
     * in segmented mode.
     */
    public final Object extras;
    /**
     * In column mode, the alignment-line value passed to a child's CrossAxisAlignment. In
     * segmented mode, the height used for vertical centring.
     */
    public final int beforeCrossAxisAlignmentLine;

    public RowColumnPlacementFunction(ArrayList arrayList, MeasureScope measureScope, SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy, int i, ArrayList arrayList2, int i2) {
        // Each constructor fixes caseId together with its argument types, so the casts in invoke
        // match what was stored.
        this.caseId = (byte) 1;
        this.placeables = arrayList;
        this.measureScope = measureScope;
        this.policy = segmentedButtonContentMeasurePolicy;
        this.crossAxisSize = i;
        this.extras = arrayList2;
        this.beforeCrossAxisAlignmentLine = i2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = 0;
        Object extrasObj = this.extras;
        Object policyObj = this.policy;
        MeasureScope measureScope = this.measureScope;
        Object placeablesObj = this.placeables;
        switch (this.caseId) {
            case 0:
                Placeable[] placeableArr = (Placeable[]) placeablesObj;
                ColumnMeasurePolicy columnMeasurePolicy = (ColumnMeasurePolicy) policyObj;
                int[] iArr = (int[]) extrasObj;
                Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
                int length = placeableArr.length;
                int i5 = 0;
                // i indexes placeableArr and i5 indexes iArr, and the two advance together.
                // iArr[i5] is therefore the position for placeableArr[i], and iArr must be at
                // least as long as placeableArr.
                while (i < length) {
                    Placeable placeable = placeableArr[i];
                    int i6 = i5 + 1;
                    Object f = placeable.f();
                    CrossAxisAlignment crossAxisAlignment = null;
                    // Parent data of any other type counts as no per-child alignment, which sends
                    // the placement to the policy's alignment.
                    RowColumnParentData rowColumnParentData = f instanceof RowColumnParentData ? (RowColumnParentData) f : null;
                    LayoutDirection layoutDirection = measureScope.getLayoutDirection();
                    if (rowColumnParentData != null) {
                        crossAxisAlignment = rowColumnParentData.c;
                    }
                    int size = this.crossAxisSize;
                    // When the child has its own alignment, it receives the cross size,
                    // placeable.a, the layout direction, the placeable and the alignment-line
                    // value. Otherwise policy field b receives placeable.a, the size and the
                    // direction.
                    Placeable.PlacementScope.l(placementScope, placeable,
                            crossAxisAlignment != null ? crossAxisAlignment.a(size, placeable.a, layoutDirection, placeable, this.beforeCrossAxisAlignmentLine)
                            : columnMeasurePolicy.b.a(placeable.a, size, layoutDirection), iArr[i5]);
                    i++;
                    i5 = i6;
                }
                return unit;
            default:
                ArrayList arrayList = (ArrayList) placeablesObj;
                SegmentedButtonContentMeasurePolicy segmentedButtonContentMeasurePolicy = (SegmentedButtonContentMeasurePolicy) policyObj;
                ArrayList arrayList2 = (ArrayList) extrasObj;
                Placeable.PlacementScope placementScope2 = (Placeable.PlacementScope) obj;
                // In this mode the field holds the height used for centring, not an alignment
                // line.
                int height = this.beforeCrossAxisAlignmentLine;
                int i16 = 0;
                for (int size2 = arrayList.size(); i16 < size2; i16++) {
                    Placeable placeable2 = (Placeable) arrayList.get(i16);
                    // Centring: for height 48 and b of 20, y = (48 - 20) / 2 = 14. An odd
                    // difference rounds down, so 49 - 20 also gives 14.
                    Placeable.PlacementScope.l(placementScope2, placeable2, 0, (height - placeable2.b) / 2);
                }
                int iconSize = measureScope.O0(SegmentedButtonDefaults.b);
                int offset = measureScope.O0(8.0F) + iconSize;
                Animatable animatable = segmentedButtonContentMeasurePolicy.c;
                // The trailing x is O0(SegmentedButtonDefaults.b) + O0(8.0F) plus the Animatable's
                // current value, or crossAxisSize when the policy has none. For example, 24 + 8 +
                // 40 = 72.
                int intValue = offset + (animatable != null ? ((Number) animatable.d()).intValue() : this.crossAxisSize);
                // i is reused here and is still 0, because only the column branch advances it.
                for (int size3 = arrayList2.size(); i < size3; i++) {
                    Placeable placeable3 = (Placeable) arrayList2.get(i);
                    Placeable.PlacementScope.l(placementScope2, placeable3, intValue, (height - placeable3.b) / 2);
                }
                return unit;
        }
    }

    public RowColumnPlacementFunction(Placeable[] placeableArr, ColumnMeasurePolicy columnMeasurePolicy, int i, int i2, MeasureScope measureScope, int[] iArr) {
        this.caseId = (byte) 0;
        this.placeables = placeableArr;
        this.policy = columnMeasurePolicy;
        this.crossAxisSize = i;
        this.beforeCrossAxisAlignmentLine = i2;
        this.measureScope = measureScope;
        this.extras = iArr;
    }
}
