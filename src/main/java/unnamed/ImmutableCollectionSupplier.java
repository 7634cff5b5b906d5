/*
 * Returns a Guava value picked by the kind byte: the result of ImmutableSet.m for 0, a new
 * ImmutableRangeSet.Builder for 1, and the result of ImmutableList.n for any other value.
 */
package unnamed;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableRangeSet;
import com.google.common.collect.ImmutableSet;

import java.util.function.Supplier;

public final class ImmutableCollectionSupplier implements Supplier {
    public final byte kind;

    public ImmutableCollectionSupplier(byte kind) {
        this.kind = kind;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        switch (this.kind) {
            case 0:
                return ImmutableSet.m();
            case 1:
                ImmutableRangeSet immutableRangeSet = ImmutableRangeSet.b;
                // Only this branch builds a new object on every call; the others return whatever
                // their static factories give.
                return new ImmutableRangeSet.Builder();
            default:
                return ImmutableList.n();
        }
    }
}
