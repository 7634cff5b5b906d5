/*
 * Runnable that, when run, makes one static call on com.applovin.impl.adview.a_2, passing the
 * stored adView; the byte action fixed at construction picks which call.
 */
package unnamed;

public final class AdViewActionRunnable implements Runnable {
    public final byte action;
    public final com.applovin.impl.adview.a_2 adView;

    public AdViewActionRunnable(com.applovin.impl.adview.a_2 adView, byte action) {
        this.action = action;
        this.adView = adView;
    }

    @Override
    public final void run() {
        byte action = this.action;
        com.applovin.impl.adview.a_2 adView1 = this.adView;
        // Codes 0 to 3 each select their own method; any other value, negative bytes included,
        // falls through to J.
        switch (action) {
            case 0:
                com.applovin.impl.adview.a_2.M(adView1);
                return;
            case 1:
                com.applovin.impl.adview.a_2.Q(adView1);
                return;
            case 2:
                com.applovin.impl.adview.a_2.H(adView1);
                return;
            case 3:
                com.applovin.impl.adview.a_2.I(adView1);
                return;
            default:
                com.applovin.impl.adview.a_2.J(adView1);
                return;
        }
    }
}
