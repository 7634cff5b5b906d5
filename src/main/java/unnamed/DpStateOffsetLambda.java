/*
 * Reads the Dp held in sizeState and passes its value to density.O0. The resulting int is packed
 * into one half of a new IntOffset, and kind picks which half. The state is read on every call, so
 * each result reflects its current value.
 */
package unnamed;

import androidx.compose.runtime.State;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.IntOffset;

import kotlin.jvm.functions.Function1;

public final class DpStateOffsetLambda implements Function1 {

    public final byte kind;
    public final State sizeState;

    public DpStateOffsetLambda(State sizeState, byte b) {
        this.kind = b;
        this.sizeState = sizeState;
    }

    @Override
    public final Object invoke(Object p1) {
        byte b = kind;
        State sizeState = this.sizeState;
        Density density = (Density) p1;
        switch (b) {
            case 0: {
                final int px = density.O0(((Dp) sizeState.getValue()).a);
                // Masking with 4294967295L keeps px in the low 32 bits only. A negative px such as
                // -1 becomes 0x00000000FFFFFFFF instead of sign-extending across all 64 bits.
                return new IntOffset(px & 4294967295L);
            }
            default: {
                final int px = density.O0(((Dp) sizeState.getValue()).a);
                // Shifting left by 32 puts px in the high 32 bits and leaves the low half 0. For
                // example, px 5 gives 21474836480.
                return new IntOffset((long) px << 32);
            }
        }
    }
}
