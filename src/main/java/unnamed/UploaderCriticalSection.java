/*
 * Supplies one call against uploader.c for a single TransportContext as a SynchronizationGuard
 * critical section. kind 0 calls f0 and any other kind calls j0, and the result goes back
 * unchanged to whoever runs the guard.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploaderCriticalSection implements SynchronizationGuard.CriticalSection {

    public final byte kind;
    public final Uploader uploader;
    public final TransportContext transportContext;

    public UploaderCriticalSection(Uploader uploader, TransportContext transportContext, byte b) {
        this.kind = b;
        this.uploader = uploader;
        this.transportContext = transportContext;
    }

    @Override
    public final Object execute() {
        byte b = kind;
        TransportContext transportContext = this.transportContext;
        Uploader uploader = this.uploader;
        // kind is fixed when the object is built, so one instance always makes the same call. A
        // caller that needs both results needs two instances.
        switch (b) {
            case 0: {
                return uploader.c.f0(transportContext);
            }
            default: {
                return uploader.c.j0(transportContext);
            }
        }
    }
}
