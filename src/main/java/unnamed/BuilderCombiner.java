/*
 * Merges two builders into one, picking the builder type by mode: mode 0 hands both set builders
 * to ImmutableSet.Builder.combine, and every other mode appends the second range-set builder's
 * ranges to the first and returns the first.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;
import com.google.common.collect.Range;

import java.util.function.BinaryOperator;

public final class BuilderCombiner implements BinaryOperator {
    public final byte mode;

    public BuilderCombiner(byte b) {
        this.mode = b;
    }

    @Override // java.util.function.BiFunction
    public final Object apply(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return ((ImmutableSet.Builder) obj).combine((ImmutableSet.Builder) obj2);
            default:
                ImmutableRangeSet.Builder builder = (ImmutableRangeSet.Builder) obj;
                ImmutableRangeSet.Builder builder2 = (ImmutableRangeSet.Builder) obj2;
                // Fails with NullPointerException on a null first builder before any range is
                // copied.
                builder.getClass();
                int size = builder2.ranges.size();
                for (int i2 = 0; i2 < size; i2++) {
                    Range range = (Range) builder2.ranges.get(i2);
                    // An empty range throws IllegalArgumentException, and ranges already appended
                    // before it stay in the first builder.
                    Preconditions.checkArgument(!range.isEmpty(), "range must not be empty, but was %s", range);
                    builder.ranges.add(range);
                }
                return builder;
        }
    }
}
