/*
 * Defers one of three static calls on a captured com.applovin.impl.sdk.m instance until run(),
 * choosing f0, h0 or i0 by the mode byte fixed at construction.
 */
package unnamed;

public final class SdkManagerRunnable implements Runnable {
    public final byte mode;
    public final com.applovin.impl.sdk.m manager;

    public SdkManagerRunnable(com.applovin.impl.sdk.m sdkManager, byte mode) {
        this.mode = mode;
        this.manager = sdkManager;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte mode = this.mode;
        com.applovin.impl.sdk.m sdkManager = this.manager;
        switch (mode) {
            case 0:
                com.applovin.impl.sdk.m.f0(sdkManager);
                return;
            case 1:
                com.applovin.impl.sdk.m.h0(sdkManager);
                return;
            // Every mode other than 0 and 1 runs i0.
            default:
                com.applovin.impl.sdk.m.i0(sdkManager);
                return;
        }
    }
}
