/*
 * Places up to two measured children inside a tab whose layout width and height were computed in a
 * preceding measure pass and captured here. When both children exist, their vertical positions are
 * built from the captured baselines plus dimensions converted through the measure scope's Density.
 * When only one exists, it goes at x 0, vertically centred. With neither, nothing is placed and
 * only Unit is returned.
 */
package unnamed;

import androidx.compose.material3.TabKt;
import androidx.compose.material3.tokens.PrimaryNavigationTabTokens;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Density;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TabContentPlacement implements Function1 {
    public final Placeable $firstPlaceable;
    public final Placeable $secondPlaceable;
    public final MeasureScope $this_measure;
    public final int $layoutWidth;
    public final int $tabHeight;
    /**
     * Either baseline may be null when at most one placeable is present, because only the
     * two-placeable branch unboxes them. In that branch a null baseline fails with
     * NullPointerException.
     */
    public final Integer $firstBaseline;
    public final Integer $secondBaseline;

    public TabContentPlacement(Placeable placeable, Placeable placeable2, MeasureScope measureScope, int layoutWidth, int tabHeight, Integer firstBaseline, Integer secondBaseline) {
        this.$firstPlaceable = placeable;
        this.$secondPlaceable = placeable2;
        this.$this_measure = measureScope;
        this.$layoutWidth = layoutWidth;
        this.$tabHeight = tabHeight;
        this.$firstBaseline = firstBaseline;
        this.$secondBaseline = secondBaseline;
    }

    @Override
    public final Object invoke(Object o) {
        Placeable.PlacementScope scope = (Placeable.PlacementScope) o;
        Placeable first = this.$firstPlaceable;
        Placeable second = this.$secondPlaceable;
        int tabHeight = this.$tabHeight;
        if (first != null) {
            if (second != null) {
                // Both placeables present: the first is centred above the bottom edge, the second above it
                int firstBaseline = this.$firstBaseline;
                int secondBaseline = this.$secondBaseline;
                // Equal baselines select TabKt.c and unequal ones TabKt.d. That choice changes
                // textOffset and therefore both y positions.
                float baselineOffset = firstBaseline == secondBaseline ? TabKt.c : TabKt.d;
                Density density = this.$this_measure;
                int baselineOffsetPx = density.O0(baselineOffset);
                int textOffset = density.O0(PrimaryNavigationTabTokens.b) + baselineOffsetPx;
                int iconOffset = density.Q1(TabKt.e) + second.b - firstBaseline;
                int layoutWidth = this.$layoutWidth;
                // Half the difference between the layout width and first.a. For 100 and 40 this
                // gives 30, and an odd difference such as 61 truncates to 30.
                int firstX = (layoutWidth - first.a) / 2;
                // Example: tabHeight 72, secondBaseline 14 and textOffset 20 give firstY 38. With
                // iconOffset 30, the second placeable then goes at y 8.
                int firstY = tabHeight - secondBaseline - textOffset;
                Placeable.PlacementScope.p(scope, first, firstX, firstY);
                scope.n(second, (layoutWidth - second.a) / 2, firstY - iconOffset, 0.0F);
            } else {
                float ignored = TabKt.a;
                // With tabHeight 48 and first.b 20, the lone placeable lands at y 14.
                Placeable.PlacementScope.p(scope, first, 0, (tabHeight - first.b) / 2);
            }
        } else if (second != null) {
            float ignored = TabKt.a;
            Placeable.PlacementScope.p(scope, second, 0, (tabHeight - second.b) / 2);
        }
        return Unit.INSTANCE;
    }
}
