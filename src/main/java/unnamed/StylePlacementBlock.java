/*
 * Placement block that positions one measured child inside the constraints captured at measure
 * time. It reads style properties from the outer node and computes an x and a y. Each is either
 * aligned to the far edge minus an end offset or set to a rounded start offset. It then places the
 * child, adding a layer callback when bit 4 of l() is set. That callback is made once and cached
 * in the node's z field, so later placements reuse it.
 */
package unnamed;

import androidx.compose.foundation.style.StyleOuterNode;
import androidx.compose.foundation.style.StyleProperties;
import androidx.compose.ui.layout.Placeable;
import androidx.compose.ui.unit.Constraints;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StylePlacementBlock implements Function1 {
    public final StyleOuterNode receiver$0;
    public final long constraints$inlined;
    public final Placeable $placeable;
    public final float $horizontalEndOffset$inlined;
    public final float $horizontalStartOffset$inlined;
    public final float $verticalEndOffset$inlined;
    public final float $verticalStartOffset$inlined;

    public StylePlacementBlock(StyleOuterNode styleOuterNode, long j, Placeable placeable, float f, float f2, float f3, float f4) {
        this.receiver$0 = styleOuterNode;
        this.constraints$inlined = j;
        this.$placeable = placeable;
        this.$horizontalEndOffset$inlined = f;
        this.$horizontalStartOffset$inlined = f2;
        this.$verticalEndOffset$inlined = f3;
        this.$verticalStartOffset$inlined = f4;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Placeable.PlacementScope placementScope = (Placeable.PlacementScope) obj;
        StyleProperties properties = StyleOuterNode.C2(this.receiver$0, 12);
        int i;
        // Far-edge x is used only when flag 15 is set and flag 13 is not. With 300 from
        // Constraints.i, a child a of 100 and an end offset of 20.4, x = 300 - 100 - 20 = 180.
        if (!properties.p((byte) 13) && properties.p((byte) 15)) {
            i = (Constraints.i(this.constraints$inlined) - this.$placeable.a) - Math.round(this.$horizontalEndOffset$inlined);
        } else {
            i = Math.round(this.$horizontalStartOffset$inlined);
        }
        int i2;
        // The vertical test reads in the opposite order, flag 16 set and flag 14 clear; otherwise
        // the start offset is rounded, so 7.5 becomes 8.
        if (properties.p((byte) 16) && !properties.p((byte) 14)) {
            i2 = (Constraints.h(this.constraints$inlined) - this.$placeable.b) - Math.round(this.$verticalEndOffset$inlined);
        } else {
            i2 = Math.round(this.$verticalStartOffset$inlined);
        }
        // Only bit 4 of l() is tested; any other bits leave the child on the plain placement path.
        if ((properties.l() & 4) != 0) {
            StyleOuterNode styleOuterNode = this.receiver$0;
            StyleNodeCallback callback = styleOuterNode.z;
            // Created lazily with id 14 and stored on the node, so every later placement passes
            // the same callback instance.
            if (callback == null) {
                callback = new StyleNodeCallback(styleOuterNode, (byte) 14);
                styleOuterNode.z = callback;
            }
            Placeable.PlacementScope.D(placementScope, this.$placeable, i, i2, callback, 4);
        } else {
            Placeable.PlacementScope.l(placementScope, this.$placeable, i, i2);
        }
        return Unit.a;
    }
}
