/*
 * Runnable that calls one of seven static d2 methods on a captured target. taskKind 0 to 5 each
 * map to a fixed method, and every other value falls to k0.
 */
package unnamed;

import com.applovin.impl.d2;

public final class DeferredTask implements Runnable {
    public final d2 target;
    public final byte taskKind;

    public DeferredTask(d2 target, byte taskKind) {
        this.taskKind = taskKind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.taskKind) {
            case 0:
                d2.o0(this.target);
                return;
            case 1:
                d2.m0(this.target);
                return;
            case 2:
                d2.n0(this.target);
                return;
            case 3:
                d2.i0(this.target);
                return;
            case 4:
                d2.j0(this.target);
                return;
            case 5:
                d2.p0(this.target);
                return;
            // Kind 6 and any value outside 0 to 5, negatives included, end up here.
            default:
                d2.k0(this.target);
                return;
        }
    }
}
