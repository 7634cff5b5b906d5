/*
 * Reads one of two integer states from the scroll node's o holder and returns it as a Float: kind
 * 0 uses a, and other kinds use f.
 */
package unnamed;

import androidx.compose.foundation.ScrollNode;
import androidx.compose.runtime.SnapshotMutableIntStateImpl;

import kotlin.jvm.functions.Function0;

public final class ScrollValueProvider implements Function0 {
    public final byte kind;
    public final ScrollNode scrollNode;

    public ScrollValueProvider(ScrollNode scrollNode, byte kind) {
        this.kind = kind;
        this.scrollNode = scrollNode;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ScrollNode scrollNode = this.scrollNode;
        switch (kind) {
            case 0:
                // The cast assumes a SnapshotMutableIntStateImpl, and any other state type throws
                // ClassCastException. The state read is recorded by any snapshot observer active
                // during invoke.
                return Float.valueOf((float) ((SnapshotMutableIntStateImpl) scrollNode.o.a).getIntValue());
            default:
                return Float.valueOf((float) ((SnapshotMutableIntStateImpl) scrollNode.o.f).getIntValue());
        }
    }
}
