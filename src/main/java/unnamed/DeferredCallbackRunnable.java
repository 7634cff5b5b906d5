/*
 * Runnable that hands its stored G9 to one of four static G9 methods chosen by kind: 0 calls f, 1
 * calls e, 2 calls h, and any other byte, such as 7, calls g.
 */
package unnamed;

import com.ironsource.G9;

public final class DeferredCallbackRunnable implements Runnable {
    public final byte kind;
    public final G9 task;

    public DeferredCallbackRunnable(G9 g9, byte b) {
        this.kind = b;
        this.task = g9;
    }

    @Override
    public final void run() {
        byte b = this.kind;
        G9 g9 = task;
        switch (b) {
            case 0:
                G9.f(g9);
                return;
            case 1:
                G9.e(g9);
                return;
            case 2:
                G9.h(g9);
                return;
            default:
                G9.g(g9);
                return;
        }
    }
}
