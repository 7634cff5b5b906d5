/*
 * Serves as the callback for two different libraries, using the same three stored fields. As a
 * SynchronizationGuard critical section it casts uploader to Uploader and passes the transport
 * context and attempt + 1 to its d field's a method. As the mbridge callback it casts the same two
 * objects to pipeline types and forwards them with the attempt and its own arguments. The objects
 * given at construction must match whichever interface will be called.
 */
package unnamed;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

public final class UploadTask implements SynchronizationGuard.CriticalSection, com.mbridge.msdk.config.component.base.sub.c {
    public final int attempt;
    public final Object transportContext;
    public final Object uploader;

    /**
     * The order is swapped on assignment: obj is stored as uploader and obj2 as transportContext.
     */
    public UploadTask(int i, Object obj, Object obj2) {
        this.uploader = obj;
        this.transportContext = obj2;
        this.attempt = i;
    }

    @Override // com.mbridge.msdk.config.component.base.sub.c
    public final void a(com.mbridge.msdk.config.component.base.d component, boolean z) {
        com.mbridge.msdk.config.component.pipeline.a_2.i((com.mbridge.msdk.config.component.pipeline.a_2) this.uploader,
                (com.mbridge.msdk.config.component.pipeline.exec.a_2) this.transportContext, this.attempt, component, z);
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        ((Uploader) this.uploader).d.a((TransportContext) this.transportContext, this.attempt + 1);
        return null;
    }
}
