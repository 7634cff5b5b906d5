/*
 * Runs one of seven static calls on a shared sdk object on whatever thread executes this Runnable.
 * The mode byte, fixed at construction, chooses the call: modes 0 through 5 each map to their own
 * call, and any other value, including 6, falls to the last one.
 */
package unnamed;

import com.applovin.impl.t8;
import com.applovin.impl.sdk.l;

public final class ActionRunnable4 implements Runnable {
    public final byte mode;
    public final l sdk;

    public ActionRunnable4(l sdk, byte mode) {
        this.mode = mode;
        this.sdk = sdk;
    }

    @Override 
    public final void run() {
        byte mode = this.mode;
        l sdk = this.sdk;
        switch (mode) {
            case 0:
                l.f1(sdk);
                return;
            case 1:
                l.g1(sdk);
                return;
            case 2:
                l.d1(sdk);
                return;
            case 3:
                l.e1(sdk);
                return;
            case 4:
                com.applovin.impl.o2.c(sdk);
                return;
            case 5:
                t8.g(sdk);
                return;
            default:
                t8.f(sdk);
                return;
        }
    }
}
