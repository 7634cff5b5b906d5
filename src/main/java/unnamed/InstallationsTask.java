/*
 * Runnable that calls c() on one FirebaseInstallations instance.
 */
package unnamed;

import com.google.firebase.installations.FirebaseInstallations;

public final class InstallationsTask implements Runnable {
    /**
     * Supplied at construction and used as is, so a null instance throws NullPointerException when
     * run is called.
     */
    public final FirebaseInstallations installations;
    public final byte kind;

    public InstallationsTask(FirebaseInstallations installations, byte kind) {
        this.kind = kind;
        this.installations = installations;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        FirebaseInstallations installations = this.installations;
        // Both branches make the identical call, so the kind value has no effect on behavior.
        switch (kind) {
            case 0: {
                Object lock = FirebaseInstallations.l;
                installations.c();
                return;
            }
            default: {
                Object lock = FirebaseInstallations.l;
                installations.c();
                return;
            }
        }
    }
}
