/*
 * Runnable that forwards a captured flag, ad-view listener and ad to one of two static x2 methods,
 * picked by the type byte when it runs.
 */
package unnamed;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdViewAdListener;

public final class AdViewListenerTask implements Runnable {
    public final byte type;
    public final MaxAd ad;
    public final MaxAdViewAdListener listener;
    public final boolean flag;

    public AdViewListenerTask(final boolean flag, final MaxAdViewAdListener listener, final MaxAd ad, byte type) {
        this.type = type;
        this.flag = flag;
        this.listener = listener;
        this.ad = ad;
    }

    @Override
    public final void run() {
        final MaxAd ad = this.ad;
        // Only type 0 calls F; every other byte value, not just 1, falls through to O with the
        // same three arguments.
        switch (this.type) {
            case 0: {
                com.applovin.impl.x2.F(this.flag, this.listener, ad);
                return;
            }
            default: {
                com.applovin.impl.x2.O(this.flag, this.listener, ad);
                return;
            }
        }
    }
}
