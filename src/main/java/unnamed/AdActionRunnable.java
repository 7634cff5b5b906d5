/*
 * Packs a target and a variant code into a Runnable, so that a later run calls one of seven static
 * f2 methods on that target; the variant is fixed at construction and is read only in run.
 */
package unnamed;

public final class AdActionRunnable implements Runnable {

    public final com.applovin.impl.f2 target;

    // Selects which static action runs on the target.
    public final byte variant;

    public AdActionRunnable(com.applovin.impl.f2 target, byte variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte variant = this.variant;
        com.applovin.impl.f2 target = this.target;
        // Codes 0 to 5 each map to a fixed method; any other byte, negative values included, falls
        // through to i0.
        switch (variant) {
            case 0:
                com.applovin.impl.f2.m0(target);
                break;
            case 1:
                com.applovin.impl.f2.p0(target);
                break;
            case 2:
                com.applovin.impl.f2.n0(target);
                break;
            case 3:
                com.applovin.impl.f2.k0(target);
                break;
            case 4:
                com.applovin.impl.f2.l0(target);
                break;
            case 5:
                com.applovin.impl.f2.j0(target);
                break;
            default:
                com.applovin.impl.f2.i0(target);
                break;
        }
    }
}
