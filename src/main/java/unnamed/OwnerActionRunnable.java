/*
 * Runnable that passes a fixed o4 object to one of its static methods: o4.j when caseId is 0, and
 * o4.k for every other value.
 */
package unnamed;

import com.applovin.impl.o4;

public final class OwnerActionRunnable implements Runnable {
    // Selects which of the merged actions this instance runs.
    public final byte caseId;
    /**
     * Object passed to the selected static method on each run; it is fixed at construction.
     */
    public final o4 owner;

    public OwnerActionRunnable(o4 o4Var, byte b) {
        this.caseId = b;
        this.owner = o4Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        o4 o4Var = this.owner;
        switch (i) {
            case 0:
                o4.j(o4Var);
                return;
            default:
                o4.k(o4Var);
                return;
        }
    }
}
