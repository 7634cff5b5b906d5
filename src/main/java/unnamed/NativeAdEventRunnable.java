/*
 * Defers one of two static LevelPlayNativeAd callbacks, e or g, each given the stored native ad
 * and AdInfo. The call runs on whatever thread the Runnable is posted to.
 */
package unnamed;

import com.ironsource.mediationsdk.ads.nativead.LevelPlayNativeAd;
import com.ironsource.mediationsdk.adunit.adapter.utility.AdInfo;

public final class NativeAdEventRunnable implements Runnable {
    // selects which native ad callback is dispatched
    public final byte variant;
    public final LevelPlayNativeAd nativeAd;
    public final AdInfo adInfo;

    /**
     * Both objects are fixed at construction, so each run repeats the same call.
     */
    public NativeAdEventRunnable(LevelPlayNativeAd levelPlayNativeAd, AdInfo adInfo, byte variant) {
        this.variant = variant;
        this.nativeAd = levelPlayNativeAd;
        this.adInfo = adInfo;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        AdInfo adInfo = this.adInfo;
        LevelPlayNativeAd levelPlayNativeAd = this.nativeAd;
        switch (variant) {
            case 0:
                LevelPlayNativeAd.e(levelPlayNativeAd, adInfo);
                return;
            // Any variant other than 0 dispatches g.
            default:
                LevelPlayNativeAd.g(levelPlayNativeAd, adInfo);
                return;
        }
    }
}
