/*
 * Maps one SidecarDisplayFeature through SidecarAdapter.g wherever a Function1 is expected. Any
 * other argument type throws ClassCastException.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper2 implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        return SidecarAdapter.g((SidecarDisplayFeature) obj);
    }
}
