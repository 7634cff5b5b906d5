/*
 * When run, mode 0 passes the stored ad and event to the static MaxFullscreenAdImpl.m, and any
 * other mode passes the same pair to MaxFullscreenAdImpl.q. Both values are captured at
 * construction and stay fixed.
 */
package unnamed;

import com.applovin.impl.g3;
import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable2 implements Runnable {
    public final byte mode;
    public final MaxFullscreenAdImpl ad;
    public final g3 event;

    public FullscreenAdRunnable2(MaxFullscreenAdImpl maxFullscreenAdImpl, g3 event, byte b) {
        this.mode = b;
        this.ad = maxFullscreenAdImpl;
        this.event = event;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0 -> {
                MaxFullscreenAdImpl.m(this.ad, this.event);
            }
            default -> {
                MaxFullscreenAdImpl.q(this.ad, this.event);
            }
        }
    }
}
