/*
 * Carries an initialization listener and a throwable into a Runnable that passes both to a static
 * UnityAds method: variant 0 calls e, and any other value calls d.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public final class UnityAdsErrorRunner implements Runnable {
    public final byte variant;
    public final IUnityAdsInitializationListener listener;
    public final Throwable error;

    public UnityAdsErrorRunner(IUnityAdsInitializationListener iUnityAdsInitializationListener, Throwable th, byte b) {
        this.variant = b;
        this.listener = iUnityAdsInitializationListener;
        this.error = th;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // The listener and error are both fixed at construction and handed on as stored.
                UnityAds.e(this.listener, this.error);
                return;
            default:
                UnityAds.d(this.listener, this.error);
                return;
        }
    }
}
