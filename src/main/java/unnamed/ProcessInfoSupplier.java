/*
 * Supplies a process detail from a ProcessDataManagerImpl on demand. Kind 0 reads field a of the
 * ProcessDetails held in the manager's e value. Any other kind calls ProcessDetailsProvider.b with
 * the manager's a field.
 */
package unnamed;

import com.google.firebase.sessions.ProcessDataManagerImpl;
import com.google.firebase.sessions.ProcessDetails;
import com.google.firebase.sessions.ProcessDetailsProvider;

import kotlin.jvm.functions.Function0;

public final class ProcessInfoSupplier implements Function0 {
    public final byte kind;
    public final ProcessDataManagerImpl manager;

    public ProcessInfoSupplier(ProcessDataManagerImpl processDataManagerImpl, byte b) {
        this.kind = b;
        this.manager = processDataManagerImpl;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Nothing is cached here, so every call reads the manager again.
                return ((ProcessDetails) this.manager.e.getValue()).a;
            default:
                return ProcessDetailsProvider.b(this.manager.a);
        }
    }
}
