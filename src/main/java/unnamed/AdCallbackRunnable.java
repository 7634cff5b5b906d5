/*
 * Wraps one MaxAdListener call as a Runnable that can be handed on and run later. When run, it
 * forwards the stored user-initiated flag, listener and ad unchanged to one of four static x2
 * methods, chosen by kind.
 */
package unnamed;

import com.applovin.impl.x2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdListener;

public final class AdCallbackRunnable implements Runnable {
    public final boolean isUserInitiated;
    public final MaxAdListener listener;
    public final byte kind;
    public final MaxAd ad;

    public AdCallbackRunnable(boolean userInitiated, MaxAdListener maxAdListener, MaxAd maxAd, byte kind) {
        this.kind = kind;
        this.isUserInitiated = userInitiated;
        this.listener = maxAdListener;
        this.ad = maxAd;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        MaxAd maxAd = this.ad;
        MaxAdListener maxAdListener = this.listener;
        boolean userInitiated = this.isUserInitiated;
        // Kind 0 goes to x2.H, 1 to x2.z and 2 to x2.y, and every other byte value, negatives
        // included, falls through to x2.B.
        switch (kind) {
            case 0:
                x2.H(userInitiated, maxAdListener, maxAd);
                return;
            case 1:
                x2.z(userInitiated, maxAdListener, maxAd);
                return;
            case 2:
                x2.y(userInitiated, maxAdListener, maxAd);
                return;
            default:
                x2.B(userInitiated, maxAdListener, maxAd);
                return;
        }
    }
}
