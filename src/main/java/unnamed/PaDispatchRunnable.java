/*
 * A Runnable that defers one of two static calls on a stored Pa instance: kind 0 runs Pa.h, and
 * any other value runs Pa.i, each with that instance.
 */
package unnamed;

import com.ironsource.Pa;

public final class PaDispatchRunnable implements Runnable {
    public final byte kind;
    public final Pa pa;

    public PaDispatchRunnable(Pa pa, byte kind) {
        this.kind = kind;
        this.pa = pa;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                Pa.h(this.pa);
                break;
            default:
                Pa.i(this.pa);
                break;
        }
    }
}
