/*
 * Runnable that holds a target and a kind byte. Each run calls exactly one of four static methods,
 * passing that target as the only argument.
 */
package unnamed;

public final class JobRunnable implements Runnable {
    public final byte kind;
    public final com.applovin.impl.j0 target;

    public JobRunnable(com.applovin.impl.j0 j0Var, byte b) {
        this.kind = b;
        this.target = j0Var;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        com.applovin.impl.j0 j0Var = this.target;
        // Kinds 0, 1 and 2 map to n, l and o, and any other byte, negative ones included, goes to
        // m.
        switch (b) {
            case 0:
                com.applovin.impl.j0.n(j0Var);
                return;
            case 1:
                com.applovin.impl.j0.l(j0Var);
                return;
            case 2:
                com.applovin.impl.j0.o(j0Var);
                return;
            default:
                com.applovin.impl.j0.m(j0Var);
                return;
        }
    }
}
