/*
 * Runs one of four static methods on a captured com.applovin.impl.z1 instance, chosen by a mode
 * byte fixed at construction, so one Runnable class can stand for several deferred calls.
 */
package unnamed;

public final class ActionRunnable implements Runnable {
    public final byte mode;
    public final com.applovin.impl.z1 target;

    public ActionRunnable(com.applovin.impl.z1 target, byte mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        com.applovin.impl.z1 target = this.target;
        switch (mode) {
            case 0:
                com.applovin.impl.z1.l0(target);
                return;
            case 1:
                com.applovin.impl.z1.j0(target);
                return;
            case 2:
                com.applovin.impl.z1.i0(target);
                return;
            // Any mode other than 0, 1 or 2, including negative bytes, falls through to k0.
            default:
                com.applovin.impl.z1.k0(target);
                return;
        }
    }
}
