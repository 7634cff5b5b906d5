/*
 * Adapts SidecarAdapter.e to a Function1 by casting its argument to SidecarDisplayFeature. A
 * non-null argument of any other type fails with ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureConverter implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.e((SidecarDisplayFeature) obj);
    }
}
