/*
 * Runs an initialization callback for a Unity Ads listener: variant 0 reports completion directly
 * on the listener, and any other value hands the listener to UnityAdsImplementation.c.
 */
package unnamed;

import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.services.ads.UnityAdsImplementation;

public final class UnityAdsInitCallbackRunner implements Runnable {
    public final byte variant;
    public final IUnityAdsInitializationListener listener;

    public UnityAdsInitCallbackRunner(IUnityAdsInitializationListener iUnityAdsInitializationListener, byte b) {
        this.variant = b;
        this.listener = iUnityAdsInitializationListener;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.variant) {
            case 0:
                // Runs on whatever thread executes this Runnable.
                this.listener.onInitializationComplete();
                return;
            default:
                UnityAdsImplementation.c(this.listener);
                return;
        }
    }
}
