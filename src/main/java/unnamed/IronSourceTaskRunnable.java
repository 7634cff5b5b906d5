/*
 * Runnable that passes a fixed com.ironsource.v6 object to one of its static methods: v6.e when
 * caseId is 0, and v6.d for every other value.
 */
package unnamed;

public final class IronSourceTaskRunnable implements Runnable {
    // Selects which of the merged tasks this instance runs.
    public final byte caseId;
    /**
     * Object handed to the chosen static method on each run; it is set once in the constructor.
     */
    public final com.ironsource.v6 owner;

    public IronSourceTaskRunnable(com.ironsource.v6 v6Var, byte b) {
        this.caseId = b;
        this.owner = v6Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        com.ironsource.v6 v6Var = this.owner;
        switch (i) {
            case 0:
                com.ironsource.v6.e(v6Var);
                return;
            default:
                com.ironsource.v6.d(v6Var);
                return;
        }
    }
}
