/*
 * Defers a call on a k4 instance as a Runnable: mode 0 calls k4.E, mode 1 calls k4.G, and any
 * other mode calls k4.H, each passing the stored target.
 */
package unnamed;

import com.applovin.impl.k4;

public final class AppLovinTaskRunnable implements Runnable {
    public final byte mode;
    public final k4 target;

    public AppLovinTaskRunnable(k4 k, byte b) {
        this.mode = b;
        this.target = k;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                k4.E(this.target);
                return;
            case 1:
                k4.G(this.target);
                return;
            default:
                k4.H(this.target);
                return;
        }
    }
}
