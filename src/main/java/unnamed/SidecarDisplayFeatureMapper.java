/*
 * Wraps SidecarAdapter.f as a Function1. The argument is cast to SidecarDisplayFeature, which
 * throws for any other type, and the result is returned unchanged.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarDisplayFeatureMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return SidecarAdapter.f((SidecarDisplayFeature) obj);
    }
}
