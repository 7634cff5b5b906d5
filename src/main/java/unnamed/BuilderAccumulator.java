/*
 * Adds one element to a Guava builder whose type depends on the mode byte: an
 * ImmutableSet.Builder, an ImmutableRangeSet.Builder or an ImmutableList.Builder. The first
 * argument must be the builder and the second the element, or the casts throw ClassCastException.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BiConsumer;

public final class BuilderAccumulator implements BiConsumer {
    public final byte mode;

    public BuilderAccumulator(byte mode) {
        this.mode = mode;
    }

    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        byte mode = this.mode;
        switch (mode) {
            case 0:
                ((ImmutableSet.Builder) obj).h_3(obj2);
                return;
            case 1:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                Range range = (Range) obj2;
                builder.getClass();
                // Checks the range before it is stored. Preconditions.g receives the negation of
                // range.j(), and the range fills the message's %s placeholder.
                Preconditions.g(!range.j(), "range must not be empty, but was %s", range);
                // Once past the check, the range is appended unchanged to the builder's field a.
                builder.a.add(range);
                return;
            default:
                ((ImmutableList.Builder) obj).h(obj2);
                return;
        }
    }
}
