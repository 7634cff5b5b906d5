/*
 * Wraps one lifecycle object and a kind code into a Runnable whose run() hands that object to one
 * of five static methods on its class, picked by the code.
 */
package unnamed;

public final class LifecycleRunnable implements Runnable {
    // Selects which lifecycle callback run() forwards to.
    public final byte kind;
    public final com.ironsource.lifecycle.b lifecycle;

    public LifecycleRunnable(com.ironsource.lifecycle.b lifecycle, byte kind) {
        this.kind = kind;
        this.lifecycle = lifecycle;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Kinds 0 to 3 each map to their own method; any other value, negative ones included,
        // falls through to n.
        switch (this.kind) {
            case 0:
                com.ironsource.lifecycle.b.k(this.lifecycle);
                return;
            case 1:
                com.ironsource.lifecycle.b.l(this.lifecycle);
                return;
            case 2:
                com.ironsource.lifecycle.b.m(this.lifecycle);
                return;
            case 3:
                com.ironsource.lifecycle.b.o(this.lifecycle);
                return;
            default:
                com.ironsource.lifecycle.b.n(this.lifecycle);
                return;
        }
    }
}
