/*
 * Provider whose get returns a value chosen by kind: an empty set, an executor from
 * ExecutorsRegistrar or a new scheduled executor, a GaugeManager result, or null.
 */
package unnamed;

import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;
import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.Collections;
import java.util.Random;
import java.util.concurrent.Executors;

public final class SingletonProvider implements Provider {
    public final byte kind;

    public SingletonProvider(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // Kinds 2, 6, 7 and above, and negative kinds, all return null.
        switch (this.kind) {
            case 0:
                // Returns the shared immutable empty set, the same instance on every call.
                return Collections.EMPTY_SET;
            case 1:
                return ExecutorsRegistrar.a();
            case 2:
                return null;
            case 3:
                // Creates a new single-thread scheduled executor on every call, so each caller of
                // get owns a separate executor.
                return Executors.newSingleThreadScheduledExecutor();
            case 4:
                return GaugeManager.c();
            case 5:
                return GaugeManager.b();
            case 6:
                return null;
            default:
                Random random = RemoteConfigComponent.j;
                return null;
        }
    }
}
