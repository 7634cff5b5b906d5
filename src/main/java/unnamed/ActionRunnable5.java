/*
 * Runnable that passes a stored y1 host to one of two static methods of y1, chosen by the kind
 * byte.
 */
package unnamed;

public final class ActionRunnable5 implements Runnable {
    public final byte kind;
    public final com.applovin.impl.y1 host;

    public ActionRunnable5(com.applovin.impl.y1 host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void run() {
        // Kind 0 selects c0; every other byte value, negative ones included, falls to f0.
        switch (this.kind) {
            case 0:
                com.applovin.impl.y1.c0(this.host);
                return;
            default:
                com.applovin.impl.y1.f0(this.host);
                return;
        }
    }
}
