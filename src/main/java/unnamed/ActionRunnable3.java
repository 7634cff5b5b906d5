/*
 * Runnable that forwards to one of two static methods on the captured target, chosen by the kind
 * byte when it runs.
 */
package unnamed;

public final class ActionRunnable3 implements Runnable {
    public final byte kind;
    public final com.applovin.impl.sdk.e target;

    public ActionRunnable3(com.applovin.impl.sdk.e eVar, byte b) {
        this.kind = b;
        this.target = eVar;
    }

    @Override // java.lang.Runnable
    public final void run() {
        byte b = this.kind;
        com.applovin.impl.sdk.e eVar = this.target;
        // Kind 0 calls j, and every other byte value, not just 1, falls through to k.
        switch (b) {
            case 0:
                com.applovin.impl.sdk.e.j(eVar);
                return;
            default:
                com.applovin.impl.sdk.e.k(eVar);
                return;
        }
    }
}
