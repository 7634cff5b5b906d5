/*
 * Runs one of three ad-loader calls on a listener fixed at construction. caseId 0 calls
 * BannerAdLoader.b, 1 calls InterstitialAdLoader.b, and any other value calls RewardedAdLoader.b.
 */
package unnamed;

import com.ironsource.Lb;
import com.unity3d.ironsourceads.banner.BannerAdLoader;
import com.unity3d.ironsourceads.interstitial.InterstitialAdLoader;
import com.unity3d.ironsourceads.rewarded.RewardedAdLoader;

public final class AdLoaderRunnable implements Runnable {
    // Selects which ad loader this instance notifies.
    public final byte caseId;
    public final Lb listener;

    public AdLoaderRunnable(Lb lb, byte b) {
        this.caseId = b;
        this.listener = lb;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.caseId;
        Lb lb = this.listener;
        // Any caseId other than 0 or 1, including negative bytes, falls through to the rewarded
        // loader.
        switch (i) {
            case 0:
                BannerAdLoader.b(lb);
                return;
            case 1:
                InterstitialAdLoader.b(lb);
                return;
            default:
                RewardedAdLoader.b(lb);
                return;
        }
    }
}
