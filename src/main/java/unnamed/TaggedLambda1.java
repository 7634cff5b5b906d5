/*
 * A one-argument callback whose label byte picks one of three bodies, all driven by the captured
 * offset. Label 0 always throws an IndexOutOfBoundsException that names the offset. Label 1
 * returns FocusTargetNode.x2(offset). Any other label, including the 2 set by the LazyListState
 * constructor, calls the scope's a method on a run of consecutive indices starting at offset.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NestedPrefetchScope;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.focus.FocusTargetNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class TaggedLambda1 implements Function1 {
    public final byte label;
    public final int offset;

    /**
     * The LazyListState is not kept. The label is fixed at 2, so invoke always takes the default
     * branch.
     */
    public TaggedLambda1(LazyListState state, int offset) {
        this.label = 2;
        this.offset = offset;
    }

    @Override
    public final Object invoke(Object arg) {
        byte label = this.label;
        int offset = this.offset;
        switch (label) {
            case 0:
                {
                    ((Integer) arg).intValue();
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + offset + ".");
                }
            case 1:
                return ((FocusTargetNode) arg).x2(offset);
            default:
                {
                    NestedPrefetchScope scope = (NestedPrefetchScope) arg;
                    // Reads the current snapshot and, when it is not null, its e() observer. These
                    // are passed to Snapshot.Companion.e along with Companion.b(snapshot) before
                    // the scope is read.
                    Snapshot snapshot = Snapshot.Companion.a();
                    Function1 observer = snapshot != null ? snapshot.e() : null;
                    Snapshot.Companion.e(snapshot, Snapshot.Companion.b(snapshot), observer);
                    // -1 means no nested prefetch count was requested; fall back to 2
                    int count = scope.b() == -1 ? 2 : scope.b();
                    // Example: offset 10 with scope.b() returning -1 gives count 2, so a(10) and
                    // a(11) are called. A count of 0 calls nothing.
                    for (int index = 0; index < count; index++) {
                        scope.a(offset + index);
                    }
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor. A label of 0 or 1 picks those branches, and every other value goes to
     * the default branch.
     */
    public TaggedLambda1(byte label, int offset) {
        this.label = label;
        this.offset = offset;
    }
}
