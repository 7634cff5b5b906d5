/*
 * Wraps one of three static MaxFullscreenAdImpl calls, each given the ad and the captured text, as
 * a Runnable for whatever executor receives it.
 */
package unnamed;

import com.applovin.impl.mediation.ads.MaxFullscreenAdImpl;

public final class FullscreenAdRunnable implements Runnable {
    public final byte kind;
    public final MaxFullscreenAdImpl adImpl;
    public final String text;

    public FullscreenAdRunnable(MaxFullscreenAdImpl adImpl, String text, byte kind) {
        this.kind = kind;
        this.adImpl = adImpl;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte kind = this.kind;
        String str = this.text;
        MaxFullscreenAdImpl maxFullscreenAdImpl = this.adImpl;
        // Kind 0 calls n, kind 1 calls w, and any other kind calls v; all three receive the same
        // two arguments.
        switch (kind) {
            case 0:
                MaxFullscreenAdImpl.n(maxFullscreenAdImpl, str);
                return;
            case 1:
                MaxFullscreenAdImpl.w(maxFullscreenAdImpl, str);
                return;
            default:
                MaxFullscreenAdImpl.v(maxFullscreenAdImpl, str);
                return;
        }
    }
}
