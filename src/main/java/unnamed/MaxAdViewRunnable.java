/*
 * A Runnable that defers a call on an ad view with a stored request object. Mode 0 calls the
 * static MaxAdViewImpl.o with the view and the request; any other mode calls MaxAdViewImpl.p with
 * the same pair.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class MaxAdViewRunnable implements Runnable {
    public final byte mode;
    public final MaxAdViewImpl adView;
    public final com.applovin.impl.f3 request;

    public MaxAdViewRunnable(MaxAdViewImpl adView, com.applovin.impl.f3 request, byte mode) {
        this.mode = mode;
        this.adView = adView;
        this.request = request;
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        com.applovin.impl.f3 request = this.request;
        MaxAdViewImpl maxAdViewImpl = this.adView;
        switch (mode) {
            case 0:
                MaxAdViewImpl.o(maxAdViewImpl, request);
                return;
            default:
                MaxAdViewImpl.p(maxAdViewImpl, request);
                return;
        }
    }
}
