/*
 * Runs one of two static calls on the same three captured values, ma, u2 and o3, when executed,
 * for example by a thread or handler. caseId 0 calls Ma.t, and any other value calls Ma.d.b.
 */
package unnamed;

import com.ironsource.Ma;
import com.ironsource.U2;

public final class MaSendRunnable implements Runnable {
    /**
     * Fixed at construction, so every run of an instance makes the same call.
     */
    public final byte caseId;
    public final com.ironsource.o3 o3;
    public final U2 u2;
    public final Ma ma;

    public MaSendRunnable(Ma ma, U2 u2, com.ironsource.o3 o3, byte b) {
        this.caseId = b;
        this.u2 = u2;
        this.o3 = o3;
        this.ma = ma;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.caseId;
        com.ironsource.o3 o3 = this.o3;
        U2 u2 = this.u2;
        Ma ma = this.ma;
        // The arguments go in the same order, ma then u2 then o3, in both branches.
        switch (b) {
            case 0:
                Ma.t(ma, u2, o3);
                return;
            default:
                Ma.d.b(ma, u2, o3);
                return;
        }
    }
}
