/*
 * One-argument function that casts its input to SidecarDisplayFeature and returns whatever
 * SidecarAdapter.h gives for it.
 */
package unnamed;

import androidx.window.layout.adapter.sidecar.SidecarAdapter;
import androidx.window.sidecar.SidecarDisplayFeature;

import kotlin.jvm.functions.Function1;

public final class SidecarFeatureMapper implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // Input that is not a SidecarDisplayFeature fails here with ClassCastException.
        SidecarDisplayFeature sidecarDisplayFeature = (SidecarDisplayFeature) obj;
        return SidecarAdapter.h(sidecarDisplayFeature);
    }
}
