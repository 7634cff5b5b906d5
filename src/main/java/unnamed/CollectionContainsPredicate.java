/*
 * Wraps a collection as a one-argument Kotlin function whose branch is fixed by the variant byte
 * given at construction. The branches are a plain membership test on the argument, a membership
 * test on the transition name of a map entry's View value, or a retainAll on a List argument.
 * Every branch returns a boxed Boolean.
 */
package unnamed;

import android.view.View;

import androidx.compose.runtime.external.kotlinx.collections.immutable.implementations.immutableList.PersistentVectorBuilder;
import androidx.core.view.ViewCompat;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class CollectionContainsPredicate implements Function1 {
    public final byte variant;
    public final Collection collection;

    public CollectionContainsPredicate(Collection collection, byte b) {
        this.variant = b;
        this.collection = collection;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        boolean contains;
        switch (this.variant) {
            case 0:
                contains = this.collection.contains(obj);
                return Boolean.valueOf(contains);
            case 1:
                Map.Entry entry = (Map.Entry) obj;
                // Dereferences the entry, so a null argument fails here with a
                // NullPointerException.
                entry.getClass();
                View view = (View) entry.getValue();
                WeakHashMap weakHashMap = ViewCompat.a;
                contains = CollectionsKt.contains((Iterable) this.collection, view.getTransitionName());
                return Boolean.valueOf(contains);
            case 2:
                int i = PersistentVectorBuilder.i;
                contains = this.collection.contains(obj);
                return Boolean.valueOf(contains);
            default:
                List list = (List) obj;
                // Returns whether the list changed, not whether it contains anything, and trims
                // the list in place: [1, 2, 3] against {2} leaves [2] and yields true.
                contains = list.retainAll(this.collection);
                return Boolean.valueOf(contains);
        }
    }
}
