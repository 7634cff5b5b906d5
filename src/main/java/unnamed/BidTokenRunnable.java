/*
 * Wraps a bid-token listener and a string so that a later run hands both to one of two static x2
 * methods, chosen by the variant.
 */
package unnamed;

import com.applovin.sdk.AppLovinBidTokenCollectionListener;

public final class BidTokenRunnable implements Runnable {

    public final String text;

    public final AppLovinBidTokenCollectionListener listener;

    // Selects which listener notification runs.
    public final byte variant;

    public BidTokenRunnable(AppLovinBidTokenCollectionListener listener, String text, byte variant) {
        this.variant = variant;
        this.listener = listener;
        this.text = text;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        String text = this.text;
        AppLovinBidTokenCollectionListener listener = this.listener;
        // Variant 0 calls l; every other byte value, negatives included, calls A, so only 0
        // selects the first path.
        switch (variant) {
            case 0:
                com.applovin.impl.x2.l(listener, text);
                return;
            default:
                com.applovin.impl.x2.A(listener, text);
                return;
        }
    }
}
