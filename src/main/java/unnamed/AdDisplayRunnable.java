/*
 * Holds a display listener and an ad so that one of two static x2 helpers can be posted and later
 * invoked with both. Mode 0 selects w. Every other mode value selects x, so the byte works as a
 * two-way flag.
 */
package unnamed;

import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

public final class AdDisplayRunnable implements Runnable {
    public final byte mode;
    public final AppLovinAdDisplayListener listener;
    public final AppLovinAd ad;

    public AdDisplayRunnable(AppLovinAdDisplayListener appLovinAdDisplayListener, AppLovinAd appLovinAd, byte mode) {
        this.mode = mode;
        this.listener = appLovinAdDisplayListener;
        this.ad = appLovinAd;
    }

    @Override 
    public final void run() {
        byte mode = this.mode;
        AppLovinAd appLovinAd = this.ad;
        AppLovinAdDisplayListener appLovinAdDisplayListener = this.listener;
        switch (mode) {
            case 0:
                x2.w(appLovinAdDisplayListener, appLovinAd);
                return;
            default:
                x2.x(appLovinAdDisplayListener, appLovinAd);
                return;
        }
    }
}
