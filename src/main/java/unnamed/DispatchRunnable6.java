/*
 * Runs one static f1 method on the stored target, chosen by action: 0 calls u, 1 calls p, and any
 * other value calls q.
 */
package unnamed;

import com.applovin.impl.f1;

public final class DispatchRunnable6 implements Runnable {
    public final byte action;
    public final f1 target;

    public DispatchRunnable6(f1 target, byte action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void run() {
        byte action = this.action;
        f1 target = this.target;
        switch (action) {
            case 0:
                f1.u(target);
                return;
            case 1:
                f1.p(target);

                return;
            default:
                // Using break rather than return sends every unlisted action to the q call after
                // the switch.
                break;
        }
        f1.q(target);
    }
}
