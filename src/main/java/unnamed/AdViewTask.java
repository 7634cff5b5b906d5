/*
 * Runnable that runs one of two static MaxAdViewImpl calls on a captured ad view: mode 0 selects
 * m, and every other mode value selects q.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxAdViewImpl;

public final class AdViewTask implements Runnable {
    public final MaxAdViewImpl adView;
    public final byte mode;

    public AdViewTask(MaxAdViewImpl adView, byte mode) {
        this.mode = mode;
        this.adView = adView;
    }

    @Override
    public final void run() {
        byte b = this.mode;
        MaxAdViewImpl adView = this.adView;
        switch (b) {
            case 0 -> MaxAdViewImpl.m(adView);
            default -> MaxAdViewImpl.q(adView);
        }
    }
}
