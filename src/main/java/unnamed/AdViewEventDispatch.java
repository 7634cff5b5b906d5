/*
 * Runs one of three AppLovin ad view listener callbacks later, as a Runnable, by handing the
 * stored listener, ad and view to a static method on x2 picked by mode.
 */
package unnamed;

import com.applovin.adview.AppLovinAdView;
import com.applovin.adview.AppLovinAdViewEventListener;
import com.applovin.impl.x2;
import com.applovin.sdk.AppLovinAd;

public final class AdViewEventDispatch implements Runnable {
    public final byte mode;
    public final AppLovinAdViewEventListener listener;
    public final AppLovinAd ad;
    public final AppLovinAdView adView;

    public AdViewEventDispatch(AppLovinAdViewEventListener appLovinAdViewEventListener, AppLovinAd appLovinAd, AppLovinAdView appLovinAdView, byte b) {
        this.mode = b;
        this.listener = appLovinAdViewEventListener;
        this.ad = appLovinAd;
        this.adView = appLovinAdView;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Modes 0 and 1 each pick their own x2 method; every other byte value falls through to
        // x2.m, so an unknown mode does not fail.
        switch (this.mode) {
            case 0:
                x2.v(this.listener, this.ad, this.adView);
                return;
            case 1:
                x2.Q(this.listener, this.ad, this.adView);
                return;
            default:
                x2.m(this.listener, this.ad, this.adView);
                return;
        }
    }
}
