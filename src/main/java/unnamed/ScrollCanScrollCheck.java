/*
 * Answers whether a scroll state can move further, in the direction set by the variant byte. Both
 * reads go through snapshot state, so a caller reading inside a snapshot sees updates.
 */
package unnamed;

import androidx.compose.foundation.ScrollState;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollCanScrollCheck implements Function0 {
    public final byte variant;
    public final ScrollState scrollState;

    public ScrollCanScrollCheck(ScrollState scrollState, byte variant) {
        this.variant = variant;
        this.scrollState = scrollState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Stays false unless the branch below finds room to move.
        boolean canScroll = false;
        ScrollState scrollState = this.scrollState;
        switch (variant) {
            // Value 0 with maximum 300 gives true here and false in the backward branch below; at
            // 300 both are reversed.
            case 0:
                // Forward: the current value is below the maximum.
                if (((SnapshotMutableIntStateImpl) scrollState.a).getIntValue()
                        < ((SnapshotMutableIntStateImpl) scrollState.f).getIntValue()) {
                    canScroll = true;
                }
                return Boolean.valueOf(canScroll);
            default:
                // Backward: the current value is above zero.
                if (((SnapshotMutableIntStateImpl) scrollState.a).getIntValue() > 0) {
                    canScroll = true;
                }
                return Boolean.valueOf(canScroll);
        }
    }
}
