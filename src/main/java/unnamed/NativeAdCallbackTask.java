/*
 * Forwards the flag, listener and ad captured at construction to x2.C when variant is 0, and to
 * x2.I for any other value, on whatever thread runs it.
 */
package unnamed;

import com.applovin.impl.x2;
import com.applovin.mediation.MaxAd;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;

public final class NativeAdCallbackTask implements Runnable {
    public final byte variant;
    public final boolean flag;
    public final MaxNativeAdListener listener;
    public final MaxAd ad;

    public NativeAdCallbackTask(boolean flag, MaxNativeAdListener listener, MaxAd maxAd, byte variant) {
        this.variant = variant;
        this.flag = flag;
        this.listener = listener;
        this.ad = maxAd;
    }

    @Override
    public final void run() {
        byte variant = this.variant;
        MaxAd maxAd = this.ad;
        MaxNativeAdListener listener = this.listener;
        boolean flag = this.flag;
        switch(variant){
            case 0:
                x2.C(flag, listener, maxAd);
                return;

            // Every non-zero variant, not only 1, reaches x2.I.
            default:
                x2.I(flag, listener, maxAd);

                break;
        }
    }
}
