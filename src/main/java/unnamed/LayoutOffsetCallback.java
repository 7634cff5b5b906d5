/*
 * Forwards one argument to two stored callbacks, always calling first before second, choosing the
 * work by the variant byte. Variants 0 and 1 pass the argument to both callbacks unchanged. Any
 * other variant treats the argument as LayoutCoordinates and sends first the node's center and
 * then its bottom center, each wrapped in an Offset.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotKt;
import androidx.compose.ui.geometry.Offset;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class LayoutOffsetCallback implements Function1 {
    /**
     * Picks the branch in invoke: 0 and 1 forward the argument as is, every other value computes
     * offsets.
     */
    public final byte variant;
    public final Function1 first;
    public final Function1 second;

    public LayoutOffsetCallback(Function1 onPositionedCallback1, Function1 onPositionedCallback2, byte variant) {
        this.variant = variant;
        this.first = onPositionedCallback1;
        this.second = onPositionedCallback2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        Function1 second = this.second;
        Function1 first = this.first;
        switch (variant) {
            case 0:
                StreakLabelMapper streakLabelMapper = SnapshotKt.a;
                // The order matters to callers that depend on first running before second.
                first.invoke(obj);
                second.invoke(obj);
                return unit;
            case 1:
                StreakLabelMapper streakLabelMapper2 = SnapshotKt.a;
                first.invoke(obj);
                second.invoke(obj);
                return unit;
            default:
                // Reports the center, then the bottom center, of the positioned node.
                LayoutCoordinates layoutCoordinates = (LayoutCoordinates) obj;
                // The packed long holds two floats, x in the high 32 bits and y in the low 32
                // bits, which the next lines split apart.
                long origin = layoutCoordinates.a0(0L);
                float originX = Float.intBitsToFloat((int) (origin >> 32));
                // b() packs two ints, width in the high half and height in the low half, so the
                // center x is the origin x plus half the width: origin x 10 and width 100 give 60.
                float centerX = (int) (layoutCoordinates.b() >> 32) / 2.0F + originX;
                int originYBits = (int) (origin & 0xffffffffL);
                float originY = Float.intBitsToFloat(originYBits);
                float centerY = (int) (layoutCoordinates.b() & 0xffffffffL) / 2.0F + originY;
                // Repacks the two floats into the same high/low layout that Offset reads.
                long center = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(centerY) & 0xffffffffL;
                first.invoke(new Offset(center));
                // Bottom y is origin y plus the full height: origin y 20 and height 50 give 70,
                // while x stays at the center.
                float bottomY = Float.intBitsToFloat(originYBits) + (int) (layoutCoordinates.b() & 0xffffffffL);
                long bottomCenter = (long) Float.floatToRawIntBits(centerX) << 32 | Float.floatToRawIntBits(bottomY) & 0xffffffffL;
                second.invoke(new Offset(bottomCenter));
                return unit;
        }
    }
}
